/*
 * Matches a list of exactly four elements and builds a new term from its last two. The third
 * element is the constructor and the fourth is the single argument handed to the SSL_mkterm
 * primitive. The first two elements are only checked to exist. Any other shape returns null,
 * including a non-list, a shorter list or a longer list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted526 extends Strategy
{ 
  public static final lifted526 instance = new lifted526();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm constructor=null;
    IStrategoTerm argument=null;
    // Each level checks the list type and non-emptiness before calling tail or head, walking one
    // element at a time.
    if(term.getTermType() == IStrategoTerm.LIST)
    { if(!((IStrategoList)term).isEmpty())
      { IStrategoTerm tail1 = ((IStrategoList)term).tail();
        if(tail1.getTermType() == IStrategoTerm.LIST)
        { if(!((IStrategoList)tail1).isEmpty())
          { IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
            if(tail2.getTermType() == IStrategoTerm.LIST)
            { if(!((IStrategoList)tail2).isEmpty())
              { constructor = ((IStrategoList)tail2).head();
                IStrategoTerm tail3 = ((IStrategoList)tail2).tail();
                if(tail3.getTermType() == IStrategoTerm.LIST)
                { if(!((IStrategoList)tail3).isEmpty())
                  { argument = ((IStrategoList)tail3).head();
                    IStrategoTerm tail4 = ((IStrategoList)tail3).tail();
                    // Example: for [p, q, C, x] tail4 is empty, so C is applied to [x]; for [p, q,
                    // C, x, y] tail4 is [y] and the match fails.
                    if(tail4.getTermType() == IStrategoTerm.LIST)
                    { if(((IStrategoList)tail4).isEmpty())
                      { // four-element list: build a term from the third element applied to the fourth
                        // The argument list holds one element because it ends in
                        // editor_2.constNil0. A null from the primitive makes the strategy fail.
                        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, factory.makeListCons(argument, (IStrategoList)editor_2.constNil0) } );
                        if(term == null) return null;
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
