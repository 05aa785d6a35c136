/*
 * Rewrites a single node, replacing a one-argument Removal with the shared zero-argument Removal
 * constant and failing on anything else, so that a caller can use it under try or inside a
 * traversal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  // Removal(_) -> Removal(): the detection keeps the removed term for weighing, mmt has none
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("detectionRemovalToRegularRemoval_0_0");
    // The constructor is compared by identity with the one-argument Removal constructor, so
    // Removal with any other arity does not match.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    { 
      // The argument of the matched node is dropped and the shared constant is returned.
      term = editor_2.constRemoval0;
      context.popOnSuccess();
      return term;
    }
    // Failing with null lets a surrounding choice or try go on to its next alternative.
    context.popOnFailure();
    return null;
  }
}
