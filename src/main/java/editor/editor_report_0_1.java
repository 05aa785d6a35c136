package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class editor_report_0_1 extends Strategy 
{ 
  public static editor_report_0_1 instance = new editor_report_0_1();

  // editor-report(|msg): shows msg to the user (on stderr) and gives the current term back unchanged
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    context.push("editor_report_0_1");
    IStrategoTerm input = term;
    term = err_0_1.instance.invoke(context, term, msg);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
