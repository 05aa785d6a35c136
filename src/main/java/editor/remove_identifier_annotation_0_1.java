/*
 * Runs a top-down traversal with topdown_1_0 whose per-node strategy is a lifted903 closure
 * holding the term argument, and returns the rewritten term, or null if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all")
public class remove_identifier_annotation_0_1 extends Strategy
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_g_687)
  { 
    // Wrapped as a reference because the closure reads the argument through its g_687 field.
    TermReference g_687 = new TermReference(ref_g_687);
    context.push("remove_identifier_annotation_0_1");
    lifted903 lifted = new lifted903();
    lifted.g_687 = g_687;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term == null)
      {context.popOnFailure(); return null;}
    context.popOnSuccess();
    return term;
  }
}
