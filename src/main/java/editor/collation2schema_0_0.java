/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to const433, const434 and
 * const435 respectively; any other string or non-string term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = null;
    // The whole string value must match exactly, so a different case or extra spaces go to the
    // failure path.
    if (current.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)current).stringValue()))
      {
        result = editor_2.const433;
      }
    else
      {
        if (current.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)current).stringValue()))
          {
            result = editor_2.const434;
          }
        else
          {
            if (current.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)current).stringValue()))
              {
                result = editor_2.const435;
              }
            else
              {
                // A frame is pushed only on this failure path and popped at once, so successful
                // matches leave the context stack untouched.
                context.push("collation2schema_0_0");
                context.popOnFailure();
                return null;
              }
          }
      }
    return result;
  }
}
