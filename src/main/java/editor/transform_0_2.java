/*
 * Applies one edit operation to a model at a locator and returns the edited model, or null on
 * failure. Identity returns the model as is. Addition, Removal and Substitution each delegate to a
 * helper that takes the model and locator. Move evaluates its path against the model and recurses
 * twice, once to add the found term at the locator and once to remove at the path. A context frame
 * is pushed on entry and popped on every return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transforms a model at a specific location.
 */
public class transform_0_2 extends Strategy {
  
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm locator)
    {
    final ITermFactory factory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm term_2_0 = term;
    IStrategoConstructor recons1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    if (recons1 != editor_2._consIdentity_0)
    {
      onesome4:
      if (recons1 == editor_2._consAddition_1)
      {
        IStrategoTerm added = null;
        added = term.getSubterm(0);
        term = add$At$Locator_0_2.instance.invoke(context, model, locator, added);
        if (term == null) break onesome4;
        context.popOnSuccess();
        return term;
      }
      term=term_2_0;
      
      onesome6:
      if (recons1 == editor_2._consRemoval_0)
      {
        term = remove$At$Locator_0_1.instance.invoke(context, model, locator);
        if (term == null) break onesome6;
        context.popOnSuccess();
        return term;
      }
      term=term_2_0;
      
      onesome9:
      if (recons1 == editor_2._consSubstitution_1)
      {
        IStrategoTerm substitute = null;
        substitute = term.getSubterm(0);
        term = substitute$At$Locator_0_2.instance.invoke(context, model, locator, substitute);
        if (term == null) break onesome9;
        context.popOnSuccess();
        return term;
      }
      term=term_2_0;
      
      IStrategoTerm path = null;
      IStrategoTerm evalPath = null;
      if (!((term.getTermType() == IStrategoTerm.APPL) && (editor_2._consMove_1 == ((IStrategoAppl)term).getConstructor())))
      {
        context.popOnFailure();
        return null;
      }
      path = term.getSubterm(0);
      evalPath = path;
      // The path is resolved in the model before any change, and if apath_eval_0_1 fails the whole
      // move fails.
      term = apath_eval_0_1.instance.invoke(context, model, evalPath);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }

      // A move is an addition at the target followed by a removal at the source path
      term = factory.makeAppl(editor_2._consAddition_1, term);
      // The addition runs first, on the original model at the given locator.
      term = invoke(context, term, model, locator);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }

      // The removal works on the model returned by the addition and uses the source path, not the
      // locator, as its position; a failure here fails the whole move.
      term = invoke(context, editor_2.constRemoval0, term, path);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    term=model;
    context.popOnSuccess();
    return term;
  }
}
