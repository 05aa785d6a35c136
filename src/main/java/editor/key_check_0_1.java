/*
 * Builds one string from the results of two collect passes over a type's attributes, each pass run
 * with the key argument and the type term. The input must pass is$Type_0_0; type$Atts_0_0 then
 * supplies the attributes, lifted789 and lifted790 do the collecting, and the two result lists are
 * concatenated, interleaved with editor_2.const6 and joined by concat_strings_0_0. A failure while
 * getting or collecting the attributes is reported with editor_2.const170 and the stack frame
 * names, after which the check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class key_check_0_1 extends Strategy 
{ 

  public static key_check_0_1 instance = new key_check_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm 
original, IStrategoTerm 
keyArg)
  {
    ITermFactory termFactory = context.getFactory();
    // keyRef wraps keyArg so the lifted collectors read the key through a reference, in the same
    // way as they read typeRef.
    TermReference keyRef = new TermReference(keyArg);
    context.push("key_check_0_1");
    IStrategoTerm saved = null;
    TermReference typeRef = new TermReference();
    IStrategoTerm atts = null;
    IStrategoTerm firstChecks = null;
    IStrategoTerm secondChecks = null;
    // typeRef is newly made here, so this binds it to the input type term that the collectors
    // read.
    if(typeRef.value == null) 
      typeRef.value = original;
    else if(typeRef.value == original || typeRef.value.match(original))
      ;
    else
    {
      context.popOnFailure();
      return null;
    }
    saved = original;
    // A term that fails is$Type_0_0 makes the whole check fail without any report.
    original = is$Type_0_0.instance.invoke(context, original);
    if(original != null) 
    {
      original = saved;
      IStrategoTerm beforeAtts = original;
      l3469: 
      {
        if(typeRef.value != null) 
        {
          original = type$Atts_0_0.instance.invoke(context, typeRef.value);
          if(original != null) 
          {
            atts = original;
            lifted789 checkQ = new lifted789();
            checkQ.keyArg1 = keyRef;
            checkQ.keyArg2 = typeRef;
            // collect_1_0 gathers the results of checkQ over the attribute term; checkR is then
            // run over the same attributes, not over firstChecks.
            original = collect_1_0.instance.invoke(context, original, checkQ);
            if(original != null) 
            {
              firstChecks = original;
              original = atts;
              lifted790 checkR = new lifted790();
              checkR.keyArg1 = keyRef;
              checkR.keyArg2 = typeRef;
              original = collect_1_0.instance.invoke(context, original, checkR);
              if(original != null) 
              {
                secondChecks = original;
                break l3469;
              }
            }
          }
        }
        // Reached when the attribute lookup or either collect fails; the input type term is what
        // gets reported.
        original = beforeAtts;
        IStrategoTerm failedTerm = original;
        original = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(original == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = original;
        original = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const170, frames);
        if(original == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // If the report returned, firstChecks or secondChecks is still null, so the code below falls
      // through to popOnFailure.
      original = saved;
      if(firstChecks != null) 
      {
        if(secondChecks != null) 
        {
          // Example: firstChecks [a] and secondChecks [b] are concatenated into [a, b] before
          // interleaving.
          original = termFactory.makeTuple(new IStrategoTerm[]{firstChecks, secondChecks});
          original = conc_0_0.instance.invoke(context, original);
          if(original != null) 
            firstChecks = original;
          else
          {
            context.popOnFailure();
            return null;
          }
          original = interleave_0_1.instance.invoke(context, firstChecks, editor_2.const6);
          if(original == null)
          {
            context.popOnFailure();
            return null;
          }
          // concat_strings_0_0 joins the interleaved list into one string, which is the result of
          // the check.
          original = concat_strings_0_0.instance.invoke(context, original);
          if(original != null) 
          {
            context.popOnSuccess();
            return original;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
