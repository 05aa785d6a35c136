package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  // The number of nodes of a term: the term itself plus the nodes of its subterms
  // (the elements of a list); strings, ints and reals are single nodes. Gives an int.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("nrNodes_0_0");
    term = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  /**
   * Counts a term as one node plus its subterms' nodes, recursively. An empty list counts 1, and
   * [1,2] counts 3: the list node plus one for each int.
   */
  private static int count(IStrategoTerm term)
  { 
    int nodes = 1;
    if(term.getTermType() == IStrategoTerm.LIST)
    { 
      // A list is walked through head and tail rather than by subterm index. Each element adds its
      // own count to the 1 that stands for the list itself.
      for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      { 
        nodes += count(list.head());
      }
      return nodes;
    }
    for(int i = 0; i < term.getSubtermCount(); i++)
    { 
      nodes += count(term.getSubterm(i));
    }
    return nodes;
  }
}
