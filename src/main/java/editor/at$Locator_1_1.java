/*
 * Applies strategy s in a term at the locations a path selects: apath_eval_0_1 resolves the path,
 * and transform$At$Each_1_1 runs s on the original term using that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm path)
  {
    context.push("atLocator_1_1");
    IStrategoTerm subject = null;
    done:
    {
      subject = term;
      term = apath_eval_0_1.instance.invoke(context, term, path);
      if (term == null)
      {
        // If the path cannot be evaluated, the result of errf_0_1 on the path and
        // editor_2.const473 is used instead; the call fails only if that also fails.
        term = errf_0_1.instance.invoke(context, path, editor_2.const473);
        if (term == null)
        {
          context.popOnFailure();
          term = null;
          break done;
        }
      }
      term = transform$At$Each_1_1.instance.invoke(context, subject, s, term);
      if (term != null)
      {
      }
      else
      {
        context.popOnFailure();
        term = null;
        break done;
      }
      context.popOnSuccess();
    }
    return term;
  }
}
