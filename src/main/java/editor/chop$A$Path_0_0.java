/*
 * Drops the leading step from an APath term by taking the second subterm of its Step child and
 * wrapping it in a new APath. Any other term, including an APath whose child is not a Step, makes
 * the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy {

    public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        final ITermFactory factory = context.getFactory();

        // Non-application terms get a null constructor, so none of the checks below can match
        // them.
        IStrategoConstructor constructor = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;

        // APath(Step(_, p)) -> APath(p)
        if (constructor == editor_2._consAPath_1) {
            IStrategoTerm step = current.getSubterm(0);
            if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor()) {
                // The Step's first subterm is discarded; only its second one survives.
                IStrategoTerm path = step.getSubterm(1);
                // The success path returns without pushing a frame, so it needs no pop.
                current = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
                return current;
            }
        }

        if (constructor == editor_2._consAPath_1) {
            IStrategoTerm step = current.getSubterm(0);
            if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor()) {
                IStrategoTerm path = step.getSubterm(1);
                current = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
                return current;
            }
        }

        // A frame is pushed just before popOnFailure so the pop has a matching entry, which keeps
        // the context's frame stack balanced on failure.
        context.push("chopAPath_0_0");
        context.popOnFailure();
        return null;
    }
}
