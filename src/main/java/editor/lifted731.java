/*
 * Splices nested TransformationList nodes into their parent. For a TransformationList whose child
 * is a list, each element that is itself a TransformationList with a list child is replaced by
 * that inner list's elements, in order. Other terms, and lists with nothing to splice, come back
 * as the same object.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted731 extends Strategy 
{ 
  public static final lifted731 instance = new lifted731();

  // bottomup closure of desugar$Mmt_0_0: try(TransformationList(flatten)): a desugared globalization
  // leaves its TransformationList as an element of the enclosing list; its transformations take its place
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm elements = term.getSubterm(0);
      if(elements.getTermType() == IStrategoTerm.LIST)
      { List<IStrategoTerm> flat = new ArrayList<IStrategoTerm>();
        boolean nested = false;
        // Only one level is spliced per node. As a bottomup closure, inner lists have already been
        // flattened before their parent is visited.
        for(IStrategoList list = (IStrategoList)elements; !list.isEmpty(); list = list.tail())
        { IStrategoTerm element = list.head();
          if(element.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)element).getConstructor()
              && element.getSubterm(0).getTermType() == IStrategoTerm.LIST)
          { nested = true;
            for(IStrategoList inner = (IStrategoList)element.getSubterm(0); !inner.isEmpty(); inner = inner.tail())
            { flat.add(inner.head());
            }
          }
          else
          { flat.add(element);
          }
        }
        // Rebuilding only when something was spliced returns the original node untouched
        // otherwise. For example, TransformationList([a, TransformationList([b, c]), d]) becomes
        // TransformationList([a, b, c, d]).
        if(nested)
        { TermFactory factory = (TermFactory)context.getFactory();
          return factory.replaceSubterms(term, new IStrategoTerm[] { factory.makeList(flat) });
        }
      }
    }
    return original;
  }
}
