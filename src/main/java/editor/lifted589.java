/*
 * Renames one type across a model's bundle list. Each bundle is copied into a Java list; a bundle
 * whose type matches r_285 gets w_682 as its type, and lifted586 is mapped over its objects so
 * each object of the old type carries the new constructor too. Both bundle shapes are handled: a
 * TypeBundle application, or a term whose constructor is the type. The matched type and objects
 * are written into s_285 and t_285, which the caller shares.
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

final class lifted589 extends Strategy 
{ 
  TermReference r_285;
  TermReference w_682;
  TermReference s_285;
  TermReference t_285;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // the bundles of the model: the bundle of type r_285 (TypeBundle(r_285, objects) or r_285([objects])) gets the name w_682
    if(term.getTermType() != IStrategoTerm.LIST) return null;
    java.util.List<IStrategoTerm> bundles = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm bundle = rest.head();
      // The bundle is added before any test so a non-matching bundle keeps its place; a match
      // overwrites this last slot.
      bundles.add(bundle);
      // This is checked inside the loop, so an empty input list yields an empty list even when
      // r_285 or w_682 is unbound.
      if(r_285.value == null || w_682.value == null) return null;
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) bundle).getConstructor())
      {
        // TypeBundle(r_285, objects) -> TypeBundle(w_682, objects renamed)
        if(!(r_285.value == bundle.getSubterm(0) || r_285.value.match(bundle.getSubterm(0)))) continue;
        s_285.value = bundle.getSubterm(0);
        t_285.value = bundle.getSubterm(1);
        lifted586 renameObject = new lifted586();
        renameObject.v_286 = r_285;
        renameObject.w_682 = w_682;
        IStrategoTerm objects = map_1_0.instance.invoke(context, t_285.value, renameObject);
        // A map failure, for example when the objects term is not a list, fails the whole rename
        // rather than skipping the bundle.
        if(objects == null) return null;
        bundles.set(bundles.size() - 1, termFactory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{w_682.value, objects}));
        continue;
      }
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
      if(constructor == null || !(r_285.value == constructor || r_285.value.match(constructor))) continue;
      // Only a constructor with exactly one argument is treated as a bundle; any other term is
      // kept as it was.
      if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).size() != 1) continue;
      s_285.value = constructor;
      t_285.value = ((IStrategoList) arguments).head();
      lifted586 renameObject = new lifted586();
      renameObject.v_286 = r_285;
      renameObject.w_682 = w_682;
      IStrategoTerm objects = map_1_0.instance.invoke(context, t_285.value, renameObject);
      if(objects == null) return null;
      bundle = context.invokePrimitive("SSL_mkterm", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{w_682.value, termFactory.makeListCons(objects, (IStrategoList) editor_2.constNil0)});
      if(bundle == null) return null;
      bundles.set(bundles.size() - 1, bundle);
    }
    term = termFactory.makeList(bundles.toArray(new IStrategoTerm[bundles.size()]));
    return term;
  }
}
