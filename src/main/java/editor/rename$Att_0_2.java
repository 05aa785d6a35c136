/*
 * Renames an attribute by trying four closures in order, each given the new name and passed with
 * the attribute to on$Att_1_1. The first non-null result wins, and when all four fail the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy
{
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm refNewName) {
    // Wrapping the name in a TermReference lets every closure read the same binding through its
    // y_679 field.
    TermReference newName = new TermReference(refNewName);
    // Each push is matched by one popOnSuccess or popOnFailure on every return path.
    context.push("renameAtt_0_2");
    // try each alternative in turn, restoring the input term whenever one fails
    IStrategoTerm original = term;
    RebuildTermA closure1 = new RebuildTermA();
    closure1.y_679 = newName;
    term = on$Att_1_1.instance.invoke(context, term, closure1, attribute);
    if (term == null)
    {
      // A failed alternative leaves term null, so the input is restored before the next attempt.
      term = original;
      RebuildTermB closure2 = new RebuildTermB();
      closure2.y_679 = newName;
      term = on$Att_1_1.instance.invoke(context, term, closure2, attribute);
      if (term == null)
      {
        term = original;
        RebuildTermC closure3 = new RebuildTermC();
        closure3.y_679 = newName;
        term = on$Att_1_1.instance.invoke(context, term, closure3, attribute);
        if (term == null)
        {
          term = original;
          lifted54 closure4 = new lifted54();
          closure4.y_679 = newName;
          term = on$Att_1_1.instance.invoke(context, term, closure4, attribute);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
