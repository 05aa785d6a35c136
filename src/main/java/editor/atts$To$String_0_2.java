/*
 * Turns every value of one attribute of an object into SQL text: get$Atts_0_1 supplies the values,
 * and value$To$String_0_0 converts each (value, type) pair. The conversion is all or nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attType)
  {
    ITermFactory factory = context.getFactory();
    context.push("attsToString_0_2");
    // get-Atts(|name); map(\v -> <value-To-String> (v, type)\): the SQL text of each value of the attribute
    term = get$Atts_0_1.instance.invoke(context, term, attName);
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      java.util.List<IStrategoTerm> values = new java.util.ArrayList<IStrategoTerm>();
      IStrategoList rest = (IStrategoList)term;
      for(; !rest.isEmpty(); rest = rest.tail())
      {
        term = factory.makeTuple(new IStrategoTerm[]{rest.head(), attType});
        term = value$To$String_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // Breaking leaves rest non-empty, which the test below turns into failure of the whole
          // strategy; for example, values [1, x, 3] with x unconvertible fail, and the text
          // already made for 1 is dropped.
          break;
        }
        values.add(term);
      }
      // This also holds when get-Atts gave the empty list, so an attribute with no values yields
      // [].
      if(rest.isEmpty())
      {
        term = factory.makeList(values.toArray(new IStrategoTerm[values.size()]));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
