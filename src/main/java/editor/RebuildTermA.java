/*
 * Swaps the constructor of a one-argument term for the value bound in y_679 and keeps the
 * argument. For Foo(x) with y_679 holding "Bar", SSL_mkterm yields Bar(x). The argument list is
 * taken apart and rebuilt with its own annotations before that call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class RebuildTermA extends Strategy 
{ 
  TermReference y_679;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm s1 = null, s2 = null, s3 = null, s4 = null, s5 = null, s6 = null, 
    s7 = null, s8 = null, s9 = null, s10 = null;
    IStrategoList s11 = null;
    s2 = context.invokePrimitive("SSL_get_constructor",term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    s3 = context.invokePrimitive("SSL_get_arguments",term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    s5 = s3;
    s1 = term;
    term = s2;
    // An unbound y_679 fails with null, even though both primitives above have already run.
    if(y_679.value != null)
    {
      s4 = y_679.value;
      term = s5;
      // Expects exactly one argument
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        // An empty argument list, as for Foo(), fails here.
        return null;
      }
      s7 = ((IStrategoList)term).head();
      s8 = ((IStrategoList)term).tail();
      s10 = term.getAnnotations();
      s6 = s7;
      term = s8;
      // A non-empty tail means two or more arguments, as in Foo(x, y), so the match fails.
      if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
      {
        return null;
      }
      s9 = term;
      // checkListTail returns null when the tail cannot be used as a list, which also fails the
      // strategy.
      if((s11 = Term.checkListTail(s9))==null)
      {
        return null;
      }
      term = termFactory.annotateTerm(termFactory.makeListCons(s6,s11), Term.checkListAnnos(termFactory, s10));
      s3 = term;
      term = s1;
      // Rebuild the term with the new constructor and the same argument
      term = context.invokePrimitive("SSL_mkterm",term, Term.NO_STRATEGIES, new IStrategoTerm[]{s4, s3});
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
