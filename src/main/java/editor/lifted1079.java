/*
 * Succeeds with the term unchanged when it matches the term held in u_556; if u_556 is unbound, it
 * is bound to this term and the call succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1079 extends Strategy 
{ 
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(u_556.value == null)
    { u_556.value = term;
    }
    else
    { if(u_556.value != term && !u_556.value.match(term))
      { return null;
      }
    }    return term;
  }
}
