/*
 * Rewrites (owner, (key, value)) by binding the owner to t1 and the key to t2. The value is then
 * run through update$Object$Att_1_2 with a GetAttributeB strategy, attributeRef's term and the
 * owner. The result goes to the library _2_0 with a ConcatPrefix holding t2 and identity. Any
 * shape mismatch or null step returns null, so the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class LookupAttributesB extends Strategy 
{ 
  TermReference objectRef;
  TermReference attributeRef;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm s1 = null;
    TermReference t1 = new TermReference(), t2 = new TermReference();
    // Matches (owner, (key, value))
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    if(t1.value == null)
    {
      t1.value = term.getSubterm(0);
    } else if(t1.value != term.getSubterm(0) && !t1.value.match(term.getSubterm(0)))
    {
      return null;
    }
    term = term.getSubterm(1);
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    if(t2.value == null)
    {
      t2.value = term.getSubterm(0);
    } else if(t2.value != term.getSubterm(0) && !t2.value.match(term.getSubterm(0)))
    {
      return null;
    }
    term = term.getSubterm(1);
    s1 = term;
    term = s1;
    GetAttributeB s3 = new GetAttributeB();
    s3.objectRef = objectRef;
    // GetAttributeB gets the t1 reference itself, which already holds the owner, so every time
    // update$Object$Att_1_2 invokes it, it looks up that owner on objectRef's term.
    s3.ownerKey = t1;
    term = update$Object$Att_1_2.instance.invoke(context, term, s3, attributeRef.value, t1.value);
    if(term != null)
    {
      ConcatPrefix s4 = new ConcatPrefix();
      s4.prefix = t2;
      term = _2_0.instance.invoke(context, term, s4, _Id.instance);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
