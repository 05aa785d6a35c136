/*
 * Binds the input term to i_555, or checks it against an existing binding, and then applies j_555
 * to it; a mismatch or a failing j_555 makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy 
{ 
  TermReference i_555;
  Strategy j_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The comparison tries object identity first and falls back to match() for structurally equal
    // terms.
    if(i_555.value == null)
    { i_555.value = term;
    }
    else
    { if(i_555.value != term && !i_555.value.match(term))
      { return null;
      }
    }    term = j_555.invoke(context, term);
    if(term != null)
    { return term;
    }
    return null;
  }
}
