/*
 * Builds an application term from a two-element list: the first element, which must be a string,
 * names the constructor and the second becomes its only argument. Any other shape fails, and each
 * exit pops the frame pushed on entry so the context's trace stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list$Attribute$To$Aterm_0_0 extends Strategy 
{ 
  public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("listAttributeToAterm_0_0");
    IStrategoTerm att = null;
    IStrategoTerm value = null;
    // [att, value] -> att(value): a row of the object store as an attribute term
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      att = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        value = ((IStrategoList)tail).head();
        IStrategoTerm rest = ((IStrategoList)tail).tail();
        // The tail after the value must be empty, so only exactly two elements pass; ["a", 1, 2]
        // fails here.
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()
            && att.getTermType() == IStrategoTerm.STRING)
        {
          // SSL_mkterm takes the name and an argument list, so ["Name", "Bob"] gives Name("Bob").
          term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{att, factory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
