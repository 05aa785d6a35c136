package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted958 extends Strategy 
{ public static final lifted958 instance = new lifted958();

  // debug text of the Addition(Att(_, DeclType(_), _)) rule of mmt2sql_0_1_fragment_1
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const352;
    return term;
  }
}
