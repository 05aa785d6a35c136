/*
 * Runs an integrity check on a term. It desugars the term, adds source annotations, collects
 * subterms with lifted788, joins them with the editor_2.const6 separator and concatenates them
 * into one string. Each step signals failure with null, and the labelled blocks turn the first
 * null into a jump to the failure handler. On failure the stack trace frame names are passed to
 * report_with_failure_0_2 with the original input, and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm 
s0)
  {
    context.push("integritycheck_0_0");
    IStrategoTerm l0 = null;
    // Shared with the collector through keyArg, so lifted788 sees the annotated term bound here.
    TermReference o0_0 = new TermReference();
    IStrategoTerm o0 = null;
    IStrategoTerm t0 = null;
    IStrategoTerm t1 = null;
    l0 = s0;
    t1 = s0;

    t0 = 
    desugar$M3_0_0.instance.invoke(context, l0);

    l1:
    {
      l2:
      {
        if (t0 != null)
        {
          t0 = 
          add$Source$Annotations_0_0.instance.invoke(context, t0);

          if (t0 != null)
          {
            // bind the annotated term, or match it against an earlier binding
            if (o0_0.value == null) {
              o0_0.value = t0;
            } else if (o0_0.value != t0 && !o0_0.value.match(t0)) {
              break l2;
            }

            if (o0_0.value != null)
            {
              t0 = o0_0.value;

              // keyArg must be set before collect_all_1_0 runs, because the collector reads the
              // bound term through it.
              lifted788 collector = new lifted788();
              collector.keyArg = o0_0;
              t0 = 
              collect_all_1_0.instance.invoke(context, t0, collector);

              if (t0 != null)
              {
                // Puts the separator between the collected items so that concat_strings_0_0 yields
                // one joined string.
                t0 = 
                interleave_0_1.instance.invoke(context, t0, editor_2.const6);

                if (t0 != null)
                {
                  t0 = 
                  concat_strings_0_0.instance.invoke(context, t0);

                  if (t0 != null)
                  {
                    o0 = t0;
                    break l1;
                  }
                }
              }
            }
          }
        }
      }

      // on failure, report it together with the current stack trace
      s0 = l0;

      t0 = 
      context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s0, Term.NO_STRATEGIES, Term.NO_TERMS);

      if (t0 == null)
      {
        context.popOnFailure();
        return null;
      }

      // Reports against l0, the untouched input, not the partly transformed term.
      t0 = 
      report_with_failure_0_2.instance.invoke(context, l0, editor_2.const169, t0);

      if (t0 == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    s0 = t1;

    // o0 is set only on the success path, so null here means the failure branch ran, and the
    // method fails even if reporting returned a term.
    if (o0 != null)
    {
      s0 = o0;
      context.popOnSuccess();
      return s0;
	}

    context.popOnFailure();
    return null;

  }

}
