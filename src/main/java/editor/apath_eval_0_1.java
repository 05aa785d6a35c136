/*
 * Evaluates an address path against a subject term. The path must be an APath application; its
 * single argument is normalised by a_normalize_0_0, and eval_0_1 then evaluates the normalised
 * steps with the subject as its argument. A path of any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("apath_eval_0_1");
    IStrategoTerm original = null;
    IStrategoTerm subject = null;
    IStrategoTerm steps = null;
    original = term;
    done:
    {
      firstTry:
      {
        // The subject is kept apart because term is reused to hold the path and then each
        // intermediate result.
        subject = term;
        term = path;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor())
        {
          break firstTry;
        }
        else
        {
        }
        steps = term.getSubterm(0);
        term = a_normalize_0_0.instance.invoke(context, steps);
        if (term != null)
        {
        }
        else
        {
          break firstTry;
        }
        term = eval_0_1.instance.invoke(context, term, subject);
        if (term != null)
        {
        }
        else
        {
          break firstTry;
        }
        context.popOnSuccess();
        break done;
      }
      // the same evaluation is attempted a second time before failing
      term = original;
      subject = term;
      term = path;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor())
      {
        context.popOnFailure();
        term = null;
        break done;
      }
      steps = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, steps);
      // A failed normalisation and a failed evaluation both end the call through the failure pop,
      // as in the first attempt.
      if (term == null || (term = eval_0_1.instance.invoke(context, term, subject)) == null)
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
