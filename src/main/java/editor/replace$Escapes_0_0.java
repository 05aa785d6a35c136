/*
 * Rewrites a list of integer character codes by replacing each two-element escape sequence with a
 * single constant from editor_2 (const454 to const457). Such a sequence is 92 (backslash) followed
 * by 92, 114, 110 or 116; every other element is kept unchanged. It recurses on the list tail
 * through the shared singleton, so each call handles only the head and rebuilds the cons cell
 * around the rewritten rest. An empty list is returned as is and ends the recursion, while a term
 * that is not a list makes the strategy fail with null. Every exit pairs the name pushed on the
 * context with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 

  

  /**
   * Shared singleton with no fields of its own; the recursive calls below go through invoke on
   * this same object, so no per-call state lives outside the method.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  /**
   * Example: [92, 110, 65] has head 92, so escaped is [110, 65]. The backslash and 'r' tests fail
   * and the 'n' test matches. The recursion on [65] keeps 65 in front of the empty-list result,
   * giving [const456, 65], one element shorter than the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();

    // Paired with popOnSuccess or popOnFailure on every exit below, so any new early return must
    // also pop or the context stack is left unbalanced.
    context.push("replaceEscapes_0_0");


    // Each successful match leaves its result in term and breaks out of this block to the shared
    // success exit; a failed test restores term before the next alternative is tried.
    Success:
    { 
      // Kept so each later alternative can start again from the whole input after an earlier one
      // has overwritten term.
      IStrategoTerm original = term;
      // a backslash followed by an escape character
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm first = ((IStrategoList) term).head();
        if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) first).intValue())
        { 
          term = ((IStrategoList) term).tail();
          // The list after the backslash; each escape test below resets term to it, since the
          // previous test replaced term with its head.
          IStrategoTerm escaped = term;
          // backslash
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          { 
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            // The annotations come from this tail list, not from the original list, and are
            // carried onto the rebuilt cons through checkListAnnos.
            IStrategoList annos = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) term).intValue())
            { 
              // Only the elements after the escape character are rewritten recursively; if that
              // call fails, the match is abandoned and the next escape character is tried.
              term = invoke(context, tail);
              if (term != null)
              { 
                // checkListTail yields null when the recursive result is not a list, and that case
                // also falls through to the next alternative instead of building a cons on a
                // non-list.
                IStrategoList rest = Term.checkListTail(term);
                if (rest != null)
                { 
                  // The backslash and the escape character are replaced by one constant, so each
                  // match shortens the list by one element.
                  term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const454, rest), Term.checkListAnnos(termFactory, annos));
                  break Success;
                } 
              } 
            } 
          } 
          // Reset because the backslash test above left term as the head element.
          term = escaped;
          // 'r'
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          { 
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annos = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt) term).intValue())
            { 
              term = invoke(context, tail);
              if (term != null)
              { 
                IStrategoList rest = Term.checkListTail(term);
                if (rest != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const455, rest), Term.checkListAnnos(termFactory, annos));
                  break Success;
                } 
              } 
            } 
          } 
          term = escaped;
          // 'n'
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          { 
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annos = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt) term).intValue())
            { 
              term = invoke(context, tail);
              if (term != null)
              { 
                IStrategoList rest = Term.checkListTail(term);
                if (rest != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const456, rest), Term.checkListAnnos(termFactory, annos));
                  break Success;
                } 
              } 
            } 
          } 
          term = escaped;
          // 't'
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          { 
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annos = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt) term).intValue())
            { 
              term = invoke(context, tail);
              if (term != null)
              { 
                IStrategoList rest = Term.checkListTail(term);
                if (rest != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const457, rest), Term.checkListAnnos(termFactory, annos));
                  break Success;
                } 
              } 
            } 
          } 
        } 
      } 

      // any other element is kept as it is
      term = original;
      // A lone backslash, or one followed by any code other than the four above, reaches here and
      // is kept as an ordinary element.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        IStrategoList annos = term.getAnnotations();
        // Recursion on the tail; at the end of the list it reaches the empty-list case, which
        // returns the empty list unchanged.
        term = invoke(context, tail);
        if (term != null)
        { 
          IStrategoList rest = Term.checkListTail(term);
          if (rest != null)
          { 
            // The untouched head is consed back onto the rewritten tail, keeping the original
            // list's annotations.
            term = termFactory.annotateTerm(termFactory.makeListCons(head, rest), Term.checkListAnnos(termFactory, annos));
            break Success;
          } 
        } 
      } 

      term = original;
      // An empty list skips this block and reaches popOnSuccess with term still the empty list,
      // which is what ends every recursion.
      if (!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()))
      { 
        // second attempt, identical to the first
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        { 
          IStrategoTerm first = ((IStrategoList) term).head();
          if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) first).intValue())
          { 
            term = ((IStrategoList) term).tail();
            IStrategoTerm escaped = term;
            // backslash
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            { 
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annos = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) term).intValue())
              { 
                term = invoke(context, tail);
                if (term != null)
                { 
                  IStrategoList rest = Term.checkListTail(term);
                  if (rest != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const454, rest), Term.checkListAnnos(termFactory, annos));
                    break Success;
                  } 
                } 
              } 
            } 
            term = escaped;
            // 'r'
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            { 
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annos = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt) term).intValue())
              { 
                term = invoke(context, tail);
                if (term != null)
                { 
                  IStrategoList rest = Term.checkListTail(term);
                  if (rest != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const455, rest), Term.checkListAnnos(termFactory, annos));
                    break Success;
                  } 
                } 
              } 
            } 
            term = escaped;
            // 'n'
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            { 
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annos = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt) term).intValue())
              { 
                term = invoke(context, tail);
                if (term != null)
                { 
                  IStrategoList rest = Term.checkListTail(term);
                  if (rest != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const456, rest), Term.checkListAnnos(termFactory, annos));
                    break Success;
                  } 
                } 
              } 
            } 
            term = escaped;
            // 't'
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            { 
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annos = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt) term).intValue())
              { 
                term = invoke(context, tail);
                if (term != null)
                { 
                  IStrategoList rest = Term.checkListTail(term);
                  if (rest != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(editor_2.const457, rest), Term.checkListAnnos(termFactory, annos));
                    break Success;
                  } 
                } 
              } 
            } 
          } 
        } 

        term = original;
        // Same keep-the-head step as above, reached only when every earlier alternative failed.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        { 
          IStrategoTerm head = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          IStrategoList annos = term.getAnnotations();
          term = invoke(context, tail);
          if (term != null)
          { 
            IStrategoList rest = Term.checkListTail(term);
            if (rest != null)
            { 
              term = termFactory.annotateTerm(termFactory.makeListCons(head, rest), Term.checkListAnnos(termFactory, annos));
              break Success;
            } 
          } 
        } 

        term = original;
        // Reached for a non-list input, which no list test above can match, or for a non-empty
        // list whose alternatives all failed; the strategy then fails with null.
        if (!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()))
        { 
          context.popOnFailure();
          return null;
        } 
      } 
    } 
    // Shared success exit for every break Success and for the empty-list case.
    context.popOnSuccess();
    return term;
    
    
  }

  
  
  
}
