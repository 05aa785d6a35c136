package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted854 extends Strategy 
{ 

  public static final lifted854 instance = new lifted854();

  // Succeeds with the input only when it is not a plural attribute.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm before = term;
    // This is a negation: any input for which is$Plural$Att succeeds makes the strategy fail.
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    if(term == null){
      // The original input is returned, not the result of the check.
      term = before;
      return term;
    }
    return null;
  }

}
