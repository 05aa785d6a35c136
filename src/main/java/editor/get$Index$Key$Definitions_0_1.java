/*
 * Collects definitions from the members of a Type term whose second subterm is None. The member
 * list is filtered by lifted998 and then by lifted999. Each remaining member is mapped through
 * lifted1000, which reads the definitions argument via m_500, and then through lifted1001. Any
 * other term shape fails without a report, while a failure inside the pipeline is reported with
 * the current stack frame names before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm definitions) 
  {
    // Wrapping definitions in a TermReference lets the lifted1000 instance read it through its
    // m_500 field.
    TermReference definitionsRef = new TermReference(definitions);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm members = null;
    IStrategoTerm result = null;
    IStrategoTerm typeTerm = null;
    if(term.getTermType()==IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType()==IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        members = term.getSubterm(2);
        typeTerm = term;
        // The Type term is kept so that the reporting branch works on the whole term, not on the
        // filtered members.
        IStrategoTerm saved = term;
        term = filter_1_0.instance.invoke(context, members, lifted998.instance);
        l1: {
          if(term!=null) {
            term = filter_1_0.instance.invoke(context, term, lifted999.instance);
            if(term!=null) {
              lifted1000 definitionLookup = new lifted1000();
              definitionLookup.m_500 = definitionsRef;
              term = map_1_0.instance.invoke(context, term, definitionLookup);
              if(term!=null) {
                term = map_1_0.instance.invoke(context, term, lifted1001.instance);
                if(term!=null) {
                  result = term;
                  break l1;
                }
              }
            }
          }
          // report the failure together with the current stack frames
          term = saved;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          failedTerm = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term==null) { context.popOnFailure(); return null; }
          frames = term;
          reported = failedTerm;
          // report_with_failure is given the Type term, const393 and the frame names. Whatever it
          // returns, result stays null, so the strategy still ends in failure below.
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const393, frames);
          if(term==null) { context.popOnFailure(); return null; }
        }
        term = typeTerm;
        if(result!=null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
