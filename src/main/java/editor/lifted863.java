/*
 * Renders one attribute declaration as SQL text for the object held in k_415. The attribute's name
 * is looked up with get$Att_0_1, and the value found is paired with the declared type and passed
 * to value$To$String_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted863 extends Strategy 
{ 
  TermReference k_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    // Att(Name(n), type, _) -> the SQL text of the object's value of n, or NULL when it has none
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())) return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())) return null;
    name = nameTerm.getSubterm(0);
    type = term.getSubterm(1);
    // Unlike a lookup miss, an unbound k_415 fails the strategy instead of using the fallback.
    if(k_415.value == null) return null;
    term = get$Att_0_1.instance.invoke(context, k_415.value, name);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
      term = value$To$String_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    // Reached when either the lookup or the conversion fails, so both cases give the same fallback
    // term.
    term = editor_2.const750;
    return term;
  }
}
