package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted891 extends Strategy
{
  TermReference b_439;

  // one closure of get_first_child: ?c on the first child (one stops at the first that succeeds)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(b_439.value == null)
      b_439.value = term;
    else if(b_439.value != term && !b_439.value.match(term))
      return null;
    return term;
  }
}
