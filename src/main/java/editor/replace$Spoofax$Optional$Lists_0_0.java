/*
 * Rewrites a term built with editor_2._consType_3 whose second argument is a list, keeping the
 * first and third arguments as they are. An empty list becomes editor_2.constNone0, and a
 * one-element list [x] becomes an application of editor_2._consSome_1 to x. Two labelled blocks
 * try these cases in order and return the new term directly. Any other input, including a list of
 * two or more elements or a term that is not an application, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy
{ 

  

  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();

Fail0:
{ 
  IStrategoTerm original = term;
  // Terms that are not applications get a null constructor, so the identity comparison below never
  // matches them.
  IStrategoConstructor cons = 
    term.getTermType() == IStrategoTerm.APPL ?
    ((IStrategoAppl) term).getConstructor() :
    null;
  if (cons == editor_2._consType_3)
  { 
    IStrategoTerm first = null;
    IStrategoTerm third = null;
    IStrategoTerm listArg = null;
    first = term.getSubterm(0);
    listArg = term.getSubterm(1);
    // Only an empty list takes this branch; anything else falls through to the one-element case.
    if (!(listArg.getTermType() == IStrategoTerm.LIST && ((IStrategoList) listArg).isEmpty()))
    { 
      term = original;
      break Fail0;
    } 
    third = term.getSubterm(2);
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { first, editor_2.constNone0, third });
    return term;
  } 
  term = original;
} 

    Fail1:
    { 
      if (term.getTermType() == IStrategoTerm.APPL && Term.tryGetConstructor((IStrategoAppl) term) == editor_2._consType_3)
      { 
        IStrategoTerm first = null;
        IStrategoTerm element = null;
        IStrategoTerm listArg = null;
        IStrategoTerm rest = null;
        IStrategoTerm third = null;
        first = term.getSubterm(0);
        listArg = term.getSubterm(1);
        if (!(listArg.getTermType() == IStrategoTerm.LIST && !((IStrategoList) listArg).isEmpty()))
        { 
          break Fail1;
        } 
        element = ((IStrategoList) listArg).head();
        rest = ((IStrategoList) listArg).tail();
        // A list with more than one element fails here, so [a, b] is not rewritten and the
        // strategy returns null.
        if (!(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()))
        { 
          break Fail1;
        } 
        third = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { first, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm [] { element }), third });
        return term;
      } 
    } 
    // The name is pushed only on this failure path and popped straight away, so the success
    // returns above leave the context stack unchanged.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;

    
    
    
  }

  
  
  
}
