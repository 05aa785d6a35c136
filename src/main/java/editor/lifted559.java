/*
 * Builds a term from a list of exactly four elements. The third element is used as the
 * constructor, and the fourth element, consed onto editor_2.constNil0, gives the children. The
 * first two elements are passed over unread. The class has no state, so the single static instance
 * is shared.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted559 extends Strategy 
{ 
  public static final lifted559 instance = new lifted559();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    IStrategoTerm third = null;
    IStrategoTerm fourth = null;

    // Match a four-element list and build a term from its third and fourth elements
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tail1 = ((IStrategoList)term).tail();
      if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty())
      {
        IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
        if(tail2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail2).isEmpty())
        {
          third = ((IStrategoList)tail2).head();
          IStrategoTerm tail3 = ((IStrategoList)tail2).tail();
          if(tail3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail3).isEmpty())
          {
            fourth = ((IStrategoList)tail3).head();
            IStrategoTerm tail4 = ((IStrategoList)tail3).tail();
            // An empty list must follow the fourth element. A five-element list such as [a, b, c,
            // d, e] fails here, while [a, b, c, d] continues.
            if(tail4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail4).isEmpty())
            {
              // With the input [a, b, "G", y], SSL_mkterm produces a term named G whose children
              // are y followed by editor_2.constNil0's elements.
              IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{third, factory.makeListCons(fourth, (IStrategoList)editor_2.constNil0)});
              if(result != null)
              {
                term = result;
                return term;
              }
            }
          }
        }
      }
    }
    // Any failed list match, and a failed build, ends at this null return.
    return null;
  }

}
