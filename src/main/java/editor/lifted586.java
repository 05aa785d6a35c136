/*
 * Retypes one object. When its constructor matches v_286, the same arguments are rebuilt under the
 * constructor held in w_682. Any other term passes through unchanged, so this strategy never
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted586 extends Strategy 
{ 
  TermReference v_286;
  TermReference w_682;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm arguments = null;
    // try(?v_286#(args); !w_682#(args)): an object of the old type gets the new type
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The identity test runs before match, so a shared constructor term skips the structural
    // comparison.
    if(constructor != null && v_286.value != null && w_682.value != null
        && (v_286.value == constructor || v_286.value.match(constructor)))
    {
      arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_682.value, arguments});
      if(term != null) return term;
    }
    // Also reached when SSL_mkterm yields null, so a failed rebuild keeps the object as it was.
    return original;
  }
}
