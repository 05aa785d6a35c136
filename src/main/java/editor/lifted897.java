/*
 * Sets the value of an existing annotation. Each annotation whose constructor matches y_686 is
 * rebuilt as y_686([z_686]), the others are copied, and the list is rebuilt in its original order.
 * If several annotations match, they all get the new value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted897 extends Strategy
{
  TermReference y_686;
  TermReference z_686;

  // annotation-list closure of create_anno(|y, z) when an annotation named y is there: it gets the value z,
  // map(try(?y#(_); !y#([z])))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList annos = Term.checkListTail(term);
    if(annos == null || y_686.value == null || z_686.value == null)
      return null;
    java.util.List<IStrategoTerm> mapped = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList l = annos; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{anno});
      if(y_686.value == cons || y_686.value.match(cons))
      {
        IStrategoTerm made = context.invokePrimitive("SSL_mkterm", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{y_686.value, factory.makeListCons(z_686.value, (IStrategoList)editor_2.constNil0)});
        // A failed rebuild keeps the old annotation instead of failing the whole map.
        if(made != null)
          anno = made;
      }
      mapped.add(anno);
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    // Consing from the last element back to the first restores the order. For [a, b], it first
    // makes b followed by the empty list, then a in front of that.
    for(int i = mapped.size() - 1; i >= 0; i--)
      result = factory.makeListCons(mapped.get(i), result);
    term = result;
    return term;
  }
}
