/*
 * Runs insert-before through lifted1081 under try, with f_690 and e_557 copied into a fresh
 * instance, so the input is returned unchanged when the insertion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1080 extends Strategy 
{ 
  TermReference f_690;
  TermReference e_557;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1081 insertBefore = new lifted1081();
    insertBefore.f_690 = f_690;
    insertBefore.e_557 = e_557;
    term = try_1_0.instance.invoke(context, term, insertBefore);
    if(term != null)
    { return term;
    }
    return null;
  }
}
