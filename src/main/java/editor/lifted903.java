/*
 * Removes the annotation named by the value in g_687 from one node through delete_anno_0_1, and
 * fails only when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted903 extends Strategy
{
  TermReference g_687;

  // topdown closure of remove_identifier_annotation(|g): delete_anno(|g)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = delete_anno_0_1.instance.invoke(context, term, g_687.value);
    if(term == null)
      return null;
    return term;
  }
}
