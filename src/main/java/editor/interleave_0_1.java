/*
 * Inserts the separator term s1 between each pair of neighbouring elements of the list s0,
 * recursing down the list. An empty list or a one-element list keeps its shape. A list of two or
 * more elements becomes its head, then the separator, then the interleaved rest. A non-list s0, or
 * a tail that is not a list, matches no case, and the strategy fails with null. Every return pops
 * the context frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
 
  public static interleave_0_1 instance = new interleave_0_1();

  public IStrategoTerm invoke(final Context context, IStrategoTerm 
s0, IStrategoTerm s1)
  {

  ITermFactory f = context.getFactory();
  context.push("interleave_0_1");
  IStrategoTerm t0 = null;
  IStrategoList t1 = null;

  {

    // An empty list yields editor_2.constNil0 rather than s0 itself.
    if (s0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s0).isEmpty())
    {
      context.popOnSuccess();
      return editor_2.constNil0;
    }
    if (s0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s0).isEmpty())
      if (((IStrategoList)s0).tail().getTermType() == IStrategoTerm.LIST && ((IStrategoList)((IStrategoList)s0).tail()).isEmpty())
      {
        // [x] is rebuilt as a new one-element list, and no separator follows the last element.
        t0 = f.makeListCons(((IStrategoList)s0).head(), (IStrategoList)editor_2.constNil0);
        context.popOnSuccess();
        return t0;
      }
    // [x, y | rest]: interleave [y | rest], then put the separator after x
    if (s0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s0).isEmpty())
      if (((IStrategoList)s0).tail().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)s0).tail()).isEmpty())
      {
        t1 = Term.checkListTail(((IStrategoList)((IStrategoList)s0).tail()).tail());
        if (t1 != null)
        {
          // Example with separator s: [a, b, c] recurses on [b, c], which recurses on [c] and gets
          // [c] back. That level builds [b, s, c], and this level builds [a, s, b, s, c]. Each
          // element costs one recursive call, so stack depth grows with list length.
          t0 = invoke(context, f.makeListCons(((IStrategoList)((IStrategoList)s0).tail()).head(), t1), s1);
          if (t0 != null)
          {
            // The recursive result becomes the tail after s1, so it must pass checkListTail, and a
            // null here makes this case fail.
            t1 = Term.checkListTail(t0);
            if (t1 != null)
            {
              t0 = f.makeListCons(((IStrategoList)s0).head(), f.makeListCons(s1, t1));
              context.popOnSuccess();
              return t0;
            }
          }
        }
      }
    if (s0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s0).isEmpty())
    {
      context.popOnSuccess();
      return editor_2.constNil0;
    }
    if (s0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s0).isEmpty())
      if (((IStrategoList)s0).tail().getTermType() == IStrategoTerm.LIST && ((IStrategoList)((IStrategoList)s0).tail()).isEmpty())
      {
        t0 = f.makeListCons(((IStrategoList)s0).head(), (IStrategoList)editor_2.constNil0);
        context.popOnSuccess();
        return t0;
      }
    if (s0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s0).isEmpty())
      if (((IStrategoList)s0).tail().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)s0).tail()).isEmpty())
      {
        t1 = Term.checkListTail(((IStrategoList)((IStrategoList)s0).tail()).tail());
        if (t1 != null)
        {
          t0 = invoke(context, f.makeListCons(((IStrategoList)((IStrategoList)s0).tail()).head(), t1), s1);
          if (t0 != null)
          {
            t1 = Term.checkListTail(t0);
            if (t1 != null)
            {
              t0 = f.makeListCons(((IStrategoList)s0).head(), f.makeListCons(s1, t1));
              context.popOnSuccess();
              return t0;
            }
          }
        }
      }
  }
    // Reached when s0 is not a list or one of its tails is not a list.
    context.popOnFailure();
    return null;

  }

}
