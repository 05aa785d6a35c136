/*
 * Converts a value of a given type to a string and falls back to an error report when no
 * conversion applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  { 
    final ITermFactory factory = context.getFactory();


    context.push("valueToString_0_1");
    // The value and type are paired because value$To$String_0_0 expects a single (value, type)
    // tuple.
    term = factory.makeTuple(new IStrategoTerm[]{term, type});
    // Kept so that the error report receives the original pair even after term is overwritten.
    IStrategoTerm pair = term;

    do {
      term = value$To$String_0_0.instance.invoke(context, term);
      if(term != null) break;
      // report the unconvertible (value, type) pair
      term = errf_0_1.instance.invoke(context, pair, editor_2.const250);
      // The error call's result stands in for the conversion; only a null from it makes this
      // strategy fail.
      if(term == null){
        context.popOnFailure();
        return null;
      }
    } while(false);
    context.popOnSuccess();
    return term;

  }
}
