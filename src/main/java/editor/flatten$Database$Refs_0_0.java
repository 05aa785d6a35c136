/*
 * Uses the same query term, constCons25, as the database-objects pass, but filters the entries of
 * the pair's first part with lifted698 and conveys them with lifted700, passing the pair's second
 * part as the term argument. A query result that is not a two-element tuple, or any step returning
 * null, fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {

    context.push("flattenDatabaseRefs_0_0");

    IStrategoTerm result = null;

    IStrategoTerm Rule143_ast = null;
    IStrategoTerm Rule143_tuple = null;

    result = execute$Query$Flushed_0_1.instance.invoke(context, currentTerm, editor_2.constCons25);
    if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
    {
      Rule143_ast = result.getSubterm(0);
      Rule143_tuple = result.getSubterm(1);
      result = filter_1_0.instance.invoke(context, Rule143_ast, lifted698.instance);
      if (result != null)
      {
        result = conveyor_1_1.instance.invoke(context, result, lifted700.instance, Rule143_tuple);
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
