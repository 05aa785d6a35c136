/*
 * Decides whether an attribute is single-valued by fetching its editor_2.const152 annotation, the
 * key is$Plural$Att_0_0 reads as MaxCard, and applying $Max$Card_1_0 with lifted782 as the test.
 * Success returns the input term; a missing annotation or a failed test returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Singular_0_0 extends Strategy 
{ 
  
  public static is$Singular_0_0 instance = new is$Singular_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm annotation = null;
    
    context.push("isSingular_0_0");
    
    annotation = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const152);
    if ((annotation != null) && ((result = $Max$Card_1_0.instance.invoke(context, annotation, lifted782.instance)) != null))
    {
      context.popOnSuccess();
      return term;
    }
    else
    
    {
      // On a miss the lookup and test repeat once and that outcome decides; is$Plural_0_0 treats
      // this strategy's failure as plural.
      annotation = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const152);
      if (annotation != null)
      {
        result = $Max$Card_1_0.instance.invoke(context, annotation, lifted782.instance);
        if (result != null)
        {
          context.popOnSuccess();
          return term;
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
  }
  
}
