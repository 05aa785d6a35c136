/*
 * Turns a string term into a shared constant from editor_2. The three keys are tried in a fixed
 * order, the first match wins, and any other string or any non-string term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0)
  {
    // maps one of three known strings (type 5) to its constant
    IStrategoTerm result_$28$29 = term;
    // result_$28$29 keeps the original input, so each later branch can reset term and test the
    // same string against the next key.
    if (term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))
    {
      term = editor_2.const558;
    }
    else
    {
      term = result_$28$29;
      if (term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))
      {
        term = editor_2.const559;
      }
      else
      {
        term = result_$28$29;
        if (term.getTermType() == IStrategoTerm.STRING && "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))
        {
          term = editor_2.const188;
        }
        else
        {
          // None of the three keys matched, so the strategy fails here.
          context.push("aux_Property_0_1");
          context.popOnFailure();
          return null;
        }
      }
    }
    return term;
  }
}
