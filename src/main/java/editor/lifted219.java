/*
 * Prepends a new bundle to a list of bundles. It takes the constructor of the term held in i_681
 * and builds a term with that constructor and one argument, then conses it onto the input list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted219 extends Strategy 
{ 
  TermReference i_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm bundles = term;
    IStrategoTerm emptyBundle = null;
    // the model has no bundle for the object's type yet: add an empty one, c([])
    IStrategoList tail = Term.checkListTail(bundles);
    // checkListTail yields null for a non-list input, so the strategy fails instead of consing
    // onto a non-list. i_681 must already be bound by the enclosing strategy.
    if(tail == null || i_681.value == null) return null;
    term = get_constructor_0_0.instance.invoke(context, i_681.value);
    if(term == null) return null;
    // The argument list holds one element, the empty list, so the new bundle has exactly one
    // child: an empty list of objects.
    emptyBundle = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term, termFactory.makeListCons(editor_2.constNil0, (IStrategoList) editor_2.constNil0)});
    if(emptyBundle == null) return null;
    term = termFactory.makeListCons(emptyBundle, tail);
    return term;
  }
}
