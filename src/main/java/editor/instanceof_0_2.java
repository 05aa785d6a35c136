/*
 * Tests through a cache whether a term's constructor counts as an instance of `typeName`, and
 * returns the input term unchanged when it does. The cache key is the pair `(constructor,
 * typeName)`, and the cache is named `editor_2.const160`. `cache_1_1` is given a lifted strategy
 * that holds `t` by reference. The first attempt uses `lifted760`. If it fails, the same key is
 * tried again with `lifted761`, and that result decides the outcome. Terms with no constructor
 * fail in both attempts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm t)  { 
    ITermFactory factory = context.getFactory();
    TermReference t$ref = new TermReference(t);
    context.push("instanceof_0_2");
    IStrategoTerm original = term;
    IStrategoTerm matched = null;
    IStrategoTerm cacheName = null;
    IStrategoTerm cacheKey = null;
    matched = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null) 
    { 
      // Two terms with the same constructor and the same `typeName` form equal keys, so they can
      // share a cached outcome.
      term = factory.makeTuple(new IStrategoTerm[]{term, typeName});
      cacheKey = term;
      cacheName = editor_2.const160;
      term = cacheKey;
      lifted760 checkStrategy = new lifted760();
      checkStrategy.t_684 = t$ref;
      term = cache_1_1.instance.invoke(context, term, checkStrategy, cacheName);
      if(term != null) 
      { 
        // The result of `cache_1_1` is dropped; only its success counts, and the original term is
        // returned.
        term = matched;
        { context.popOnSuccess();
         return term; }
      }
    } 
    // The second attempt rebuilds the same key from the restored input but passes `lifted761` to
    // the cache.
    term = original;
    IStrategoTerm retryMatched = null;
    IStrategoTerm retryCacheName = null;
    IStrategoTerm retryCacheKey = null;
    retryMatched = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      { context.popOnFailure();
       return null; }
    }
    term = factory.makeTuple(new IStrategoTerm[]{term, typeName});
    retryCacheKey = term;
    retryCacheName = editor_2.const160;
    term = retryCacheKey;
    lifted761 retryStrategy = new lifted761();
    retryStrategy.t_684 = t$ref;
    term = cache_1_1.instance.invoke(context, term, retryStrategy, retryCacheName);
    if(term == null) 
    { 
      { context.popOnFailure();
       return null; }
    }
    // On success this attempt also returns the input term unchanged.
    term = retryMatched;
    { context.popOnSuccess();
     return term; }
  }
}
