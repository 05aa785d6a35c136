/*
 * Handles the detection tool's options in two modes: given the empty tuple it yields a two-entry
 * usage list built from constant terms, and given an argument list it consumes one recognised
 * option with its value, stores the pair with set-config and yields the remaining arguments. Any
 * other input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

public class detect_options_0_0 extends Strategy
{
  public static detect_options_0_0 instance = new detect_options_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("detect_options_0_0");
    // The empty tuple is the usage query; lifted447 sends it to get the lines it prints when it
    // gives up.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 0)
    {
      term = termFactory.makeListCons(detect.const41, termFactory.makeListCons(detect.const42, (IStrategoList)detect.constNil0));
      context.popOnSuccess();
      return term;
    }
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).size() >= 2)
    {
      IStrategoTerm option = ((IStrategoList)term).head();
      IStrategoList rest = ((IStrategoList)term).tail();
      // Only the two options that lifted447 later reads back with get-config are accepted, and the
      // list needs at least two cells because the option's value is the next element.
      if(option.match(detect.const35) || option.match(detect.const36))
      {
        term = set_config_0_0.instance.invoke(context, termFactory.makeTuple(option, rest.head()));
        if(term != null)
        {
          term = rest.tail();
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
