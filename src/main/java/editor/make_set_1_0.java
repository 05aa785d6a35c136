package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make-set(eq): the list without duplicates, two elements x (earlier) and y (later) being duplicates when
 * eq succeeds on (x, y). As make-set = foldr(![], union(eq), ![<id>]), of duplicates the last one stays
 * (inline-Sub-Types: a subtype's attribute replaces an attribute of the same name before it).
 */
public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy eq)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("make_set_1_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      elements.add(l.head());
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(int i = elements.size() - 1; i >= 0; i--)
    {
      IStrategoTerm x = elements.get(i);
      boolean duplicate = false;
      for(IStrategoTerm y : kept)
        if(eq.invoke(context, termFactory.makeTuple(x, y)) != null)
        {
          duplicate = true;
          break;
        }
      if(!duplicate)
      {
        kept.add(x);
        result = termFactory.makeListCons(x, result);
      }
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
