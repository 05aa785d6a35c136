/*
 * Applies a transformation term to a model term and returns the transformed model, or null when no
 * case fits. A single Transformation annotates the model's identifiers, hands its operation and
 * locator to transform_0_2, then strips the annotations again. A TransformationList unwraps to its
 * inner term, a non-empty list is rebuilt as a Concatenation of head and tail, and a Concatenation
 * threads the model through its first part and then its second, so later transformations see
 * earlier results. An empty list returns the model unchanged. A context frame is pushed on entry
 * and popped on every return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transforms a model.
 */
public class transform_0_1 extends Strategy {
  
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
    {
    final ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm term_2_0 = term;
    // Non-application terms get a null constructor, so lists skip both constructor checks and
    // reach the list cases.
    IStrategoConstructor recons1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    onesome10:
    if (recons1 == editor_2._consTransformation_3)
    {
      IStrategoTerm locator = null;
      IStrategoTerm operation = null;
      IStrategoTerm annotated = null;
      IStrategoTerm target = null;
      IStrategoTerm transformed = null;
      locator = term.getSubterm(0);
      operation = term.getSubterm(1);
      target = model;
      // The model is annotated with editor_2.const471 before the operation runs, and the same
      // constant is passed to remove the annotations afterwards.
      term = annotate_identifier_0_1.instance.invoke(context, target, editor_2.const471);
      if (term == null) break onesome10;
      annotated = term;
      
      // Apply the operation at the locator; report an error term if it fails
      IStrategoTerm savedOperation = operation;
      term = transform_0_2.instance.invoke(context, savedOperation, annotated, locator);
      if (term == null)
      {
        // When the operation fails at the locator, errf_0_1 is applied to the operation itself
        // with editor_2.const472, and its result stands in for the transformed model; the branch
        // gives up only if that also fails.
        term = savedOperation;
        term = errf_0_1.instance.invoke(context, term, editor_2.const472);
        if (term == null) break onesome10;
      }
      transformed = term;
      
      term = remove_identifier_annotation_0_1.instance.invoke(context, transformed, editor_2.const471);
      if (term == null) break onesome10;
      context.popOnSuccess();
      return term;
    }
    // Restore the input, since a failed branch leaves term null or holding an intermediate result.
    term=term_2_0;
    
    onesome16:
    if (recons1 == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = null;
      IStrategoTerm current = null;
      transformations = term.getSubterm(0);
      current = model;
      term = invoke(context, transformations, current);
      if (term == null) break onesome16;
      context.popOnSuccess();
      return term;
    }
    term=term_2_0;
    
    IStrategoTerm original = term;
    if ((term.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)term).isEmpty()))
    {
      context.popOnSuccess();
      return model;
    }
    term=term_2_0;
    
    onesome23:
    if ((original.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)original).isEmpty()))
    {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm current = null;
      head = ((IStrategoList)original).head();
      tail = ((IStrategoList)original).tail();
      current = model;
      // Example: the list [t1, t2] becomes Concatenation(t1, [t2]); the tail [t2] later becomes
      // Concatenation(t2, []), and the empty list ends the recursion by returning the model.
      term = factory.makeAppl(editor_2._consConcatenation_2, head, tail);
      term = invoke(context, term, current);
      if (term == null) break onesome23;
      context.popOnSuccess();
      return term;
    }
    term=term_2_0;
    
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm result = null;
    if (!((term.getTermType() == IStrategoTerm.APPL) && (editor_2._consConcatenation_2 == ((IStrategoAppl)term).getConstructor())))
    {
      context.popOnFailure();
      return null;
    }
    first = term.getSubterm(0);
    rest = term.getSubterm(1);
    result = first;
    term = result;
    // The first part runs against the incoming model, and its result, not the original model, is
    // what the second part receives.
    term = invoke(context, term, model);
    if (term == null)
    {
      term = result;
      term = errf_0_1.instance.invoke(context, term, editor_2.const472);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = term;
    
    term = rest;
    // If the rest fails, errf_0_1's result on the rest term is returned in its place.
    term = invoke(context, term, result);
    if (term == null)
    {
      term = rest;
      term = errf_0_1.instance.invoke(context, term, editor_2.const472);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
