/*
 * Extracts the identifier of an object term, its first argument, and succeeds only when the term
 * has exactly two arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    IStrategoTerm id = null;
    // ?_#([id, _]): an object is Type(id, [att(value), ...])
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A constant constructor has an empty argument list, so it fails here before any id is read.
    if(arguments != null && arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      id = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      // Checks for exactly one element after the head: Foo(a, b) passes, while Foo(a) and Foo(a,
      // b, c) fail even though the head was already taken.
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()
          && ((IStrategoList)rest).tail().isEmpty())
      {
        term = id;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
