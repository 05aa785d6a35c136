/*
 * Desugars abbreviated paths in a transformation term against a model. It binds a copy of the
 * model annotated with addresses, then rewrites the term top-down with a lifted786 that holds that
 * model. A TransformationList is handled element by element: each transformation is desugared,
 * then applied to the model with transform_0_1, and the following ones are desugared against the
 * resulting model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
   public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
   { 
      context.push("desugar_mmt_m3_0_1");
      // TransformationList([t | ts]): the paths of ts are read in the model that t leaves, as transform applies them
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()
         && term.getSubterm(0).getTermType() == IStrategoTerm.LIST && !((IStrategoList)term.getSubterm(0)).isEmpty())
      {
         ITermFactory termFactory = context.getFactory();
         IStrategoList transformations = (IStrategoList)term.getSubterm(0);
         // The head is desugared against the incoming model, and transform_0_1 then applies the
         // desugared head to that model to give the model for the tail.
         IStrategoTerm first = invoke(context, transformations.head(), model);
         IStrategoTerm advanced = first == null ? null : transform_0_1.instance.invoke(context, first, model);
         // The tail is wrapped again as a TransformationList, so the recursion takes this branch
         // until the list is empty, and the general path below handles that last, empty list.
         term = advanced == null ? null : invoke(context, termFactory.makeAppl(editor_2._consTransformationList_1, transformations.tail()), advanced);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         context.popOnSuccess();
         // Rebuilds the list from the desugared head and the desugared tail's elements: [a, b]
         // becomes [a', b'], where b' was desugared against the model left by a.
         return termFactory.makeAppl(editor_2._consTransformationList_1, termFactory.makeListCons(first, (IStrategoList)term.getSubterm(0)));
      }
      // Handed to the lifted786 below through pathArg, so the annotated model bound here travels
      // with the rewrite step.
      TermReference addressedModel = new TermReference();
      IStrategoTerm input = null;
      input = term;
      IStrategoTerm beforeAnnotate = term;
      IStrategoTerm annotateTarget = null;
      annotateTarget = model;
      // The model, not the input term, is annotated, with const164 as the argument.
      term = annotate$Addresses_0_1.instance.invoke(context, annotateTarget, editor_2.const164);
      // bind the annotated model, or report the failure
      bound:
      {
         if (term != null)
         {
            if (addressedModel.value == null)
            {
               addressedModel.value = term;
               break bound;
            }
            if (addressedModel.value == term || addressedModel.value.match(term))
            {
               break bound;
            }
         }
         // Annotation failed: restore the input and report it with message const165 and the
         // current frame names; null from either call fails the strategy.
         term = beforeAnnotate;
         IStrategoTerm failed = null;
         IStrategoTerm frames = null;
         IStrategoTerm reportTarget = null;
         failed = term;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         frames = term;
         reportTarget = failed;
         term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const165, frames);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = input;
      lifted786 desugarStep = new lifted786();
      desugarStep.pathArg = addressedModel;
      // topdown_1_0 applies the step at the root before its children, and a failure anywhere fails
      // the whole strategy.
      term = topdown_1_0.instance.invoke(context, term, desugarStep);
      if (term != null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }

}
