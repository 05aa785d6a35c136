package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Flattens the inheritance of an m3 model for the single-table representation: flatten-Inheritance-Pass
 * (each type whose supertype has no supertype itself gets the supertype's attributes) is repeated until the
 * model no longer changes, so that deeper hierarchies are flattened level by level:
 * flatten-Inheritance = ?m; flatten-Inheritance-Pass; (?m <+ flatten-Inheritance).
 */
public class flatten$Inheritance_0_0 extends Strategy 
{ 
  public static flatten$Inheritance_0_0 instance = new flatten$Inheritance_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flattenInheritance_0_0");
    IStrategoTerm model = term;
    while(true)
    {
      term = flatten$Inheritance$Pass_0_0.instance.invoke(context, model);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      if(term == model || term.match(model))
        break;
      model = term;
    }
    context.popOnSuccess();
    return term;
  }
}
