/*
 * Bundles firstStrategy and secondStrategy into a lifted1105 object, runs fork_and_wait_1_0 with
 * it on the current term, then applies afterStrategy to the result; a null from either step makes
 * the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

public class fork_and_wait_extended_3_0 extends Strategy 
{ 
 public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0(); 

 public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy firstStrategy, Strategy secondStrategy, Strategy afterStrategy) 
 { 
  context.push("fork_and_wait_extended_3_0"); 
  IStrategoTerm result = null;


 lifted1105 forked = new lifted1105(); 
 forked.l_572 = firstStrategy; 
 forked.m_572 = secondStrategy;
 result = current; 
  result = fork_and_wait_1_0.instance.invoke(context, result, forked); 
 if(result != null) { 

  // afterStrategy runs only when fork_and_wait_1_0 succeeded, and sees its result rather than the
  // original term.
  result = afterStrategy.invoke(context, result); 
  if(result != null) { 
   context.popOnSuccess();
   return result; 
  } 
 } 
 context.popOnFailure(); 
 return null; 

 } 
}
