/*
 * Derives a column name from the current term, a table name, and runs one update against the query
 * argument that uses that column name, the table name and the given column term. The name comes
 * from splitting the table name at a separator, keeping the second part and removing underscores.
 * If any step fails, the context frame is popped and the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm queryArg, IStrategoTerm column)
  {
    ITermFactory factory = context.getFactory();
    context.push("flattenColumn_0_2");

    IStrategoTerm result = null;

    IStrategoTerm Rule17_column = null;
    IStrategoTerm Rule17_table = null;
    IStrategoTerm Rule17_query = null;

    Rule17_table = currentTerm;
    // the column name is the part after the separator, without underscores
    result = factory.makeTuple(new IStrategoTerm[]{currentTerm, editor_2.const126});
    // A null from split_before, or from any later step, makes the whole strategy fail.
    result = split_before_0_0.instance.invoke(context, result);
    if (result != null)
    {
      result = snd_0_0.instance.invoke(context, result);
      if (result != null)
      {
        result = remove$Underscore_0_0.instance.invoke(context, result);
        if (result != null)
        {
          Rule17_column = result;
          Rule17_query = queryArg;
          // The update term lists the derived column name once, the table term twice and the
          // column argument once, placed between fixed constant parts.
          result = factory.makeListCons(editor_2.const132, factory.makeListCons(editor_2.const131, factory.makeListCons(Rule17_column, factory.makeListCons(editor_2.const130, factory.makeListCons(Rule17_table, factory.makeListCons(editor_2.const129, factory.makeListCons(column, factory.makeListCons(editor_2.const90, factory.makeListCons(editor_2.const128, factory.makeListCons(Rule17_table, (IStrategoList) editor_2.constCons26)))))))))); // build contractum
          // The update's own result is the value the strategy returns on success.
          result = execute$Update_0_1.instance.invoke(context, Rule17_query, result);
          if (result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
