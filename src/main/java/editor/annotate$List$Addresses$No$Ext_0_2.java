/*
 * Annotates a list and each of its elements with addresses. An empty list gets just one
 * annotation: annoConstructor applied to a list holding the path. For a non-empty list, a
 * per-element sequence is built, lifted758 combines each entry with the path, and zip pairs every
 * element with its result through lifted759, which holds annoConstructor. The list then gets its
 * own path address in front of its existing annotations. Failures in the non-empty case are
 * reported with editor_2.const158 and the stack-trace frame names before the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm annoConstructorRef)
  {
    ITermFactory termFactory = context.getFactory();
    // Both arguments are wrapped in TermReference so that the helper objects built below can read
    // them through their fields.
    TermReference path = new TermReference(pathRef);
    TermReference annoConstructor = new TermReference(annoConstructorRef);
    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm original = term;
    IStrategoTerm emptyList = null;
    // If annotating the empty list fails, control falls through to the general case, which then
    // fails because the list is empty.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      emptyList = term;
      IStrategoTerm address;
      if (annoConstructor.value != null && path.value != null
          && (address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { annoConstructor.value, termFactory.makeListCons(path.value, (IStrategoList)editor_2.constNil0) })) != null
          && (term = add_anno_0_1.instance.invoke(context, emptyList, address)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm annotatedElements = null;
    IStrategoTerm list = null;
    IStrategoTerm annotations = null;
    list = term;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm saved = term;
    annotated:
    {
      failed:
      {
        // build the element addresses 1..n, each wrapped by the path
        term = length_0_0.instance.invoke(context, list);
        if (term == null)
        {
          break failed;
        }
        // Example for a three-element list: length gives 3, copy turns the pair into a
        // three-element list of editor_2.const0, and number with snd, then map with inc, transform
        // that list entry by entry.
        term = termFactory.makeTuple(new IStrategoTerm [] { term, editor_2.const0 });
        term = copy_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break failed;
        }
        term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
        if (term == null)
        {
          break failed;
        }
        term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
        if (term == null)
        {
          break failed;
        }
        lifted758 addressBuilder = new lifted758();
        addressBuilder.q_684 = path;
        term = map_1_0.instance.invoke(context, term, addressBuilder);
        if (term == null)
        {
          break failed;
        }
        // Both halves of this pair have the list's length, which zip needs, because it fails on
        // lists of unequal length.
        term = termFactory.makeTuple(new IStrategoTerm [] { list, term });
        lifted759 elementAnnotator = new lifted759();
        elementAnnotator.r_684 = annoConstructor;
        term = zip_1_0.instance.invoke(context, term, elementAnnotator);
        if (term == null)
        {
          break failed;
        }
        annotatedElements = term;
        IStrategoTerm zipped = term;
        term = get_annos_0_0.instance.invoke(context, list);
        if (term == null)
        {
          break failed;
        }
        IStrategoTerm listAnnos = term;
        term = zipped;
        // Both referenced values must be present to build the list's own address; if either is
        // missing, this is treated as a failure and reported.
        if (annoConstructor.value == null || path.value == null)
        {
          break failed;
        }
        IStrategoList annoTail = Term.checkListTail(listAnnos);
        if (annoTail == null)
        {
          break failed;
        }
        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { annoConstructor.value, termFactory.makeListCons(path.value, (IStrategoList)editor_2.constNil0) });
        if (address == null)
        {
          break failed;
        }
        term = termFactory.makeListCons(address, annoTail);
        annotations = term;
        break annotated;
      }
      // The report starts from saved, so it shows the input list rather than a partial result.
      term = saved;
      IStrategoTerm failing = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failing, editor_2.const158, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // annotatedElements and annotations are set only on the success path, so a reported failure
    // still ends in the failure exit below.
    term = saved;
    if (annotatedElements == null || annotations == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(annotatedElements, Term.checkListAnnos(termFactory, annotations));
    context.popOnSuccess();
    return term;
  }
}
