/*
 * Tests adds-Removal under the bindings in g_551 and h_551 without keeping anything it produces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1067 extends Strategy 
{ 
  TermReference g_551;
  TermReference h_551;

  // Succeeds with the unchanged term only when adds-Removal fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // original_term is kept because the call overwrites term; on failure the input is restored and
    // returned, and on success the rewrite is discarded.
    IStrategoTerm original_term = term;
    term = adds$Removal_0_2.instance.invoke(context, term, g_551.value, h_551.value);
    if(term == null)
    { term = original_term;
    }
    else
    { return null;
    }
    return term;
  }
}
