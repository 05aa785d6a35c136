package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted883 extends Strategy
{

  TermReference h_437;

  public lifted883() {
  }


  // report-failure closure of progress$Indicator_0_1: logs the with-clause failure as critical and exits
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm logged = null;
    IStrategoTerm subject = null;
    IStrategoTerm level = null;

    subject = term;
    level = editor_2.constCritical0;
    logged = subject;
    term = log_0_3.instance.invoke(context, logged, level, editor_2.const266, h_437.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }


}
