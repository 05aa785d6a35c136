/*
 * Removes the bundles of one type from a model's bundle list and keeps the rest in their order.
 * TypeBundle applications are compared on their first child. Any other bundle is tested by
 * lifted595 on its constructor, which fails for the dropped type. The loop does not stop at the
 * first match, so every matching bundle is dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted596 extends Strategy 
{ 
  TermReference x_682;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // the bundles of the model: drop the bundle of type x_682 (TypeBundle(x_682, _) or x_682([objects]))
    if(term.getTermType() != IStrategoTerm.LIST || x_682.value == null) return null;
    lifted595 otherType = new lifted595();
    otherType.x_682 = x_682;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm bundle = rest.head();
      // A TypeBundle whose first child differs from x_682 falls through and is kept without the
      // lifted595 test.
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) bundle).getConstructor())
      {
        if(x_682.value == bundle.getSubterm(0) || x_682.value.match(bundle.getSubterm(0))) continue;
      }
      else if(otherType.invoke(context, bundle) == null) continue;
      kept.add(bundle);
    }
    term = termFactory.makeList(kept.toArray(new IStrategoTerm[kept.size()]));
    return term;
  }
}
