/*
 * Collects candidate transformations for a pair from four lifted strategies, normalises them with
 * lifted1184 and picks one through get$Simplest, reporting progress before returning it. The path
 * and the weight bound are wrapped in TermReference objects so that the lifted strategies can
 * share them through their fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm boundRef)
  {
    final TermReference path = new TermReference(pathRef);
    final TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;

    do {
      input = term;
      // Candidates build up in a list that starts empty. Each add$If$Successful call receives the
      // list built so far and the original input.
      term = editor_2.constNil0;
      lifted1180 firstCandidates = new lifted1180();
      // Only the first lifted strategy receives the path alone. The other three receive both the
      // path and the bound.
      firstCandidates.z_588 = path;
      term = add$If$Successful_1_1.instance.invoke(context, term, firstCandidates, input);
      if (term == null) break;
      lifted1181 secondCandidates = new lifted1181();
      secondCandidates.z_588 = path;
      secondCandidates.a_589 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, secondCandidates, input);
      if (term == null) break;
      lifted1182 thirdCandidates = new lifted1182();
      thirdCandidates.z_588 = path;
      thirdCandidates.a_589 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, thirdCandidates, input);
      if (term == null) break;
      lifted1183 fourthCandidates = new lifted1183();
      fourthCandidates.z_588 = path;
      fourthCandidates.a_589 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, fourthCandidates, input);
      if (term == null) break;
      // If the four calls leave a non-list or an empty list, the strategy fails instead of
      // choosing from nothing.
      if (!(term.getTermType() == IStrategoTerm.LIST)) break;
      if (((IStrategoList)term).isEmpty()) break;
      term = map_1_0.instance.invoke(context, term, lifted1184.instance);
      if (term == null) break;
      IStrategoTerm candidates = term;
      term = get$Simplest_0_0.instance.invoke(context, term);
      // When get$Simplest fails, errf_0_1 is run on the candidates with const504, and its result
      // stands in for the simplest candidate. The strategy fails only if errf_0_1 fails as well.
      if (term == null) {
        term = errf_0_1.instance.invoke(context, candidates, editor_2.const504);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      simplest = term;
      // The value returned is the result of progress$Indicator, not simplest itself.
      term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const505);
      if (term == null) break;
      context.popOnSuccess();
      return term;
    } while (false);
    context.popOnFailure();
    return null;
  }
}
