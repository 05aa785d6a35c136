/*
 * Tests whether the input is a list of exactly two elements and returns it unchanged if so. A
 * non-list, an empty list, a one-element list or a longer list all give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted465 extends Strategy
{ 
  public static final lifted465 instance = new lifted465();

  // succeeds for a list of exactly two elements
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(term.getTermType() == IStrategoTerm.LIST)
    { if(!((IStrategoList)term).isEmpty())
      { IStrategoTerm tail = ((IStrategoList)term).tail();
        if(tail.getTermType() == IStrategoTerm.LIST)
        { if(!((IStrategoList)tail).isEmpty())
          { IStrategoTerm rest = ((IStrategoList)tail).tail();
            // Example: for [a, b] the rest is empty, so the list is returned; for [a, b, c] the
            // rest is [c] and the check fails.
            if(rest.getTermType() == IStrategoTerm.LIST)
            { if(((IStrategoList)rest).isEmpty())
                return term;
            }
          }
        }
      }
    }
    return null;
  }
}
