/*
 * Walks the whole input term top-down through topdown_1_0, applies TryAddSourceAnnotation at each
 * node, and fails, popping its context frame, only when that traversal returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends org.strategoxt.lang.Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("addSourceAnnotations_0_0");
    term = topdown_1_0.instance.invoke(context, term, TryAddSourceAnnotation.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
