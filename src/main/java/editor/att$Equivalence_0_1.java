/*
 * Compares two objects by the attribute named by a term argument. It looks up each object's values
 * through get-Atts and tests the two results with eq; on success the input pair itself is
 * returned, not the attribute values.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  // (object1, object2): succeeds, with the pair unchanged, when both objects hold the same
  // values for the attribute named name (get-Atts(|name) of each are equal)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // Saved because term is reused for intermediate results; the caller gets back this original
    // pair.
    IStrategoTerm pair = term;
    // Anything other than a tuple of exactly two elements falls through to failure.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, name);
      if(term != null)
      { 
        IStrategoTerm leftAtts = term;
        // The right-hand lookup runs only when the left one succeeded.
        term = get$Atts_0_1.instance.invoke(context, right, name);
        if(term != null)
        { 
          // eq takes a pair, so the two attribute results are packed into a new tuple.
          term = termFactory.makeTuple(new IStrategoTerm[] { leftAtts, term });
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            context.popOnSuccess();
            return pair;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
