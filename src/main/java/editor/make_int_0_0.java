package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * make-int = is-int <+ string-to-int: an int stays, a string such as "-1" (cardinalities, indexes and
 * values read from the database or written in a model file) becomes the int it denotes.
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    IStrategoTerm original = term;
    term = is_int_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = string_to_int_0_0.instance.invoke(context, original);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
