/*
 * Rewrites a non-empty list by keeping its head and replacing its tail. The head goes through
 * transform-For-Detection with s_689's value. That result and the tail go to
 * advance-Transformations, and the output is the original head put in front of the list it
 * returns. j_550, i_550, h_550 and k_550 act as pattern variables shared with the enclosing
 * strategy: an unbound one takes the value found here, and a bound one must match it, or the
 * strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1063 extends Strategy 
{ 
  TermReference s_689;
  TermReference i_550;
  TermReference h_550;
  TermReference j_550;
  TermReference k_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Empty lists and non-list terms fail at once.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
      if(j_550.value == null)
      { j_550.value = ((IStrategoList)term).head();
      }
      else
      { if(j_550.value != ((IStrategoList)term).head() && !j_550.value.match(((IStrategoList)term).head()))
        { return null;
        }
      }      if(i_550.value == null)
      { i_550.value = ((IStrategoList)term).tail();
      }
      else
      { if(i_550.value != ((IStrategoList)term).tail() && !i_550.value.match(((IStrategoList)term).tail()))
        { return null;
        }
      }      if(j_550.value != null){
        // The transformed head is only passed on as an argument; it does not appear in the output
        // list.
        term = transform$For$Detection_0_1.instance.invoke(context, j_550.value, s_689.value);
        if(term != null){
          if(h_550.value == null)
          { h_550.value = term;
          }
          else
          { if(h_550.value != term && !h_550.value.match(term))
            { return null;
            }
          }          if(i_550.value != null){
            term = advance$Transformations_0_1.instance.invoke(context, i_550.value, h_550.value);
            if(term != null){
              if(k_550.value == null)
              { k_550.value = term;
              }
              else
              { if(k_550.value != term && !k_550.value.match(term))
                { return null;
                }
              }              if(j_550.value != null && k_550.value != null){
                // checkListTail yields null when advance-Transformations returned a non-list, so
                // the strategy fails instead of building a malformed list.
                IStrategoList advancedTail = Term.checkListTail(k_550.value);
                if(advancedTail != null){
                  term = termFactory.makeListCons(j_550.value,advancedTail);
                  return term;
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
