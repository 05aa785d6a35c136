/*
 * Returns the head of a non-empty list or the first element of a pair, and fails for any other
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
 public static fst_0_0 instance = new fst_0_0(); 

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm current) 
 { 
  IStrategoTerm result = null;

 cond_1 : { 
  // Non-empty list: take its head
  if(current.getTermType() == IStrategoTerm.LIST
   && !((IStrategoList)current).isEmpty()) { 
   result = ((IStrategoList)current).head(); 
   break cond_1;
  } 
 
  // Pair: take its first element
  if(current.getTermType() == IStrategoTerm.TUPLE
   && current.getSubtermCount() == 2) { 
   result = current.getSubterm(0); 
   break cond_1;
  } 
 
  if(current.getTermType() == IStrategoTerm.LIST
   && !((IStrategoList)current).isEmpty()) { 
   result = ((IStrategoList)current).head(); 
   break cond_1;
  } 
 
  // Everything else fails, for example the empty list, a triple or a string.
  if(current.getTermType() != IStrategoTerm.TUPLE
   || current.getSubtermCount() != 2) { 
   // The frame name is pushed only on this failing path and popped at once; the success paths
   // leave the context's frame stack alone.
   context.push("fst_0_0"); context.popOnFailure(); return null; 
  } 
  result = current.getSubterm(0); 
 } 
 return result; } }
