/*
 * Builds one comma-separated join-table row for a value. The owner's id comes from
 * value$To$String_0_0 applied to r_416 paired with DeclType(s_416). Whether m_416 is indexed
 * decides if the value's index, from get$Index_0_0 and int_to_string, is added as a third field.
 * The field list then goes to make$Comma$Separated$Tuple_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted867 extends Strategy 
{ 
  TermReference r_416;
  TermReference s_416;
  TermReference m_416;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm value = term;
    IStrategoTerm owner = null;
    IStrategoTerm index = null;
    // value -> (owner id, value[, index]): one row of the join table
    if(r_416.value == null || s_416.value == null || m_416.value == null) return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{r_416.value, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{s_416.value})});
    term = value$To$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    owner = term;
    term = is$Indexed_0_0.instance.invoke(context, m_416.value);
    // A failure of is$Indexed_0_0 is not an error here; it only selects the two-field row.
    if(term == null)
    {
      term = termFactory.makeListCons(owner, termFactory.makeListCons(value, (IStrategoList) editor_2.constNil0));
    }
    else
    {
      term = get$Index_0_0.instance.invoke(context, value);
      // For an indexed attribute, a value without an index fails the whole row.
      if(term == null) return null;
      term = int_to_string_0_0.instance.invoke(context, term);
      if(term == null) return null;
      index = term;
      term = termFactory.makeListCons(owner, termFactory.makeListCons(value, termFactory.makeListCons(index, (IStrategoList) editor_2.constNil0)));
    }
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
