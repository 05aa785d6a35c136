/*
 * Matches a term that has exactly one argument. Its constructor is unified with f_680 and that
 * argument with g_680, then the strategy builds a new term with the same constructor and the
 * single argument held in h_680. Each reference binds when null and otherwise must match. Any
 * mismatch fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted70 extends Strategy 
{ 
  TermReference g_680;
  TermReference f_680;
  TermReference h_680;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
  if (f_680.value == null)
    f_680.value = constructor;
  else if (f_680.value != constructor &&
          !f_680.value.match(constructor))
    return null;
 
  IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
  // A non-list or empty argument list has no first argument, so the term is rejected.
  if( arguments.getTermType() != IStrategoTerm.LIST || (((IStrategoList)arguments).isEmpty()) )
    return null;
 
  IStrategoTerm head = ((IStrategoList)arguments).head();
  if (g_680.value == null)
    g_680.value = head;
  else if (g_680.value != head &&
          !g_680.value.match(head))
    return null;
 
  // The term must have exactly one argument.
  IStrategoTerm tail = ((IStrategoList)arguments).tail();
  if( tail.getTermType() != IStrategoTerm.LIST || !(((IStrategoList)tail).isEmpty()) )
    return null;
 
  // f_680 is bound by this point, but h_680 must already hold a value or the build fails.
  if(f_680.value == null || h_680.value == null)
    return null;
 
  // Rebuilds the term with the same constructor and the replacement argument.
  IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{f_680.value, termFactory.makeListCons(h_680.value, (IStrategoList)editor_2.constNil0)});
  if(rebuilt == null)
    return null;
 
  term = rebuilt;
  return term;
}

}
