/*
 * Extends an APath term by passing its single subterm to extend$A$Path$Expr_0_1 and wrapping the
 * extended expression back in APath. Any term other than APath makes the strategy fail without a
 * report. When the expression cannot be extended, report_with_failure_0_2 reports the failure with
 * editor_2.const157 and the current stack frames, and the same extension is then tried once more.
 * The strategy succeeds only if an extension call returns a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension) 
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm input = term;
    // Non-application terms get no constructor here, so they never match APath.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1) 
    {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      IStrategoTerm path = null;
      expr = term.getSubterm(0);
      // The whole APath term is kept so that it can be reported, and restored, if extending fails.
      path = term;
      IStrategoTerm beforeExtend = term;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
      firstAttempt:
      {
        if(term == null)
        {
          // Report the failure together with the current stack trace
          term = beforeExtend;
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          failed = term;
          // The frame names of the current context stack are fetched for the report; if this
          // primitive fails, control leaves the block and the second attempt runs.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break firstAttempt;
          }
          frames = term;
          reported = failed;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const157, frames);
          if(term == null)
          {
            break firstAttempt;
          }
        }
        else
        {
          extended = term;
        }

        term = path;
        // extended is set only when the extension succeeded, so a successful report alone gives no
        // result and control falls through to the second attempt.
        if(extended != null)
        {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { extended });
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
    
    // Only APath terms reach the second attempt; anything else fails here.
    if(cons != editor_2._consAPath_1) 
    {
      context.popOnFailure();
      return null;
    }
    
    IStrategoTerm expr = null;
    IStrategoTerm extended = null;
    IStrategoTerm path = null;
    expr = term.getSubterm(0);
    path = term;
    IStrategoTerm beforeExtend = term;
    // The second attempt repeats the extension on the restored input, with the same reporting if
    // it fails.
    term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
    if(term == null)
    {
      term = beforeExtend;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const157, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      extended = term;
    }
    
    term = path;
    // Without an extended expression the strategy fails, even if the report succeeded.
    if(extended == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { extended });
    context.popOnSuccess();
    return term;
  }
}
