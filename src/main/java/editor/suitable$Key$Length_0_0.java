/*
 * Maps a type term to a constant key length. PrimType(Name("Text")) gives const436, any DeclType
 * gives const437, and every other term fails with null, including a PrimType with another name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm nameString, nameTerm, term0;
    term0 = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consPrimType_1)
    {
      nameTerm = term.getSubterm(0
);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        nameString = nameTerm.getSubterm(0
);
        // The string must be exactly Text; a non-string or another name falls through to the
        // DeclType check, which cannot match a PrimType, so the call fails.
        if(nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
        {
          term = editor_2.const436;
          return term;
        }
        else
        {
        term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    // DeclType is accepted whatever its child holds.
    if(cons == editor_2._consDeclType_1)
    {
      term = editor_2.const437;
      return term;
    }
    // Both success paths return before any context.push, so the trace entry is pushed and popped
    // only on this failing path.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  }

}
