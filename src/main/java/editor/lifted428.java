package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted428 extends Strategy 
{ 
  TermReference r_237;
  TermReference s_237;
  TermReference t_237;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm sqlString = null;
    // value -> [id, 'Type', 'att', value] as a row of the object store
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    if(r_237.value == null) return null;
    if(s_237.value == null) return null;
    if(t_237.value == null) return null;
    term = termFactory.makeListCons(r_237.value, termFactory.makeListCons(s_237.value, termFactory.makeListCons(t_237.value, termFactory.makeListCons(sqlString, (IStrategoList) editor_2.constNil0))));
    return term;
  }
}
