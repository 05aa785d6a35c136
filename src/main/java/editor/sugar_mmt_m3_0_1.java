package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref___sugar_mmt_m3_0_1) {

    TermReference ___sugar_mmt_m3_0_1 = new TermReference(ref___sugar_mmt_m3_0_1);
    context.push("sugar_mmt_m3_0_1");
    lifted784 lifted = new lifted784();
    lifted.pathArg = ___sugar_mmt_m3_0_1;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
