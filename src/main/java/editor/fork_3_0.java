/*
 * Runs fork_2_0 on the current term, passing firstStrategy and secondStrategy bundled into a
 * lifted1105 object and thirdStrategy as its second strategy argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_3_0 extends Strategy 
{ 
 public static fork_3_0 instance = new fork_3_0(); 

 public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy firstStrategy, Strategy secondStrategy, Strategy thirdStrategy) 
 { 
  context.push("fork_3_0"); 
  IStrategoTerm result = null;

 lifted1105 forked = new lifted1105(); 
 // Both fields l_572 and m_572 must be set before the call, since fork_2_0 receives only the
 // bundle.
 forked.l_572 = firstStrategy; 
 forked.m_572 = secondStrategy;
 result = current; 
  result = fork_2_0.instance.invoke(context, result, forked, thirdStrategy); 
 if(result == null) { 
  context.popOnFailure(); return null;
 } 
 context.popOnSuccess(); 
 return result; 
 
 } 
}
