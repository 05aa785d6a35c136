/*
 * Rewrites a non-empty list by keeping its head and replacing its tail. The head goes through
 * transform-For-Detection with s_689's value. That result and the tail go to
 * advance-Transformations, and the output is the original head put in front of the list it
 * returns. o_550, n_550, m_550 and p_550 act as pattern variables shared with the enclosing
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

final class lifted1061 extends Strategy 
{ 
  TermReference s_689;
  TermReference n_550;
  TermReference m_550;
  TermReference o_550;
  TermReference p_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Empty lists and non-list terms fail at once.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
      if(o_550.value == null)
      { o_550.value = ((IStrategoList)term).head();
      }
      else
      { if(o_550.value != ((IStrategoList)term).head() && !o_550.value.match(((IStrategoList)term).head()))
        { return null;
        }
      }      if(n_550.value == null)
      { n_550.value = ((IStrategoList)term).tail();
      }
      else
      { if(n_550.value != ((IStrategoList)term).tail() && !n_550.value.match(((IStrategoList)term).tail()))
        { return null;
        }
      }      if(o_550.value != null){
        // The transformed head is only passed on as an argument; it does not appear in the output
        // list.
        term = transform$For$Detection_0_1.instance.invoke(context, o_550.value, s_689.value);
        if(term != null){
          if(m_550.value == null)
          { m_550.value = term;
          }
          else
          { if(m_550.value != term && !m_550.value.match(term))
            { return null;
            }
          }          if(n_550.value != null){
            term = advance$Transformations_0_1.instance.invoke(context, n_550.value, m_550.value);
            if(term != null){
              if(p_550.value == null)
              { p_550.value = term;
              }
              else
              { if(p_550.value != term && !p_550.value.match(term))
                { return null;
                }
              }              if(o_550.value != null && p_550.value != null){
                // checkListTail yields null when advance-Transformations returned a non-list, so
                // the strategy fails instead of building a malformed list.
                IStrategoList advancedTail = Term.checkListTail(p_550.value);
                if(advancedTail != null){
                  term = termFactory.makeListCons(o_550.value,advancedTail);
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
