package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchConstructorCapture extends Strategy
{
  TermReference constructorName;
  TermReference capturedTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, constructorName.value);
    if (term == null) return null;

    if (capturedTerm.value == null) capturedTerm.value = term;
    else if (capturedTerm.value != term && !capturedTerm.value.match(term)) return null;

    return term;
  }
}
