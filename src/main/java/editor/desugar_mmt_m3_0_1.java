package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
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
      TermReference addressedModel = new TermReference();
      IStrategoTerm input = null;
      input = term;
      IStrategoTerm beforeAnnotate = term;
      IStrategoTerm annotateTarget = null;
      annotateTarget = model;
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
