/*
 * Collects terms from a schema with a matcher that is given the attribute's name and a name built
 * from one of its annotation values. The input must be an Att node with three children. Its first
 * child is bound, and get$Att$Ann$Value_0_1 with const413 reads an annotation value, which is
 * wrapped as Name(value). collect_all_1_0 then runs over schema_0_0, and both names reach
 * lifted1003 through TermReference fields. If the lookup or the collection fails,
 * report_with_failure_0_2 is called with const442 and the frame names, and the strategy fails.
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
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema_0_0) 
  { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("hasInverse_0_1"); 

    final TermReference inverseName = new TermReference(); 
    final TermReference attName = new TermReference(); 
    IStrategoTerm inverses = null; 
    IStrategoTerm attribute = null; 

    // Any term other than an Att with three children falls through to the failure at the end.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { 
      // attName is fresh, so this always binds the attribute's first child.
      if(attName.value == null)
      { 
        attName.value = term.getSubterm(0); 
      } 
      else if(attName.value != term.getSubterm(0) && !attName.value.match(term.getSubterm(0)))
      { 
        context.popOnFailure(); 
        return null; 
      } 

      // Kept so the input can be restored after the collection step.
      attribute = term; 

      IStrategoTerm originalAll = term; 

      collected:
      { 
        failed:
        { 
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const413); 
          if(term != null)
          { 
            IStrategoTerm annValue = term; 

            // If the annotation value is v, inverseName ends up holding Name(v), which lifted1003
            // receives through field x_522.
            term = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {annValue}); 
            if(inverseName.value == null)
            { 
              inverseName.value = term; 
            } 
            else if(inverseName.value != term && !inverseName.value.match(term))
            { 
              break failed; 
            } 

            // Collection runs over the schema argument, not over the attribute.
            term = schema_0_0; 

            {lifted1003 s = new lifted1003(); 
            s.x_522 = inverseName; 
            s.y_522 = attName; 

            term = collect_all_1_0.instance.invoke(context, term, s);} 
            if(term != null)
            { 
              inverses = term; 
              break collected; 
            } 
          } 
        } 

        // Reached when the annotation lookup or the collection returned null.
        term = originalAll; 

        IStrategoTerm failedTerm = term; 

        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if(term == null)
        { 
          context.popOnFailure(); 
          return null; 
        } 

        // Even when reporting returns a term, inverses is still null, so the strategy fails below.
        term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const442, term); 
        if(term == null)
        { 
          context.popOnFailure(); 
          return null; 
        } 
      } 

      term = attribute; 

      // On success the collected list is returned, not the input attribute.
      if(inverses != null)
      { 
        term = inverses; 

        // succeeds only if at least one inverse was found
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        { 
          context.popOnSuccess(); 
          return term; 
        } 
      } 
    } 
    context.popOnFailure(); 
    return null; 
  } 
}
