package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  // Merges neighbouring updates of the same kind, so that fewer statements go to the database:
  // [Insert(r1), Insert(r2) | t] -> [Insert(r1 ++ r2) | t] and [Delete(c1), Delete(c2) | t] -> [Delete(c1 ++ c2) | t];
  // the order of the rest (plain SQL strings, string-part lists, alternating kinds) is kept.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> optimized = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm query = rest.head();
      if(!optimized.isEmpty())
      {
        IStrategoTerm previous = optimized.get(optimized.size() - 1);
        IStrategoConstructor kind = mergeable(previous);
        if(kind != null && kind == mergeable(query))
        {
          List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
          for(IStrategoList l = (IStrategoList) previous.getSubterm(0); !l.isEmpty(); l = l.tail())
            rows.add(l.head());
          for(IStrategoList l = (IStrategoList) query.getSubterm(0); !l.isEmpty(); l = l.tail())
            rows.add(l.head());
          IStrategoTerm merged = termFactory.makeAppl(kind, termFactory.makeList(rows.toArray(new IStrategoTerm[rows.size()])));
          optimized.set(optimized.size() - 1, merged);
          continue;
        }
      }
      optimized.add(query);
    }
    term = termFactory.makeList(optimized.toArray(new IStrategoTerm[optimized.size()]));
    context.popOnSuccess();
    return term;
  }

  /** Insert or Delete when the query is Insert(list) or Delete(list), else null. */
  private static IStrategoConstructor mergeable(IStrategoTerm query)
  {
    if(query.getTermType() != IStrategoTerm.APPL)
      return null;
    IStrategoConstructor constructor = ((IStrategoAppl) query).getConstructor();
    if(constructor != editor_2._consInsert_1 && constructor != editor_2._consDelete_1)
      return null;
    if(query.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return null;
    return constructor;
  }
}
