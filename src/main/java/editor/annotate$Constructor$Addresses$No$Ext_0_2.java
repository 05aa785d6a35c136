/*
 * Gives one term its address annotation. The term is split into constructor and arguments, and
 * annotate$List$Addresses$No$Ext_0_2 annotates the argument list with the same path. An address
 * built from annoConstructor applied to a one-element list holding the path is then put in front
 * of the term's existing annotations, and the term is rebuilt from its original constructor and
 * the annotated arguments. If any step fails, the input and the current stack-trace frame names
 * are reported through report_with_failure_0_2 with editor_2.const159, and the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm annoConstructor)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm annotatedArguments = null;
    IStrategoTerm annotations = null;
    IStrategoTerm original = null;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
    original = term;
    // saved keeps the input so that the failure report names the term that was passed in, not a
    // partial result.
    IStrategoTerm saved = term;
    annotated:
    {
      failed:
      {
        term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, arguments, path, annoConstructor);
        if (term != null)
        {
        }
        else
        {
          break failed;
        }
        annotatedArguments = term;
        IStrategoTerm argumentsCopy = term;
        term = get_annos_0_0.instance.invoke(context, original);
        if (term != null)
        {
        }
        else
        {
          break failed;
        }
        IStrategoTerm argumentAnnos = term;
        term = argumentsCopy;
        IStrategoList annoTail = Term.checkListTail(argumentAnnos);
        if (annoTail != null)
        {
        }
        else
        {
          break failed;
        }
        // For example, with annoConstructor C and path p, the primitive builds C(p), which then
        // heads the new annotation list.
        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { annoConstructor, termFactory.makeListCons(path, (IStrategoList)editor_2.constNil0) });
        if (address != null)
        {
        }
        else
        {
          break failed;
        }
        term = termFactory.makeListCons(address, annoTail);
        annotations = term;
        break annotated;
      }
      term = saved;
      IStrategoTerm failing = term;
      // The frame names include this strategy's own frame, which was pushed on entry and has not
      // been popped yet.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failing, editor_2.const159, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // After the failure branch, annotations is still null, so control reaches the final failure
    // exit even when the report returned a term.
    term = original;
    // rebuild the term from its constructor and the annotated arguments
    if (annotatedArguments != null && annotations != null)
    {
      IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { constructor, annotatedArguments });
      if (rebuilt != null)
      {
        term = termFactory.annotateTerm(rebuilt, Term.checkListAnnos(termFactory, annotations));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
