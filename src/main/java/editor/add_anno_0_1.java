/*
 * Prepends anno to the annotation list of the input term and returns the term re-annotated with
 * that list. When the annotations cannot be read as a list, it fetches the current stack frame
 * names and passes them with editor_2.const269 to report_with_failure_0_2, and the strategy then
 * fails. The steps are written twice. The labelled block reaches failure only by falling through,
 * and the code after it repeats the same steps with explicit failure returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends org.strategoxt.lang.Strategy 
{ 
  public static final add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
  { 
    ITermFactory factory = context.getFactory();
    context.push("add_anno_0_1");
    IStrategoTerm startTerm = term;
    checkPattern: {
      // annotated and saved both keep the input, because term is overwritten by the primitive and
      // report calls before the result is built.
      IStrategoTerm annotated = term;
      IStrategoList annos = term.getAnnotations();
      IStrategoTerm newAnnos = null;
      IStrategoTerm saved = term;
      IStrategoList tail = Term.checkListTail(annos);
      if(tail == null)
      { 
        // annotations are not a proper list: report with the current stack trace
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break checkPattern;

        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const269, frames);
        if(term == null)
          break checkPattern;

      }
      else
      { 
        // The new annotation goes in front: annotations [a, b] with anno c become [c, a, b].
        term = factory.makeListCons(anno, tail);
        newAnnos = term;
      }

      term = saved;
      // newAnnos is non-null only on the list branch, so a reported error never produces a result.
      if(newAnnos != null)
      { 
        term = 
          factory.annotateTerm(
            annotated
          , Term.checkListAnnos(factory, newAnnos)
          );

        context.popOnSuccess();
        return term;
      }
    }

    // Restarts from the unmodified input for the second pass, which repeats the same steps.
    term = startTerm;
    IStrategoTerm annotated = term;
    IStrategoList annos = term.getAnnotations();
    IStrategoTerm newAnnos = null;
    IStrategoTerm saved = term;
    IStrategoList tail = Term.checkListTail(annos);
    if(tail == null)
    { 
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }

      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const269, frames);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }

    }
    else
    { 
      term = factory.makeListCons(anno, tail);
      newAnnos = term;
    }

    term = saved;
    if(newAnnos == null)
    { 
      context.popOnFailure();
      return null;
    }

    // checkListAnnos gives annotateTerm the new annotations in list form, and annotateTerm returns
    // the term carrying exactly those annotations.
    term = 
      factory.annotateTerm(
        annotated
      , Term.checkListAnnos(factory, newAnnos)
      );

    context.popOnSuccess();
    return term;
  }
}
