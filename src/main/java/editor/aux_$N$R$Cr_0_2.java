/*
 * Succeeds only on a two-element tuple keyed by one fixed string and returns the tuple's second
 * element unchanged. Every other input fails by returning null after a balanced push and pop on
 * the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
  public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0, IStrategoTerm s_1)
  {
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if (key.getTermType() == IStrategoTerm.STRING && "effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)key).stringValue()))
      {
        // The second element becomes the new current term; for example, (key, t) gives t.
        result_$28$29 = term.getSubterm(1);
        term = result_$28$29;
        return term;
      }
    }
    context.push("aux_NRCr_0_2");
    context.popOnFailure();
    return null;
  }
}
