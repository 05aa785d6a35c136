/*
 * Finds the terms a locator selects in a model with apath_eval_0_1 and removes them all from that
 * same model; when evaluation fails, errf_0_1 is called on the locator with editor_2.const473 and
 * its result, if any, is removed instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  { 
    context.push("removeAtLocator_0_1");

    IStrategoTerm model = null;

    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, locator, editor_2.const473);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
