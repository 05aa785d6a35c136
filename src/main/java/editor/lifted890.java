package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted890 extends Strategy
{
  TermReference c_439;

  // one closure of get_first_child: ?c on the first child (one stops at the first that succeeds)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(c_439.value == null)
      c_439.value = term;
    else if(c_439.value != term && !c_439.value.match(term))
      return null;
    return term;
  }
}
