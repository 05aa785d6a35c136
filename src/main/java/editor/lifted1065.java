/*
 * Tests removes-Addition under the bindings in n_551 and o_551 without keeping anything it
 * produces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1065 extends Strategy 
{ 
  TermReference n_551;
  TermReference o_551;

  // Succeeds with the unchanged term only when removes-Addition fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // original_term is kept because the call overwrites term; on failure the input is restored and
    // returned, and on success the rewrite is discarded.
    IStrategoTerm original_term = term;
    term = removes$Addition_0_2.instance.invoke(context, term, n_551.value, o_551.value);
    if(term == null)
    { term = original_term;
    }
    else
    { return null;
    }
    return term;
  }
}
