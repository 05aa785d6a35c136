/*
 * Resolves locator l against the current term with apath_eval_0_1, then calls
 * insert_all_before_0_2 with the original term, the insertion and that result. invoke returns null
 * after popOnFailure when either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm l, IStrategoTerm insertion)
  { 
    context.push("addAtLocator_0_2");
    
    IStrategoTerm term = null;
		term = current;
  _entry: {
				term = apath_eval_0_1.instance.invoke(context, term, l);
				
				if (term == null)
				 {
				// the locator did not resolve: report an error on it
				term = errf_0_1.instance.invoke(context, l, editor_2.const473);
					if (term == null)
					{
				break _entry;
				}
			} 

	// If resolution failed but errf_0_1 succeeded, errf_0_1's result is what reaches
	// insert_all_before_0_2 here.
	term = insert_all_before_0_2.instance.invoke(context, current, insertion, term);
		if (term == null)
		{
break _entry;
		}

  context.popOnSuccess();

  return term;
  }

  /* Entry failure */ context.popOnFailure();  
return null;

 }
}
