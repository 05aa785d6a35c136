/*
 * Sets a dynamic rule through dr_set_rule_0_3. It passes editor_2.const26 as the current term and
 * three term arguments: editor_2.const255, editor_2.constCons37, and a tuple of editor_2.const256
 * and editor_2.const26.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 

  

  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    // Saved because the call below replaces term; on success the input is returned unchanged, and
    // failure of dr_set_rule_0_3 makes this strategy fail.
    IStrategoTerm original = term;
    term = editor_2.const26;

    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const255, editor_2.constCons37, termFactory.makeTuple(new IStrategoTerm []{ editor_2.const256, editor_2.const26 }));
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    term = original;
    context.popOnSuccess();
    return term;
    
    
    
    
  }

  
  
  
}
