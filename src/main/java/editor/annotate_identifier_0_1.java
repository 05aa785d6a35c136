/*
 * Applies lifted901, holding the given annotation, top-down over the whole term. If that traversal
 * fails, a fresh annotator runs the same traversal again from the original term, and only a second
 * failure makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotationRef)
  {
    // The annotation is shared by reference with each annotator object through its f_687 field.
    TermReference annotation = new TermReference(annotationRef);
    context.push("annotate_identifier_0_1");
    IStrategoTerm original = null;
    IStrategoTerm current = null;
    done:
    {
      original = term;
      lifted901 firstAnnotator = new lifted901();
      firstAnnotator.f_687 = annotation;
      term = topdown_1_0.instance.invoke(context, term, firstAnnotator);
      if (term != null)
      {
        context.popOnSuccess();
        break done;
      }
      else
      {
        // The input is restored so that the second traversal starts from the term that was passed
        // in.
        term = original;
      }
      current = original;
    	lifted901 secondAnnotator = new lifted901();
    	secondAnnotator.f_687 = annotation;
      term = topdown_1_0.instance.invoke(context, current, secondAnnotator);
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
