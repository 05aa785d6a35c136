package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted616 extends Strategy 
{ 
  Strategy b_683;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm object = null;
    IStrategoTerm database = null;
    IStrategoTerm updated = null;
    // (object, database): apply the strategy to the object and write the changed attributes back
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    object = term.getSubterm(0);
    database = term.getSubterm(1);
    term = b_683.invoke(context, object);
    if(term == null) return null;
    updated = term;
    term = update$Object_0_2.instance.invoke(context, database, updated, object);
    if(term == null) return null;
    return term;
  }
}
