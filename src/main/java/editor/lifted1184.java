package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1184 extends Strategy 
{ 
  public static final lifted1184 instance = new lifted1184();

  // map closure of derive$Transformation_0_2 over the candidates: try(flatten-list), so that each
  // candidate is one flat list of transformations before they are weighed against each other
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.LIST)
    { return term;
    }
    List<IStrategoTerm> flat = new ArrayList<IStrategoTerm>();
    if(!flatten(term, flat))
    { return term;
    }
    return ((TermFactory)context.getFactory()).makeList(flat);
  }

  // adds the non-list elements of a (nested) list in order; tells whether any list was nested
  private static boolean flatten(IStrategoTerm term, List<IStrategoTerm> flat) {
    boolean nested = false;
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    { IStrategoTerm element = list.head();
      if(element.getTermType() == IStrategoTerm.LIST)
      { flatten(element, flat);
        nested = true;
      }
      else
      { flat.add(element);
      }
    }
    return nested;
  }
}
