/*
 * Applies y_682 to the objects of each bundle whose type is h_298 or a subtype of it, rebuilding
 * those bundles and leaving the others in place. For a TypeBundle, the subtype test is
 * is$Sub$Bundle_0_2 with h_298 and a_683. For any other bundle, the constructor must equal h_298
 * or pass is$Super_0_1 on the pair (h_298, constructor). The type and objects of the last rebuilt
 * bundle are left in i_298 and j_298 for the caller.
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
import org.strategoxt.stratego_lib.map_1_0;

final class lifted606 extends Strategy 
{ 
  Strategy y_682;
  TermReference h_298;
  TermReference i_298;
  TermReference j_298;
  TermReference a_683;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // the bundles of the model: in each bundle TypeBundle(i_298, j_298) (or i_298([j_298])) of the type h_298
    // or a subtype, apply y_682 to the objects
    if(term.getTermType() != IStrategoTerm.LIST || h_298.value == null) return null;
    java.util.List<IStrategoTerm> bundles = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm bundle = rest.head();
      // The bundle is added first so that one skipped by continue stays as it was; a rebuilt
      // bundle overwrites this slot after the branch.
      bundles.add(bundle);
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) bundle).getConstructor())
      {
        if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, h_298.value, a_683.value) == null) continue;
        i_298.value = bundle.getSubterm(0);
        j_298.value = bundle.getSubterm(1);
        // If y_682 fails on any single object, map fails, and so does the whole strategy, not just
        // this bundle.
        IStrategoTerm objects = map_1_0.instance.invoke(context, j_298.value, y_682);
        if(objects == null) return null;
        bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{i_298.value, objects});
      }
      else
      {
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
        // A bundle that is not a TypeBundle counts only when its constructor has exactly one
        // argument.
        if(constructor == null || arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).size() != 1) continue;
        if(!(h_298.value == constructor || h_298.value.match(constructor))
            && is$Super_0_1.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{h_298.value, constructor}), a_683.value) == null) continue;
        i_298.value = constructor;
        j_298.value = ((IStrategoList) arguments).head();
        IStrategoTerm objects = map_1_0.instance.invoke(context, j_298.value, y_682);
        if(objects == null) return null;
        bundle = context.invokePrimitive("SSL_mkterm", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{i_298.value, termFactory.makeListCons(objects, (IStrategoList) editor_2.constNil0)});
        if(bundle == null) return null;
      }
      bundles.set(bundles.size() - 1, bundle);
    }
    term = termFactory.makeList(bundles.toArray(new IStrategoTerm[bundles.size()]));
    return term;
  }
}
