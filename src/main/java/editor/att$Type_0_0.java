/*
 * Projection on Att terms: the second child is returned as it stands, with no check of its shape,
 * and any term that is not an Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the type of an attribute: Att(_, t, _) -> t (PrimType(Name(_)) or DeclType(Name(_))).
 */
public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("attType_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = term.getSubterm(1);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
