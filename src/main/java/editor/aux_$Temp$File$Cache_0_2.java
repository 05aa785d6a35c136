/*
 * Builds a list cell from a four-element tuple. When the first element is one fixed string and the
 * fourth is a list, the second and third elements are paired and prepended to that list; any other
 * input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0, IStrategoTerm s_1)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm id = null;
    IStrategoTerm path = null;
    IStrategoTerm list = null;
    // matches (key, id, path, list) and prepends (id, path) to the list
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4)
    {
      IStrategoTerm key = term.getSubterm(0);
      if (key.getTermType() == IStrategoTerm.STRING && "6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)key).stringValue()))
      {
        id = term.getSubterm(1);
        path = term.getSubterm(2);
        list = term.getSubterm(3);
        // checkListTail gives the fourth element as a list, or null when it is not one, and a null
        // tail sends control to the failure path.
        IStrategoList tail = Term.checkListTail(list);
        if ( tail != null )
        {
          // For example, (key, i, p, [a, b]) becomes [(i, p), a, b], and the key itself is
          // dropped.
          term = termFactory.makeListCons(termFactory.makeTuple(id, path), tail);
          return term;
        }
      }
    }
    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;
  }
}
