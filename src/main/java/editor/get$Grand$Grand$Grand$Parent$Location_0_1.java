/*
 * Finds the location four levels above a path. The path is shortened by four calls to
 * remove$Last$Step, and get$Location then resolves it against the input term. If any call in the
 * chain fails, the identical chain runs once more, and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  {
    // Each exit must pop this frame with popOnSuccess or popOnFailure, so that the context's frame
    // stack stays balanced.
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm source = null;
    source = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // The || chain stops at the first null, so a path that cannot lose four steps never reaches
    // get$Location.
    if(term==null || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
        || (term = get$Location_0_1.instance.invoke(context, source, term))==null)
    {
      // second alternative repeats the first one
      term = original;
      IStrategoTerm retrySource = null;
      retrySource = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term==null || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term))==null
          || (term = get$Location_0_1.instance.invoke(context, retrySource, term))==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
