/*
 * Removes from an annotation list every annotation whose constructor matches a_687 and keeps the
 * others in their order. When none match, the result is an equal, freshly built list. A non-list
 * input or an unbound a_687 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted899 extends Strategy
{
  TermReference a_687;

  // annotation-list closure of delete_anno(|a): filter(not(?a#(_))), the annotations not named a
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList annos = Term.checkListTail(term);
    if(annos == null || a_687.value == null)
      return null;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList l = annos; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", l.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{l.head()});
      if(a_687.value != cons && !a_687.value.match(cons))
        kept.add(l.head());
    }
    // Rebuilding from the end keeps the original order; when nothing is kept, the result is
    // editor_2.constNil0 itself.
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(int i = kept.size() - 1; i >= 0; i--)
      result = factory.makeListCons(kept.get(i), result);
    term = result;
    return term;
  }
}
