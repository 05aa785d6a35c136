/*
 * Produces a number from next_random_0_0 that is reduced modulo editor_2.const456 and then offset
 * by adding editor_2.const468, so the result equals (random mod const456) + const468. The same
 * three steps are tried up to three times, each attempt starting again from the saved input term.
 * Any step returning null ends that attempt, and only a failure in the third pops the frame as
 * failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Hexa$Char_0_0 extends Strategy 
{ 
  public static get$Random$Hexa$Char_0_0 instance = new get$Random$Hexa$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getRandomHexaChar_0_0");
    IStrategoTerm d_464 = term;
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm c_464 = term;
      // mod_0_0 and add_0_0 take their two operands as one tuple term, so each pair is packed with
      // the term factory before the call.
      term = factory.makeTuple(new IStrategoTerm[] { c_464, editor_2.const456 });
      term = mod_0_0.instance.invoke(context, term);
      if(term != null)
      {
        c_464 = term;
        term = factory.makeTuple(new IStrategoTerm[] { c_464, editor_2.const468 });
        term = add_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        else
          term = d_464;
      }
      else
        term = d_464;
    }
    else
      term = d_464;
    // d_465 keeps the input, restored from d_464 above, so a failure inside the second attempt can
    // again fall back to it.
    IStrategoTerm d_465 = term;
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm c_465 = term;
      term = factory.makeTuple(new IStrategoTerm[] { c_465, editor_2.const456 });
      term = mod_0_0.instance.invoke(context, term);
      if(term != null)
      {
        c_465 = term;
        term = factory.makeTuple(new IStrategoTerm[] { c_465, editor_2.const468 });
        term = add_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        else
          term = d_465;
      }
      else
        term = d_465;
    }
    else
      term = d_465;
    // This last attempt has no fallback: a null from next_random_0_0, mod_0_0 or add_0_0 pops the
    // frame as failed and returns null.
    term = next_random_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm c_466 = term;
    term = factory.makeTuple(new IStrategoTerm[] { c_466, editor_2.const456 });
    term = mod_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    c_466 = term;
    term = factory.makeTuple(new IStrategoTerm[] { c_466, editor_2.const468 });
    term = add_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
