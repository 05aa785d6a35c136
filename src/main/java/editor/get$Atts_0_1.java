/*
 * Takes the input's second child and keeps, through filter, the elements that lifted69 accepts,
 * with c held in a shared TermReference. A failure of either step gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c)
  {
    lifted69 lifted69_0 = new lifted69();
    lifted69_0.c_680 = new TermReference(c);
    context.push("getAtts_0_1");
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // filter drops the elements lifted69 fails on instead of failing itself, so an empty kept
      // list still counts as success.
      term = filter_1_0.instance.invoke(context, term, lifted69_0);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
