/*
 * Changes only the annotations of the input term: the annotation congruence leaves the term itself
 * to _Id and hands the annotation list to lifted899, which reads a_687 through a TermReference. If
 * that fails, the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_a_687)
  {
    TermReference a_687 = new TermReference(ref_a_687);

    context.push("delete_anno_0_1");
    
    lifted899 lifted8990 = new lifted899();
    lifted8990.a_687 = a_687;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted8990);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
