/*
 * Calls add$If$Negative_0_1 on the term with editor_2.const118 and returns its result, or null
 * when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted690 extends Strategy 
{ 
  public static final lifted690 instance = new lifted690();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  term = add$If$Negative_0_1.instance.invoke(context, term, editor_2.const118);
  if(term == null)
    return null;
 
  return term;
}

}
