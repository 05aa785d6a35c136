package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;

final class lifted1018 extends Strategy 
{ 
  public static final lifted1018 instance = new lifted1018();

  // third map of process-Query-Output: each line of a query's output split at its tabs into the characters of
  // its cells (an empty cell stays); the client writes a tab, newline or backslash inside a cell escaped
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    for(IStrategoList lines = (IStrategoList) term; !lines.isEmpty(); lines = lines.tail())
    {
      IStrategoTerm chars = explode_string_0_0.instance.invoke(context, lines.head());
      if(chars == null)
        return null;
      List<IStrategoTerm> cells = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> cell = new ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList) chars; !l.isEmpty(); l = l.tail())
      {
        if(((IStrategoInt) l.head()).intValue() == 9)
        {
          cells.add(termFactory.makeList(cell.toArray(new IStrategoTerm[cell.size()])));
          cell.clear();
        }
        else
          cell.add(l.head());
      }
      cells.add(termFactory.makeList(cell.toArray(new IStrategoTerm[cell.size()])));
      rows.add(termFactory.makeList(cells.toArray(new IStrategoTerm[cells.size()])));
    }
    term = termFactory.makeList(rows.toArray(new IStrategoTerm[rows.size()]));
    return term;
  }
}
