/*
 * Walks an attribute list one element at a time. Each head goes through $Att_3_0, with identity
 * for its first two strategy arguments and an annotator object that holds the source term, and the
 * tail is handled by recursion. Each rebuilt list cell keeps the annotations of the original cell,
 * and an empty list yields editor_2.constNil0. A non-list input or a failure on any element makes
 * the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sourceRef)
  {
    ITermFactory termFactory = context.getFactory();
    // The source is wrapped in a TermReference so each element's annotator object can share it,
    // and the recursive call passes its current value on.
    TermReference source = new TermReference(sourceRef);
    context.push("annotateAttSource_0_1");
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm annotations = null;
    IStrategoList tailList = null;
    original = term;
    done:
    {
        nonEmpty:
        {
            IStrategoTerm current = null;
            current = term;
            if(current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty())
            {
              term = original;
              break nonEmpty;
            }
            term = editor_2.constNil0;
            context.popOnSuccess();
            break done;
        }
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          context.popOnFailure();
          term = null;
          break done;
        }
        head = ((IStrategoList) term).head();
        tail = ((IStrategoList) term).tail();
        // The annotations of this list cell are saved before descending so they can be put back on
        // the rebuilt cell.
        annotations = term.getAnnotations();
        term = head;
        lifted976 attAnnotator = new lifted976();
        attAnnotator.h = source;
        head = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, attAnnotator);
        if (head != null)
        {
        }
        else
        {
          context.popOnFailure();
          term = null;
          break done;
        }
        term = tail;
        // Each list element adds one Java call to the recursion, so a very long list uses a
        // matching depth of stack.
        term = invoke(context, term, source.value);
        if (term != null)
        {
        }
        else
        {
          context.popOnFailure();
          term = null;
          break done;
        }
        // checkListTail gives the recursive result as a list for makeListCons, or null if it is
        // not one, which fails the call.
        tailList = Term.checkListTail(term);
        if (tailList != null)
        {
        }
        else
        {
          context.popOnFailure();
          term = null;
          break done;
        }
        term = termFactory.annotateTerm(termFactory.makeListCons(head, tailList), Term.checkListAnnos(termFactory, annotations));
        context.popOnSuccess();
        break done;
    }
    return term;
  }
}
