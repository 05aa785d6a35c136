/*
 * Wraps the input term in an AbbrIndexStep application and calls extend$A$Path_0_1 on the value
 * held in q_684 with that wrapper. It fails when q_684 is unbound or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted758 extends Strategy 
{ 
  
  TermReference q_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    IStrategoTerm s_1 = null;
    s_0 = result;
    if(q_684.value != null)
    {
      s_1 = q_684.value;
      // For an input t this builds AbbrIndexStep(t), which is passed as the term argument while
      // q_684's value is the subject.
      result = f.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { s_0 });
      result = extend$A$Path_0_1.instance.invoke(context, s_1, result);
      if(result != null)
      {
        return result;
      }
    }
    return null;
  }
}
