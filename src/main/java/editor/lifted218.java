/*
 * Applies add$Object_0_1 with i_681 to the single argument of a term of any constructor, and
 * rebuilds the term with that same constructor. For example, B(xs) becomes B(<add-Object(|i_681)>
 * xs). A term with no arguments or with several, an unbound i_681, or a failing add makes the
 * closure fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted218 extends Strategy 
{ 
  /**
   * The object to add; it is set by the creator before invoke.
   */
  TermReference i_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm objects = null;
    // bundle#([objects]) -> bundle#([<add-Object(|i_681)> objects])
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Together with the check below, this accepts exactly one argument: none fails here, two or
    // more fail below.
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).isEmpty()) return null;
    objects = ((IStrategoList) arguments).head();
    if(!((IStrategoList) arguments).tail().isEmpty()) return null;
    if(i_681.value == null) return null;
    // The argument is passed to add$Object_0_1 without checking that it is a list.
    objects = add$Object_0_1.instance.invoke(context, objects, i_681.value);
    if(objects == null) return null;
    // SSL_mkterm rebuilds the term from its original constructor and the new argument list.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(objects, (IStrategoList) editor_2.constNil0)});
    if(term == null) return null;
    return term;
  }
}
