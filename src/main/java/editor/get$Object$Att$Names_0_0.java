/*
 * Turns an object term into its attribute names by chaining three library strategies, each fed the
 * previous result, so a failure at any step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Object$Att$Names_0_0 extends Strategy 
{ 
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    // get-second-child; map(get-constructor); make-set: the names of the object's attributes, each once
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, get_constructor_0_0.instance);
      if(term != null)
      {
        // make-set drops repeats, so an object with two attributes built with the same constructor
        // gives that name only once.
        term = make_set_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when any step returns null; this failure pop balances the push made at entry.
    context.popOnFailure();
    return null;
  }
}
