/*
 * Succeeds, returning its input unchanged, only when three things hold: the input has constructor
 * editor_2._consTransformation_3, its second subterm has constructor editor_2._consAddition_1 with
 * an argument equal to added, and last$Index$Difference_0_0 succeeds on the pair (target, first
 * subterm). It acts as a test, because the value last$Index$Difference_0_0 computes is discarded.
 * Two passes of this check run in sequence, and the second uses explicit failure returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

public class adds$Removal_0_2 extends org.strategoxt.lang.Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target, IStrategoTerm added)
  { 
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm startTerm = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    { 
      IStrategoTerm matched = term;
      IStrategoTerm subject = term.getSubterm(0);
      // The third subterm is never read, so any value there is accepted.
      IStrategoTerm change = term.getSubterm(1);
      // Transformation(subject, Addition(added), _)
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()
          && (change.getSubterm(0) == added || added.match(change.getSubterm(0))))
      { 
        // The tuple order matters: target goes first and the matched transformation's subject
        // second.
        term = factory.makeTuple(new IStrategoTerm[]{target, subject});
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          // Discards the index difference and returns the matched transformation itself.
          term = matched;
          context.popOnSuccess();
          return term;
        }
      }

      // Restores the input after a failed first pass.
      term = startTerm;
    }

    if(cons != editor_2._consTransformation_3)
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm matched = term;
    IStrategoTerm subject = term.getSubterm(0);
    IStrategoTerm change = term.getSubterm(1);
    if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) change).getConstructor()
        || change.getSubterm(0) != added && !added.match(change.getSubterm(0)))
    { 
      context.popOnFailure();
      return null;
    }

    term = factory.makeTuple(new IStrategoTerm[]{target, subject});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    term = matched;
    context.popOnSuccess();
    return term;
  }
}
