/*
 * Rebuilds a nested pair as a constructor application. For an input ((A, C), B) it asks the
 * SSL_mkterm primitive for a term with constructor C and arguments [A, B]. Every projection
 * restarts from the saved input, because term is overwritten at each step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted459 extends Strategy
{ 
  public static final lifted459 instance = new lifted459();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm input = null;
    IStrategoTerm firstArgument = null;
    IStrategoTerm secondArgument = null;
    input = term;
    // constructor: second element of the first element
    term = fst_0_0.instance.invoke(context, term);
    // Any projection that returns null ends the strategy at once with null, so a malformed input
    // never reaches the primitive.
    if(term == null) return null;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) return null;
    constructor = term;
    // first argument: first element of the first element
    term = input;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    firstArgument = term;
    // second argument: second element of the input
    term = input;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) return null;
    secondArgument = term;
    // term is reset to the saved input before the primitive call, which gets the constructor and
    // arguments through its array.
    term = input;
    // The argument list ends in editor_2.constNil0, so exactly two arguments are passed, in the
    // order first argument then second.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, factory.makeListCons(firstArgument, factory.makeListCons(secondArgument, (IStrategoList)editor_2.constNil0)) } );
    if(term == null) return null;
    return term;
  }
}
