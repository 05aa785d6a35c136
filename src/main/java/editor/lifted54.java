/*
 * Replaces the constructor of a term that has exactly one argument with the constructor bound in
 * y_679. The argument, and the annotations of the argument list, are kept. SSL_get_constructor and
 * SSL_get_arguments take the term apart, the argument list is matched as one head with an empty
 * tail, and SSL_mkterm puts it back together. An unbound y_679, zero arguments, two or more
 * arguments, or a failed build each return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted54 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    IStrategoTerm constructor = null;
    IStrategoTerm newConstructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm element = null;
    IStrategoTerm rest = null;
    IStrategoTerm annos = null;

    IStrategoTerm r1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor = r1;
    IStrategoTerm r2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = r2;
    original = term;

    term = constructor;
    // Rebuild the term with the referenced constructor, keeping its single argument
    if(y_679.value != null)
    {
      newConstructor = y_679.value;
      term = arguments;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        IStrategoList a100 = term.getAnnotations();
        annos = a100;
        element = head;
        term = tail;
        // An empty tail is required, so Foo(x, y) fails at this point rather than losing y.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
        {
          rest = term;
          IStrategoList empty = Term.checkListTail(rest);
          if(empty != null)
          {
            // The one-element list is rebuilt from the head and the checked tail. The original
            // list's annotations are put back, so they survive the constructor swap.
            term = factory.annotateTerm(factory.makeListCons(element, empty), Term.checkListAnnos(factory, annos));
            newArguments = term;
            // The original term is restored so that SSL_mkterm runs with it as the subject term.
            term = original;
            IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, newArguments});
            if(result != null)
            {
              term = result;
            }
            else 
            {
              return null;
            }
          }
          else 
          {
            return null;
          }
        }
        else 
        {
          return null;
        }
      }
      else 
      {
        return null;
      }
    }
    else 
    {
      return null;
    }

    return term;
  }

  TermReference y_679;

}
