/*
 * Recognises an editor_2._consAtt_3 term whose first child is a _consName_1. Its annotation looked
 * up through get$Att$Ann_0_1 with editor_2.const151 must be _consMinCard_1(1), and the one for
 * editor_2.const152 must be _consMaxCard_1(1). A lookup with editor_2.const163 must also succeed.
 * The original term is returned in that case and null otherwise. The singleton instance holds no
 * fields, so it can be shared.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted792 extends Strategy
{

  public static final lifted792 instance = new lifted792();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm annSubject = null;
    IStrategoTerm result = null;
    IStrategoTerm matched = null;
    IStrategoTerm current = null;
    IStrategoTerm original = null;
    IStrategoTerm child = null;

    {
      lifted792Block0Open:
      {
        if(term.getTermType() != IStrategoTerm.APPL)
        {
          break lifted792Block0Open;
        }
        if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        {
          break lifted792Block0Open;
        }
        child = term.getSubterm(0);
        if(child.getTermType() != IStrategoTerm.APPL)
        {
          break lifted792Block0Open;
        }
        if(editor_2._consName_1 != ((IStrategoAppl)child).getConstructor())
        {
          break lifted792Block0Open;
        }
        matched = term;
        original = matched;
        current = original;
        annSubject = current;
        term = get$Att$Ann_0_1.instance.invoke(context, annSubject, editor_2.const151);
        if(term == null) return null;
        if(term.getTermType() != IStrategoTerm.APPL
           || editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor()) return null;
        child = term.getSubterm(0);
        // Only the integer 1 passes; for example _consMinCard_1(0), or a non-integer argument,
        // fails here.
        if(child.getTermType() != IStrategoTerm.INT
           || 1 != ((IStrategoInt)child).intValue()) return null;
        // At this point term holds the first lookup's result, so the matched term is restored
        // before the second lookup.
        term = original;
        current = original;
        annSubject = current;
        term = get$Att$Ann_0_1.instance.invoke(context, annSubject, editor_2.const152);
        if(term == null) return null;
        if(term.getTermType() != IStrategoTerm.APPL
           || editor_2._consMaxCard_1 != ((IStrategoAppl)term).getConstructor()) return null;
        child = term.getSubterm(0);
        if(child.getTermType() != IStrategoTerm.INT
           || 1 != ((IStrategoInt)child).intValue()) return null;
        term = current;
        result = original;
        annSubject = current;
        // Only this lookup's success matters; its result is discarded in favour of the saved
        // original.
        term = get$Att$Ann_0_1.instance.invoke(context, annSubject, editor_2.const163);
        if(term == null) return null;
        term = result;
        return term;
      }
    }
    return null;
  }


}
