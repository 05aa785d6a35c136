/*
 * Removes the last step from a path and keeps removing while the removed step is an
 * AbbrContextStep. It splits the input with remove$Last$Step$Yield_0_0 and inspects the second
 * part of the pair through snd_0_0. It then either returns the first part from fst_0_0 or, when
 * the second part is an AbbrContextStep, recurses on that first part. If this attempt fails, the
 * same sequence runs once more on the saved input, and a failure there is the strategy's failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class remove$Last$Step_0_0 extends Strategy
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("removeLastStep_0_0");
    IStrategoTerm term538 = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
      {IStrategoTerm anno308 = term;
       IStrategoTerm l_342 = null;
       l_342 = term;
       term = snd_0_0.instance.invoke(context, term);
       // Example: Step(a, Step(b, s)) with s an AbbrContextStep splits into (Step(a, b), s), so
       // the call recurses on Step(a, b) and returns a when b is not an AbbrContextStep.
       if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl) term).getConstructor())
         {term = l_342;
          term = fst_0_0.instance.invoke(context, term);
          if(term != null)
            term = invoke(context, term);
  
          if(term != null)
            {context.popOnSuccess(); return term;}
         }
       else if((term = fst_0_0.instance.invoke(context, anno308)) != null)
         {context.popOnSuccess(); return term;}
      }
  
    // Second run on the original input, kept in term538, because the first attempt may have left
    // term null or partly rewritten.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term538);
    if(term == null)
      {context.popOnFailure(); return null;}
    {IStrategoTerm anno309 = term;
     IStrategoTerm k_342 = null;
     k_342 = term;
     term = snd_0_0.instance.invoke(context, term);
     if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl) term).getConstructor())
       {term = k_342;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
          term = invoke(context, term);
  
        if(term == null)
          {context.popOnFailure(); return null;}
       }
     else if((term = fst_0_0.instance.invoke(context, anno309)) == null)
       {context.popOnFailure(); return null;}
    }
    context.popOnSuccess();
    return term;
  }
}
