package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  // conveyor(s | acc) without recursion (for long lists): for each element x of the current list in order,
  // acc := <s> (x, acc); gives the last acc, or fails as soon as s fails
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm acc)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("nonRConveyor_1_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      acc = s.invoke(context, termFactory.makeTuple(rest.head(), acc));
      if(acc == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = acc;
    context.popOnSuccess();
    return term;
  }
}
