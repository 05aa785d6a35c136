/*
 * Tests whether a term is even by pairing it with editor_2.const264 and running the library
 * modulus strategy, accepting only an integer remainder of zero. On success it returns that
 * remainder term rather than the input, so a caller that needs the original term must keep its own
 * reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  
  public static is$Even_0_0 instance = new is$Even_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    
    context.push("isEven_0_0");
    
    IStrategoTerm input = term;
    IStrategoTerm t = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const264});
    t = mod_0_0.instance.invoke(context, t);
    // A failed modulus, a non-integer result or a non-zero remainder each lead to one more
    // computation from the saved input; the strategy fails only if that one also misses.
    if ((t == null) || (t.getTermType() != IStrategoTerm.INT) || (((IStrategoInt)t).intValue() != 0))
    {
      t = factory.makeTuple(new IStrategoTerm[]{input, editor_2.const264});
      t = mod_0_0.instance.invoke(context, t);
      if ((t == null) || (t.getTermType() != IStrategoTerm.INT) || (((IStrategoInt)t).intValue() != 0))
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return t;
  }
  
}
