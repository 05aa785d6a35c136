/*
 * Works as a check rather than a transformation: a recursive walk over the whole term decides
 * whether any Globalization or GlobalizableTransformation node remains, and the strategy fails if
 * one does. On success the input term is returned untouched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  // Succeeds (with the term unchanged) when no Globalization and no GlobalizableTransformation
  // is left in it, i.e. when every globalizable transformation stood in a globalization
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("allGlobTransDesugared_0_0");
    if(hasGlobalizable(term))
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * A depth-first search that stops at the first hit; a matching constructor at a node returns
   * true without visiting its children, leaves such as strings and ints have no subterms and give
   * false, and annotations are never searched.
   */
  private static boolean hasGlobalizable(IStrategoTerm term)
  { 
    if(term.getTermType() == IStrategoTerm.APPL)
    { 
      IStrategoConstructor cons = ((IStrategoAppl)term).getConstructor();
      if(cons == editor_2._consGlobalizableTransformation_2 || cons == editor_2._consGlobalization_2)
      { 
        return true;
      }
    }
    // Lists are walked cell by cell through tail() rather than by subterm index, and an empty list
    // gives false.
    if(term.getTermType() == IStrategoTerm.LIST)
    { 
      for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      { 
        if(hasGlobalizable(list.head()))
        { 
          return true;
        }
      }
      return false;
    }
    for(int i = 0; i < term.getSubtermCount(); i++)
    { 
      if(hasGlobalizable(term.getSubterm(i)))
      { 
        return true;
      }
    }
    return false;
  }
}
