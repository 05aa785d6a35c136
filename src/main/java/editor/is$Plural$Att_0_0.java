/*
 * Decides whether an attribute may hold several values by reading its editor_2.const152
 * annotation, which must be a MaxCard term. It succeeds with the input term when the bound passes
 * the library greater-than test against editor_2.const0 or equals -1; any other annotation shape
 * or bound fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm annotation = null;
    
    ITermFactory factory = context.getFactory();
    
    context.push("isPluralAtt_0_0");
    
    annotation = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const152);
    if ((annotation != null) && (annotation.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)annotation).getConstructor() == editor_2._consMaxCard_1))
    {
      IStrategoTerm maxCard = annotation.getSubterm(0);
      
      // gt_0_0 receives the pair (maxCard, const0) and returns null unless the first element is
      // greater, so a non-null result means the bound passed and the -1 check is skipped.
      result = factory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const0});
      result = gt_0_0.instance.invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return term;
      }
      // -1 stands for an unbounded maximum cardinality
      if ((maxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)maxCard).intValue() == -1))
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
