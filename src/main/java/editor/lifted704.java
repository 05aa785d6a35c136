/*
 * Uses dr_set_rule_0_3 to store a dynamic rule named editor_2.const142. The input term is the key,
 * and the value is the pair of const143 and t_331's value. The input is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted704 extends Strategy 
{ 
  TermReference t_331;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm original = term;
      
  // An unbound t_331 fails the strategy before any rule is stored.
  if(t_331.value == null)
    return null;
 
  // Sets a dynamic rule keyed on the current term, then restores the term.
  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const143, t_331.value});
  term = dr_set_rule_0_3.instance.invoke(context, original, editor_2.const142, original, term);
  if(term == null)
    return null;
 
  // The value returned by the rule call is dropped, so callers receive the input term.
  term = original;
  return term;
}

}
