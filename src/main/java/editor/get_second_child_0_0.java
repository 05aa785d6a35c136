/*
 * Returns the second argument of a term, taken from the list that the SSL_get_arguments primitive
 * produces. The lookup is tried twice, and a term with fewer than two arguments fails. No frame is
 * pushed on entry, so the success paths return without touching the context stack.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
IStrategoTerm input = term;
IStrategoTerm second = null;
IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// The list must be non-empty and so must its tail. For example, C(a, b, c) gives [a, b, c] and
// yields b, while C(a) yields nothing.
if((args.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)args).isEmpty()))
{ IStrategoTerm tail = ((IStrategoList)args).tail();
if((tail.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)tail).isEmpty()))
{ second = ((IStrategoList)tail).head();
term = second;
return term;
}
}
term = input;
IStrategoTerm retrySecond = null;
IStrategoTerm retryArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
if((retryArgs.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)retryArgs).isEmpty()))
{ IStrategoTerm retryTail = ((IStrategoList)retryArgs).tail();
if((retryTail.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)retryTail).isEmpty()))
{ retrySecond = ((IStrategoList)retryTail).head();
term = retrySecond;
return term;
}
}
// The frame is only recorded when the strategy fails
context.push("get_second_child_0_0");
context.popOnFailure();
return null;
}
}
