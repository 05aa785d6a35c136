/*
 * Checks that a TypeBundle term is a sub-bundle of a given super bundle within the model. It pairs
 * the super bundle with the bundle's name, its first subterm, and asks is$Super_0_1 about that
 * pair, returning the input term on success and null for any other term shape or a failed test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superBundle, IStrategoTerm model)
  {
    IStrategoTerm result = null;
    ITermFactory factory = context.getFactory();
    
    context.push("isSubBundle_0_2");
    
    if ((term.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)term).getConstructor() == editor_2._consTypeBundle_2))
    {
      IStrategoTerm bundleName = term.getSubterm(0);
      
      // The super bundle goes first and the candidate's name second; that is the tuple shape
      // is$Super_0_1 receives.
      IStrategoTerm pair = factory.makeTuple(new IStrategoTerm[]{superBundle, bundleName});
      result = is$Super_0_1.instance.invoke(context, pair, model);
      if (result != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
