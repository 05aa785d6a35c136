/*
 * Calls add$Source$Annotation_0_1 on the current term and returns its result, or null when that
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddSourceAnnotationTwo extends Strategy 
{ 
  TermReference annotation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The annotation reference is read on every call, so it must be bound before invoke runs.
    term = add$Source$Annotation_0_1.instance.invoke(context, term, annotation.value);
    if(term == null)
    { 
      return null;
    } 
    return term;
  }
}
