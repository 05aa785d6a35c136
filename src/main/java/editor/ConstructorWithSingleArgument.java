/*
 * Succeeds only on a term whose constructor has exactly one argument. It binds or matches that
 * constructor in p_566, then runs q_566 on the unchanged input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorWithSingleArgument extends Strategy
{
   Strategy q_566;
   TermReference p_566;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm constructor =
         context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {
            term
      });
      // p_566 acts as a pattern variable: unbound, it takes the constructor; already bound, the
      // constructor must be identical or match, or the strategy fails.
      if(p_566.value == null)
      {
         p_566.value = constructor;
      }
      else if(p_566.value != constructor && !p_566.value.match(constructor))
      {
         return null;
      }

      IStrategoTerm arguments =
         context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {
            term
      });
      // A non-empty argument list whose tail is empty has exactly one element, so f(x) passes
      // while f() and f(x, y) return null.
      if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).isEmpty())
         return null;

      IStrategoTerm head = ((IStrategoList) arguments).tail();
      if(head.getTermType() != IStrategoTerm.LIST || !((IStrategoList) head).isEmpty())
         return null;

      term = q_566.invoke(context, term);
      if(term == null)
         return null;

      return term;
   }
}
