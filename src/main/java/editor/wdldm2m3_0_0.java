package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The data model of a WebDSL application as an m3 model:
 *   Application(name, [Section(_, [definitions])]) -> MM([Type(...)])
 * The entity definitions (Entity, EntityNoSuper, SessionEntity, in the order of the application and its
 * imported modules) are turned into types by wdl2m3 (collect(wdl2m3)), and the inverse properties that the
 * database does not store (the other side of a relation keeps it) are removed (remove-Inverse-Properties).
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("wdldm2m3_0_0");
    IStrategoTerm app = term;
    term = collect_1_0.instance.invoke(context, app, wdl2m3_0_0.instance);
    if(term != null)
    {
      term = factory.makeAppl(editor_2._consMM_1, term);
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Report the failure together with the current stack trace
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", app, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
      report_with_failure_0_2.instance.invoke(context, app, editor_2.const601, term);
    context.popOnFailure();
    return null;
  }
}
