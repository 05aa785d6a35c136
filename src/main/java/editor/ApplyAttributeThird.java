/*
 * Rewrites a pair (owner, (key, value)). The value is passed to update$Object$Att_1_2 together
 * with attributeStrategy, attributeRef's term and the owner. The result then goes to the library
 * _2_0, with a ConcatKeyThird holding the key as its first strategy and identity as its second.
 * Every mismatch or null step returns null, which is how the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class ApplyAttributeThird extends Strategy 
{ 
  /**
   * Its value is read without a null check in invoke, so the reference must be assigned before the
   * strategy runs.
   */
  TermReference attributeRef;
  Strategy attributeStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm s1 = null, s2 = null; 
    TermReference t1 = new TermReference();
    // Matches (owner, (key, value))
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    s1 = term.getSubterm(0);
    term = term.getSubterm(1);
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    // t1 is created fresh above, so this binds the key, which ConcatKeyThird later reads through
    // the shared reference.
    if(t1.value == null)
    {
      t1.value = term.getSubterm(0);
    } else if(t1.value != term.getSubterm(0) && !t1.value.match(term.getSubterm(0)))
    {
      return null;
    }
    term = term.getSubterm(1);
    s2 = term;
    term = update$Object$Att_1_2.instance.invoke(context, term, attributeStrategy, attributeRef.value, s1);
    if(term != null)
    {
      ConcatKeyThird s3 = new ConcatKeyThird();
      s3.key = t1;
      term = _2_0.instance.invoke(context, term, s3, _Id.instance);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
