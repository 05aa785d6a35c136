/*
 * Checks the term with has_constructor_0_1 against z_679.value. On first use it binds s_137 to the
 * result; after that, the result must be the same object as s_137 or match it, or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchConstructorCapture extends Strategy
{
  TermReference z_679;
  TermReference s_137;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, z_679.value);
    if (term == null) return null;

    if (s_137.value == null) s_137.value = term;
    else if (s_137.value != term && !s_137.value.match(term)) return null;

    return term;
  }
}
