/*
 * Applies remove$Last$Step_0_0 five times to t_location, each time to the previous result, then
 * runs get$Location_0_1 on the input term with the shortened location and returns its result. The
 * whole chain is tried twice from the saved input; the first success returns, otherwise the
 * strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{
   public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

   
	
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_location)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    final IStrategoTerm tmp_term_t1 = term; 
    IStrategoTerm tmp_result = null;
    {
      final IStrategoTerm tmp_term_t2 = tmp_result = term;; 
      // The chain starts from t_location, not from the input term; any removal that fails ends
      // this attempt.
      term = remove$Last$Step_0_0.instance.invoke(context, t_location);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = remove$Last$Step_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // tmp_result is the input term, passed as subject together with the location after
                // five removals.
                term = get$Location_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = tmp_term_t2;
    }
    // Second attempt, reset to the input; it repeats the same five removals.
    term = tmp_term_t1;
    final IStrategoTerm tmp_term_t4 = tmp_result = term;; 
    term = remove$Last$Step_0_0.instance.invoke(context, t_location);
    if(term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get$Location_0_1.instance.invoke(context, tmp_result, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = tmp_term_t4;
    // Both attempts failed: the trace entry is popped as a failure and null is returned.
    context.popOnFailure();
    return null;
  }

  
}
