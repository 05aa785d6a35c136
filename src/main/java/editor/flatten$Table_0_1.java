/*
 * Queries the rows for the current term, taken as the inheritance term. When no row passes the
 * lifted695 filter, it records the term with an update; otherwise it feeds the passing rows to
 * conveyor with lifted697. Either result then goes, with the inheritance term, to
 * fill$Type$Super$Map, whose result is returned. A failing query, filter, update, conveyor or
 * final call makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm queryArg)
  {
    ITermFactory factory = context.getFactory();
    context.push("flattenTable_0_1");

    IStrategoTerm result = null;

    IStrategoTerm Rule46_ast = null;
    IStrategoTerm Rule46_tuple = null;
    TermReference Rule46_inheritance_ref = new TermReference();
    IStrategoTerm query = null;

    // The reference is new, so this binds the current term; it stays bound for the rest of the
    // call and reaches lifted697 through y_328.
    if (Rule46_inheritance_ref.value == null)
      Rule46_inheritance_ref.value = currentTerm;
    else if (Rule46_inheritance_ref.value != currentTerm && !Rule46_inheritance_ref.value.match(currentTerm))
    {
      context.popOnFailure();
      return null;
    }
    query = queryArg;
    if (Rule46_inheritance_ref.value != null)
    {
      result = factory.makeListCons(editor_2.const122, factory.makeListCons(Rule46_inheritance_ref.value, (IStrategoList) editor_2.constCons19)); // build contractum
      result = execute$Query$Flushed_0_1.instance.invoke(context, query, result);
      // The query must return a (rows, tuple) pair; the tuple is the target of the update or the
      // conveyor's term argument.
      if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        Rule46_ast = result.getSubterm(0);
        Rule46_tuple = result.getSubterm(1);
        result = filter_1_0.instance.invoke(context, Rule46_ast, lifted695.instance);
        if (result != null)
        {
          if (result.getTermType() == IStrategoTerm.LIST && ((IStrategoList) result).isEmpty())
          {
            // nothing matched the query: run the update instead
            if (Rule46_inheritance_ref.value == null)
            {
              context.popOnFailure();
              return null;
            }
            // The update term has the same shape as the query, with const125 in place of const122.
            result = factory.makeListCons(editor_2.const125, factory.makeListCons(Rule46_inheritance_ref.value, (IStrategoList) editor_2.constCons19)); // build contractum
            result = execute$Update_0_1.instance.invoke(context, Rule46_tuple, result);
            if (result == null)
            {
              context.popOnFailure();
              return null;
            }
          } else {
            lifted697 TableConveyor = new lifted697();
            TableConveyor.y_328 = Rule46_inheritance_ref;
            result = conveyor_1_1.instance.invoke(context, result, TableConveyor, Rule46_tuple);
            if (result == null)
            {
              context.popOnFailure();
              return null;
            }
          }

          // The input here is the update's result in the empty case and the conveyor's result
          // otherwise.
          result = fill$Type$Super$Map_0_1.instance.invoke(context, result, Rule46_inheritance_ref.value);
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
