/*
 * Returns the stored value of a keyed pair: the input must be a two-element tuple with one fixed
 * string first, and the second element becomes the result. On any mismatch the strategy fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0, IStrategoTerm s_1, IStrategoTerm s_2, IStrategoTerm s_3)
  {
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if (key.getTermType() == IStrategoTerm.STRING && "1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)key).stringValue()))
      {
        // The value's own shape is not checked, so any term in the second slot is returned.
        result_$28$29 = term.getSubterm(1);
        term = result_$28$29;
        return term;
      }
    }
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;
  }
}
