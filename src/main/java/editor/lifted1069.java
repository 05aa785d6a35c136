/*
 * Succeeds with the unchanged input only when removes-Addition, called with the values of z_550
 * and a_551, fails; when that call succeeds, this fails with null and drops the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1069 extends Strategy 
{ 
  TermReference z_550;
  TermReference a_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original_term = term;
    term = removes$Addition_0_2.instance.invoke(context, term, z_550.value, a_551.value);
    if(term == null)
    { term = original_term;
    }
    else
    { return null;
    }
    return term;
  }
}
