/*
 * Checks a pair `(typeName, otherType)` against a model and returns the pair unchanged when the
 * check holds. `get$Type_0_1` looks up `typeName` in the model. If it is missing, `errf_0_1` is
 * called with `editor_2.const161`, and its result, when not null, is used as the type.
 * `is$Super_0_1` is then given `(otherType, type)` and the model. The whole sequence runs a second
 * time on the restored input if the first run fails, and that run's result decides success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)  { 
    ITermFactory factory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm original = term;
    IStrategoTerm typeName = null;
    IStrategoTerm otherType = null;
    IStrategoTerm matched = null;
    matched = term;
    attempt: {
      // Input that is not a two-element tuple skips the first run and then fails the same check in
      // the second.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      { 
        typeName = term.getSubterm(0);
        otherType = term.getSubterm(1);
        term = model;
        term = get$Type_0_1.instance.invoke(context, term, typeName);
        if(term == null) 
        { 
          IStrategoTerm errorSubject = null;
          errorSubject = typeName;
          term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const161);
          if(term == null) 
          { 
            // Leaving the block goes to the retry, not straight to failure.
            break attempt;
          }
        }
        // The other type comes first in the pair given to `is$Super_0_1`, and the looked-up type
        // second.
        term = factory.makeTuple(new IStrategoTerm[]{otherType, term});
        term = is$Super_0_1.instance.invoke(context, term, model);
        if(term != null) 
        { 
          // Success returns the input pair itself, not the value from `is$Super_0_1`, so the
          // strategy works as a test.
          term = matched;
          { context.popOnSuccess();
           return term; }
        }
      }
    }
    term = original;
    IStrategoTerm retryTypeName = null;
    IStrategoTerm retryOtherType = null;
    IStrategoTerm retryMatched = null;
    retryMatched = term;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    { 
      { context.popOnFailure();
       return null; }
    }
    retryTypeName = term.getSubterm(0);
    retryOtherType = term.getSubterm(1);
    term = model;
    term = get$Type_0_1.instance.invoke(context, term, retryTypeName);
    if(term == null) 
    { 
      IStrategoTerm errorSubject = null;
      errorSubject = retryTypeName;
      // As in the first run, a non-null error result stands in for the missing type, and only a
      // failed `errf_0_1` ends the strategy here.
      term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const161);
      if(term == null) 
      { 
        { context.popOnFailure();
         return null; }
      }
    }
    term = factory.makeTuple(new IStrategoTerm[]{retryOtherType, term});
    term = is$Super_0_1.instance.invoke(context, term, model);
    if(term == null) 
    { 
      { context.popOnFailure();
       return null; }
    }
    term = retryMatched;
    { context.popOnSuccess();
     return term; }
  }
}
