/*
 * Searches a term for an element that the lifted776 or lifted777 strategy accepts, with c as its
 * parameter. An Att node is unwrapped by recursing into its third child with the same c. A
 * non-empty list goes to getfirst, which returns the lifted strategy's result for the first
 * element it succeeds on. Both forms are tried with lifted776 and then again with lifted777. Any
 * other term, an empty list, or a tail that checkListTail rejects fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c)
  {
    ITermFactory factory = context.getFactory();
    lifted776 lifted776_0 = new lifted776();
    // c is wrapped once in a TermReference, and lifted777 is given that same reference, so both
    // lifted strategies read one shared parameter.
    lifted776_0.c_685 = new TermReference(c);
    lifted777 lifted777_0 = new lifted777();
    lifted777_0.c_685 = lifted776_0.c_685;
    context.push("getAttAnn_0_1");
    IStrategoTerm x__0_0 = null, x__0_1 = null;
    IStrategoTerm originalTerm = term;
    // Att node: search its third child
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        // Subterm index 2 is the third child of Att. Nested Att nodes are therefore peeled off one
        // by one until a list or some other term is reached.
        x__0_1 = term.getSubterm(2);
        term = x__0_1;
        term = this.invoke(context, term, lifted776_0.c_685.value);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Each alternative starts again from the saved input and clears the scratch variables, so a
    // failed branch leaves no partial binding behind.
    term = originalTerm;
    x__0_1 = null;
    x__0_0 = null;
    // Match(Cons(_, _))
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList) term).isEmpty()) {
        x__0_0 = ((IStrategoList)term).head();
        x__0_1 = ((IStrategoList)term).tail();
        // A null result from checkListTail skips this branch. Otherwise the list is rebuilt from
        // its head and the checked tail before the search.
        IStrategoList x_tail = Term.checkListTail(x__0_1);
        if (x_tail != null) {
          term = factory.makeListCons(x__0_0, x_tail);
          term = getfirst_1_0.instance.invoke(context, term, lifted776_0);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = originalTerm;
    x__0_1 = null;
    x__0_0 = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        x__0_1 = term.getSubterm(2);
        term = x__0_1;
        term = this.invoke(context, term, lifted777_0.c_685.value);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = originalTerm;
    x__0_1 = null;
    x__0_0 = null;
    // Match(Cons(_, _))
    if ( term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty() )
    {
      x__0_0 = ((IStrategoList)term).head();
      x__0_1 = ((IStrategoList)term).tail();
      IStrategoList x_tail = Term.checkListTail(x__0_1);
      if (x_tail == null) {
        context.popOnFailure();
        return null;
      }
      term = factory.makeListCons(x__0_0, x_tail);
      term = getfirst_1_0.instance.invoke(context, term, lifted777_0);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
