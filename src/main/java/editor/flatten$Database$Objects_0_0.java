/*
 * Runs one fixed flushed query on the current term and expects a pair back. It keeps the entries
 * of the pair's first part that pass the lifted692 filter, then feeds them to conveyor with
 * lifted694, passing the pair's second part as the conveyor's term argument. A result that is not
 * a two-element tuple, or a failing filter or conveyor, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 
  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {

    context.push("flattenDatabaseObjects_0_0");

    IStrategoTerm result = null;

    IStrategoTerm Rule026_ast = null;
    IStrategoTerm Rule026_tuple = null;

    result = execute$Query$Flushed_0_1.instance.invoke(context, currentTerm, editor_2.constCons25);
    if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
    {
      Rule026_ast = result.getSubterm(0);
      Rule026_tuple = result.getSubterm(1);
      result = filter_1_0.instance.invoke(context, Rule026_ast, lifted692.instance);
      if (result != null)
      {
        result = conveyor_1_1.instance.invoke(context, result, lifted694.instance, Rule026_tuple);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
