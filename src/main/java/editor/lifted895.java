/*
 * Adds the annotation y_686([z_686]) to the front of an annotation list. It does so only when no
 * annotation in the list has the constructor y_686; if one does, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted895 extends Strategy
{
  TermReference y_686;
  TermReference z_686;

  // annotation-list closure of create_anno(|y, z) when there is no annotation named y yet:
  // where(not(fetch(?y#(_)))); ![y#([z]) | <id>]
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A term that is not a list, or an unbound y_686 or z_686, fails here before the scan.
    IStrategoList annos = Term.checkListTail(term);
    if(annos == null || y_686.value == null || z_686.value == null)
      return null;
    for(IStrategoList l = annos; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", l.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{l.head()});
      // Comparing by identity first avoids a structural match when the constructor term is shared.
      if(y_686.value == cons || y_686.value.match(cons))
        return null;
    }
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_686.value, factory.makeListCons(z_686.value, (IStrategoList)editor_2.constNil0)});
    if(anno == null)
      return null;
    term = factory.makeListCons(anno, annos);
    return term;
  }
}
