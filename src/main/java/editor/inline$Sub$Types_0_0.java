/*
 * Rewrites an `MM` model term by keeping the definitions that `lifted977` accepts and mapping
 * `lifted978` over them. Each mapped strategy instance sees the whole input model through a shared
 * `TermReference`. The result is a new `MM` built from only the filtered, mapped definitions. If
 * filtering or mapping fails, the input is passed to `report_with_failure_0_2` with the current
 * stack frame names, and the strategy then fails. Any other input fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    // The fresh reference starts empty, so the check below binds it to the whole input term. That
    // term becomes the model that `lifted978` reads.
    TermReference model = new TermReference();
    IStrategoTerm definitions = null;
    IStrategoTerm inlined = null;
    IStrategoTerm matched = null;
    if(model.value == null) 
    { 
      model.value = term;
    } 
    else if(model.value != term && !model.value.match(term)) 
    {
      { context.popOnFailure();
       return null; }
    }
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()) 
    { 
      definitions = term.getSubterm(0);
      matched = term;
      IStrategoTerm beforeInline = term;
      // `filter_1_0` drops definitions that `lifted977` rejects, so they do not appear in the
      // output model.
      term = filter_1_0.instance.invoke(context, definitions, lifted977.instance);
      // The labelled block is left early only on success. Any failure falls into the reporting
      // steps after it.
      inline: {
        if(term != null) 
        { 
          lifted978 inlineStrategy = new lifted978();
          inlineStrategy.types = model;
          term = map_1_0.instance.invoke(context, term, inlineStrategy);
          if(term != null) 
          { 
            inlined = term;
            break inline;
          }
        }
        // Reporting uses the whole model term, not the partly processed definitions.
        term = beforeInline;
        IStrategoTerm reportSubject = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportInput = null;
        reportSubject = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        { 
          { context.popOnFailure();
           return null; }
        }
        frameNames = term;
        reportInput = reportSubject;
        // Whether or not this report returns a term, `inlined` is still null, so the strategy
        // fails after it.
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const358, frameNames);
        if(term == null) 
        { 
          { context.popOnFailure();
           return null; }
        }
      }
      term = matched;
      if(inlined != null) 
      { 
        // Only the definitions list is carried over; the new `MM` has that single subterm.
        term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlined});
        { context.popOnSuccess();
         return term; }
      }
    }
    { context.popOnFailure();
     return null; }
  }
}
