package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted859 extends Strategy 
{ 
  Strategy p_414;
  TermReference a_414;
  TermReference b_414;
  TermReference c_414;
  TermReference d_414;
  TermReference e_414;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Kept so it can be returned: both generators run for their effect, and their results are
    // dropped.
    IStrategoTerm object = term;
    // where(generate-Singular-Sql(p|data, single atts, columns, table)): the row of the object in its table
    if(c_414.value == null || a_414.value == null || b_414.value == null || e_414.value == null) return null;
    term = generate$Singular$Sql_1_4.instance.invoke(context, object, p_414, c_414.value, a_414.value, b_414.value, e_414.value);
    if(term == null) return null;
    // where(generate-Plural-Sql(p|data, plural atts, table)): the rows of its collections
    if(d_414.value == null) return null;
    // Runs only after the singular generator succeeded; d_414 is needed only here.
    term = generate$Plural$Sql_1_3.instance.invoke(context, object, p_414, c_414.value, d_414.value, e_414.value);
    if(term == null) return null;
    // the object itself is not changed
    term = object;
    return term;
  }
}
