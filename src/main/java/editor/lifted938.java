/*
 * Reads the two names from an attribute's inverse annotation into the shared references e_455 and
 * f_455. get$Att$Ann_0_1 with editor_2.const281 fetches the annotation. Each Name argument either
 * binds an unbound reference or must agree with the value already held. On success the original
 * Att term is returned, not the annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted938 extends Strategy 
{ 
  TermReference e_455;
  TermReference f_455;

  // Matches an Att term whose annotation is Inverse(Name(_), Name(_)) and binds both names
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term1 = null;
        IStrategoTerm attterm = null;
        term1 = current;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor())
    { 
        attterm = current;
        // A null here means the annotation was not found, and the match falls through to failure.
        current = get$Att$Ann_0_1.instance.invoke(context, attterm, editor_2.const281);
        if(current != null && current.getTermType() == IStrategoTerm.APPL
                && editor_2._consInverse_2 == ((IStrategoAppl) current).getConstructor())
        { 
            IStrategoTerm firstArg = current.getSubterm(0);
            if(firstArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) firstArg).getConstructor())
            { 
                // An unbound reference takes the name; a bound one must be the same object or
                // match it. For example, e_455 holding X against Name(Y) fails unless X matches Y.
                if(e_455.value == null)
                { 
                    e_455.value = firstArg.getSubterm(0);
                } 
                else if(e_455.value != firstArg.getSubterm(0) && !e_455.value.match(firstArg.getSubterm(0))) return null;
                IStrategoTerm secondArg = current.getSubterm(1);
                if(secondArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) secondArg).getConstructor())
                { 
                    // A value bound to e_455 above stays bound even when this second check fails.
                    if(f_455.value == null)
                    { 
                        f_455.value = secondArg.getSubterm(0);
                    } 
                    else if(f_455.value != secondArg.getSubterm(0) && !f_455.value.match(secondArg.getSubterm(0))) return null;
                    current = term1;
                    return current;
                }
            }
        }
    }
    return null;
  }
}
