/*
 * Returns the input term unchanged only when first and second are both bound and
 * att$Equivalence_0_1 fails on the tuple of their values; every other path returns null, meaning
 * failure. The input term goes to that call as its extra argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttributeEquivalenceTupleStrategyB extends Strategy
{ TermReference first;
  TermReference second;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    AttributeEquivalenceTupleStrategyB svar_self = this;
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm compared = null;
    IStrategoTerm original = null;
    original = term;
    compared = term;
    boolean isFirstDefined = true; 
    // Either reference being unbound skips the tuple and the equivalence test and ends in failure.
    if (svar_self.first.value == null)
    { isFirstDefined = false; 
    }
    if (isFirstDefined)
    { boolean isSecondDefined = true; 
    if (svar_self.second.value == null)
      { isSecondDefined = false; 
      }
      if (isSecondDefined)
      { term = termFactory.makeTuple(new IStrategoTerm[] {svar_self.first.value, svar_self.second.value });
        IStrategoTerm tuple = term;
        term = att$Equivalence_0_1.instance.invoke(context, term, compared);
        // Succeeds only when the two attributes are not equivalent
        if (term == null)
        { term = tuple;
          term = original;
          return term;
        }
      }
    }
    return null;
  }
}
