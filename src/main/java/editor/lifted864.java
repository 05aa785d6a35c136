/*
 * Delegates to generate$Plural$Sql$Single$Att_1_4, passing b_416 as its strategy argument and the
 * bound values of a_416, x_415 and z_415 as term arguments. The current term is passed both as the
 * subject and as a term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted864 extends Strategy 
{ 
  Strategy b_416;
  TermReference a_416;
  TermReference x_415;
  TermReference z_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // a plural attribute of the object a_416 -> the rows of its join table
    if(a_416.value == null || x_415.value == null || z_415.value == null) return null;
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, b_416, a_416.value, x_415.value, term, z_415.value);
    if(term == null) return null;
    return term;
  }
}
