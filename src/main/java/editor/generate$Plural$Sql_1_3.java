/*
 * Applies lifted864 to every element of items and returns the mapped list. The current input,
 * onSql and the first and last term arguments reach lifted864 through shared references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onSql, IStrategoTerm refFirst, IStrategoTerm items, IStrategoTerm refLast)
  { 
    TermReference first = new TermReference(refFirst);
    TermReference last = new TermReference(refLast);
    context.push("generatePluralSql_1_3");
    TermReference input = new TermReference();
    // input starts unbound, so this binds it to the incoming term, which lifted864 then reads; the
    // current term itself is replaced by items.
    if (input.value == null)
      input.value = term;
    else if (input.value != term && !input.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = items;
    lifted864 itemMapper = new lifted864();
    itemMapper.b_416 = onSql;
    itemMapper.a_416 = input;
    itemMapper.x_415 = first;
    itemMapper.z_415 = last;
    // map_1_0 fails as a whole if lifted864 fails on any element, so one bad item yields null
    // here.
    term = map_1_0.instance.invoke(context, term, itemMapper);
    if (term != null) 
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
