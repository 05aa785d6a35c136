/*
 * Matches a term of the form C(x) against two shared bindings: l_332 for the constructor and m_332
 * for the single argument. Each unbound reference is bound to the part it sees, and each bound one
 * must equal that part by identity or by match. On success the input comes back unchanged. A
 * binding made before a later check fails stays set.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted723 extends Strategy 
{ 
  
  TermReference l_332;
  TermReference m_332;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    s_0 = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[] { result });
    if(l_332.value == null)
    {
      l_332.value = s_0;
    }
    else
    {
      if(l_332.value != s_0)
      {
        if(!l_332.value.match(s_0))
        {
          return null;
        }
      }
    }
    // The term must have exactly one argument, matching the bound head
    s_0 = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[] { result });
    // Arguments come back as a list; a non-list, or an empty list for a nullary term, fails here.
    if(s_0.getTermType() != IStrategoTerm.LIST) return null;
    if(((IStrategoList)s_0).isEmpty()) return null;
    
    if(m_332.value == null)
    {
      m_332.value = ((IStrategoList)s_0).head();
    }
    else
    {
      if(m_332.value != ((IStrategoList)s_0).head())
      {
        if(!m_332.value.match(((IStrategoList)s_0).head()))
        {
          return null;
        }
      }
    }
    // Anything left after the first argument means two or more arguments, so C(a, b) leaves [b]
    // and fails.
    s_0 = ((IStrategoList)s_0).tail();
    if(s_0.getTermType() != IStrategoTerm.LIST) return null;
    if(((IStrategoList)s_0).isEmpty()) return result;
    
    return null;
  }
}
