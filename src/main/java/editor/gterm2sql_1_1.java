/*
 * Prepares a model from reg_0_1 and feeds the model's first child through conveyor_1_1. The model
 * is desugared, its inheritance flattened and its abstract types removed, and the result is stored
 * in a shared TermReference. get_first_child_0_0 then picks the starting term. If any preparation
 * step fails, the stack frame names are fetched and report_with_failure_0_2 is called with
 * const241 on the input. The conveyor gets the register strategy and the model holder through a
 * lifted object, plus the original input as its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy register_0_0, IStrategoTerm reg_0_1) 
  { 
    context.push("gterm2sql_1_1"); 
    IStrategoTerm originalTerm = null; 

    final TermReference model = new TermReference(); 
    IStrategoTerm firstChild = null; 
    IStrategoTerm originalAll = null; 

    originalTerm = term; 

    originalAll = term; 

    // Desugaring runs on reg_0_1, not on the incoming term; the incoming term is used only for
    // error reporting and as the conveyor's argument.
    term = desugar$M3_0_0.instance.invoke(context, reg_0_1); 

    prepared:
    { 
      failed:
      { 
        if(term != null)
        { 
          term = flatten$Inheritance_0_0.instance.invoke(context, term); 

          if(term != null)
          { 
            term = remove$Abstract$Types_0_0.instance.invoke(context, term); 

            if(term != null)
            { 
              // The holder is fresh, so this binds on first use; the match branch only compares
              // against an earlier binding.
              if(model.value == null)
              { 
                model.value = term; 
              } 
              else if(model.value != term && !model.value.match(term))
              { 
                break failed; 
              } 

              if(model.value != null)
              { 
                term = get_first_child_0_0.instance.invoke(context, model.value); 

                if(term != null)
                { 
                  firstChild = term; 
                  break prepared; 
                } 
              } 
            } 
          } 
        } 
      } 

      // Reached by falling out of the failed block, meaning one of the preparation steps returned
      // null.
      term = originalAll; 

      IStrategoTerm failedTerm = term; 

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
      if(term == null)
      { 
        context.popOnFailure(); 
        return null; 
      } 

      // Even if reporting returns a term, firstChild is still null, so the check below fails the
      // strategy.
      term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const241, term); 
      if(term == null)
      { 
        context.popOnFailure(); 
        return null; 
      } 
    } 

    term = originalAll; 

    // firstChild is set only on the successful path that leaves through break prepared.
    if(firstChild != null)
    { 
      term = firstChild; 

      {lifted852 s = new lifted852(); 
      s.r_413 = register_0_0; 
      s.n_413 = model; 

      term = conveyor_1_1.instance.invoke(context, term, s, originalTerm);} 
      if(term != null)
      { 
        context.popOnSuccess(); 
        return term; 
      } 
    } 
    context.popOnFailure(); 
    return null; 
  } 
}
