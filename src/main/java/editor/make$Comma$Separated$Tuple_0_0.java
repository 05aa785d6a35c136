/*
 * Turns a list of strings into one parenthesized, comma-separated string. interleave puts const61
 * between the elements and concat-strings joins them. The joined text is then wrapped between
 * const84 and the constCons23 list and joined again. If any step fails, the frame is popped and
 * the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * A list of strings as an SQL tuple: ["id", "DISCRIMINATOR", "_name"] -> "(id, DISCRIMINATOR, _name)".
 */
public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
    if(term != null)
    {
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // constCons23 is already a list, so it ends the three-piece list directly, and the second
        // concat-strings flattens it into the final string.
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
