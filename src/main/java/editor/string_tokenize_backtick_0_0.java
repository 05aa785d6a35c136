/*
 * Splits a list of integer character codes into a list of tokens, each token itself a list, using
 * a run of twelve consecutive values of 96 as a boundary between tokens. The single invoke method
 * calls itself recursively. An empty list yields editor_2.constCons39. A run of twelve 96s is
 * dropped, and editor_2.constNil0 is put in front of the tokens of what follows. Any other head
 * element is put in front of the first token returned for the tail. The matching runs in two
 * passes: any failure in the first pass falls through to a second, identical pass, and only the
 * second pass returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * A Stratego strategy with no state of its own, so every call depends only on the context and the
 * term passed in.
 */
public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Shared singleton that callers use instead of constructing the class; it holds no fields, so
   * one instance serves every caller.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  /**
   * Returns the token list for the character list in term, or null when term is not a list or a
   * step of the second pass fails. Each recursive call consumes one element, or twelve for a
   * backtick run, so stack depth grows with the input length.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The factory builds every new cons cell and the annotated result list below.
    ITermFactory termFactory = context.getFactory();
    // Names this frame for the context's stack trace; every exit must pop it exactly once, with
    // popOnSuccess or popOnFailure.
    context.push("string_tokenize_backtick_0_0");
    IStrategoTerm input = term;
    // Base case: an empty list ends the recursion and returns editor_2.constCons39 unchanged. A
    // non-list term goes to the else branch and is rejected in the second pass.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      term = editor_2.constCons39;
    }
    else
    {
      term = input;
      // beforeMatch keeps the input so the second pass can start over from it after the first pass
      // gives up.
      IStrategoTerm beforeMatch = term;
      IStrategoTerm afterTick1 = null;
      IStrategoTerm afterTick2 = null;
      IStrategoTerm afterTick3 = null;
      IStrategoTerm afterTick4 = null;
      IStrategoTerm afterTick5 = null;
      IStrategoTerm afterTick6 = null;
      IStrategoTerm afterTick7 = null;
      IStrategoTerm afterTick8 = null;
      IStrategoTerm afterTick9 = null;
      IStrategoTerm afterTick10 = null;
      IStrategoTerm afterTick11 = null;
      IStrategoTerm afterTicks = null;
      IStrategoTerm tail = null;
      IStrategoTerm head = null;
      // beforeTicks keeps the input so the head/tail split can restart from the full list after a
      // partial backtick match has advanced term.
      IStrategoTerm beforeTicks = term;
      IStrategoTerm matched = null;
      matched = term;
      // Breaking out of this label ends the first pass and sends control to the second pass
      // instead of returning null.
      fallback:
      {
        // twelve backticks in a row: emit an empty token and tokenize the rest
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm tick1 = ((IStrategoList) term).head();
          // Each nesting level requires one more element that is an integer equal to 96. A
          // non-integer, another value, or a list shorter than twelve leaves the nested ifs and
          // falls through to the head/tail split. For example, [96, 96, 120] passes two levels,
          // then falls through at the third.
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue())
          {
            afterTick1 = ((IStrategoList) term).tail();
            term = afterTick1;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm tick2 = ((IStrategoList) term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue())
              {
                afterTick2 = ((IStrategoList) term).tail();
                term = afterTick2;
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                {
                  IStrategoTerm tick3 = ((IStrategoList) term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue())
                  {
                    afterTick3 = ((IStrategoList) term).tail();
                    term = afterTick3;
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                    {
                      IStrategoTerm tick4 = ((IStrategoList) term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue())
                      {
                        afterTick4 = ((IStrategoList) term).tail();
                        term = afterTick4;
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                        {
                          IStrategoTerm tick5 = ((IStrategoList) term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue())
                          {
                            afterTick5 = ((IStrategoList) term).tail();
                            term = afterTick5;
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                            {
                              IStrategoTerm tick6 = ((IStrategoList) term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue())
                              {
                                afterTick6 = ((IStrategoList) term).tail();
                                term = afterTick6;
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                {
                                  IStrategoTerm tick7 = ((IStrategoList) term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue())
                                  {
                                    afterTick7 = ((IStrategoList) term).tail();
                                    term = afterTick7;
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                    {
                                      IStrategoTerm tick8 = ((IStrategoList) term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue())
                                      {
                                        afterTick8 = ((IStrategoList) term).tail();
                                        term = afterTick8;
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                        {
                                          IStrategoTerm tick9 = ((IStrategoList) term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue())
                                          {
                                            afterTick9 = ((IStrategoList) term).tail();
                                            term = afterTick9;
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                            {
                                              IStrategoTerm tick10 = ((IStrategoList) term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue())
                                              {
                                                afterTick10 = ((IStrategoList) term).tail();
                                                term = afterTick10;
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                                {
                                                  IStrategoTerm tick11 = ((IStrategoList) term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue())
                                                  {
                                                    afterTick11 = ((IStrategoList) term).tail();
                                                    term = afterTick11;
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                                    {
                                                      IStrategoTerm tick12 = ((IStrategoList) term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue())
                                                      {
                                                        // After the twelfth 96, afterTicks is whatever
                                                        // follows the run. It may be the empty list, in
                                                        // which case the recursive call hits the base case.
                                                        afterTicks = ((IStrategoList) term).tail();
                                                        term = matched;
                                                        IStrategoTerm tokenized = null;
                                                        IStrategoTerm saved = null;
                                                        saved = term;
                                                        // The recursive call tokenizes what follows the run;
                                                        // saved restores term afterwards, although term is
                                                        // overwritten before it is read again.
                                                        term = invoke(context, afterTicks);
                                                        // A failed recursion abandons the first pass rather
                                                        // than failing the whole call.
                                                        if (term == null)
                                                        {
                                                          break fallback;
                                                        }
                                                        tokenized = term;
                                                        term = saved;
                                                        // The recursion's result is needed as an
                                                        // IStrategoList to serve as a cons tail; a null here
                                                        // is treated as failure of the first pass.
                                                        IStrategoList tokens = Term.checkListTail(tokenized);
                                                        if (tokens == null)
                                                        {
                                                          break fallback;
                                                        }
                                                        // Puts editor_2.constNil0 in front as the token that
                                                        // ends at the run, so characters handled by earlier
                                                        // calls in the recursion are prepended to it.
                                                        term = termFactory.makeListCons(editor_2.constNil0, tokens);
                                                        context.popOnSuccess();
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
              }
            }
          }
        }
        // otherwise prepend the head character to the first token of the tokenized tail
        term = beforeTicks;
        // Reached when no full run of twelve 96s matched, or when that branch failed. Splits off
        // the head element; a non-list term skips to the second pass.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          head = ((IStrategoList) term).head();
          tail = ((IStrategoList) term).tail();
          // The tail is tokenized first so that the head can then be joined to the first token of
          // that result.
          term = invoke(context, tail);
          // If the recursion on the tail fails, control leaves the fallback block and the second
          // pass retries from the input.
          if (term != null)
          {
            IStrategoTerm firstToken = null;
            IStrategoTerm otherTokens = null;
            IStrategoTerm newToken = null;
            IStrategoTerm tokensTail = null;
            IStrategoTerm annotations = null;
            IStrategoTerm checkedToken = null;
            IStrategoTerm tokenCopy = null;
            // The head is joined only when the tail's result is a non-empty list. Otherwise the
            // head becomes a token on its own, built at the end of this block.
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              firstToken = ((IStrategoList) term).head();
              otherTokens = ((IStrategoList) term).tail();
              // The annotations of the tail's token list are kept so the rebuilt list carries them
              // over.
              IStrategoList annos = term.getAnnotations();
              annotations = annos;
              term = firstToken;
              tokenCopy = firstToken;
              checkedToken = term;
              term = tokenCopy;
              // The first token must itself be a list for the head to go in front of it.
              IStrategoList tokenChars = Term.checkListTail(checkedToken);
              if (tokenChars != null)
              {
                // Writing N for editor_2.constNil0: input [97] followed by twelve 96s, then more,
                // gives tail tokens [N | T]; the head 97 turns the first token into [97 | N]. A
                // tail result of [[98 | N], ...] would make it [97, 98 | N].
                term = termFactory.makeListCons(head, tokenChars);
                newToken = term;
                term = otherTokens;
                tokensTail = otherTokens;
                // The tokens after the first must also form a list; if they do not, control drops
                // to the single-token result.
                IStrategoList remainingTokens = Term.checkListTail(tokensTail);
                if (remainingTokens != null)
                {
                  // Returns the extended first token followed by the other tokens, with the tail
                  // result's annotations reapplied through Term.checkListAnnos.
                  term = termFactory.annotateTerm(termFactory.makeListCons(newToken, remainingTokens),
                      Term.checkListAnnos(termFactory, annotations));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // Reached when the tail's result is not a non-empty list or its parts are not lists.
            // The head becomes the only token, [[head | editor_2.constNil0] | editor_2.constNil0],
            // and any tokens from the tail are not kept.
            term = termFactory.makeListCons(termFactory.makeListCons(head,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Second pass: starts again from the input and repeats both cases, but here a failed
      // recursive call or list check makes the whole strategy return null.
      term = beforeMatch;
      IStrategoTerm retry = term;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      {
        term = retry;
        IStrategoTerm remaining1 = null;
        IStrategoTerm remaining2 = null;
        IStrategoTerm remaining3 = null;
        IStrategoTerm remaining4 = null;
        IStrategoTerm remaining5 = null;
        IStrategoTerm remaining6 = null;
        IStrategoTerm remaining7 = null;
        IStrategoTerm remaining8 = null;
        IStrategoTerm remaining9 = null;
        IStrategoTerm remaining10 = null;
        IStrategoTerm remaining11 = null;
        IStrategoTerm remainingTicks = null;
        IStrategoTerm rest = null;
        IStrategoTerm first = null;
        IStrategoTerm retryBeforeTicks = term;
        IStrategoTerm retryMatched = null;
        retryMatched = term;
        // Same run of twelve integer 96 values as the first pass, checked element by element.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm tick1 = ((IStrategoList) term).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue())
          {
            remaining1 = ((IStrategoList) term).tail();
            term = remaining1;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm tick2 = ((IStrategoList) term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue())
              {
                remaining2 = ((IStrategoList) term).tail();
                term = remaining2;
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                {
                  IStrategoTerm tick3 = ((IStrategoList) term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue())
                  {
                    remaining3 = ((IStrategoList) term).tail();
                    term = remaining3;
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                    {
                      IStrategoTerm tick4 = ((IStrategoList) term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue())
                      {
                        remaining4 = ((IStrategoList) term).tail();
                        term = remaining4;
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                        {
                          IStrategoTerm tick5 = ((IStrategoList) term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue())
                          {
                            remaining5 = ((IStrategoList) term).tail();
                            term = remaining5;
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                            {
                              IStrategoTerm tick6 = ((IStrategoList) term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue())
                              {
                                remaining6 = ((IStrategoList) term).tail();
                                term = remaining6;
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                {
                                  IStrategoTerm tick7 = ((IStrategoList) term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue())
                                  {
                                    remaining7 = ((IStrategoList) term).tail();
                                    term = remaining7;
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                    {
                                      IStrategoTerm tick8 = ((IStrategoList) term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue())
                                      {
                                        remaining8 = ((IStrategoList) term).tail();
                                        term = remaining8;
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                        {
                                          IStrategoTerm tick9 = ((IStrategoList) term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue())
                                          {
                                            remaining9 = ((IStrategoList) term).tail();
                                            term = remaining9;
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                            {
                                              IStrategoTerm tick10 = ((IStrategoList) term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue())
                                              {
                                                remaining10 = ((IStrategoList) term).tail();
                                                term = remaining10;
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                                {
                                                  IStrategoTerm tick11 = ((IStrategoList) term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue())
                                                  {
                                                    remaining11 = ((IStrategoList) term).tail();
                                                    term = remaining11;
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                                    {
                                                      IStrategoTerm tick12 = ((IStrategoList) term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue())
                                                      {
                                                        remainingTicks = ((IStrategoList) term).tail();
                                                        term = retryMatched;
                                                        IStrategoTerm tokenized = null;
                                                        IStrategoTerm saved = null;
                                                        saved = term;
                                                        // Recursive call on what follows the run; unlike the
                                                        // first pass, a failure here ends this call after
                                                        // popping its frame.
                                                        term = invoke(context, remainingTicks);
                                                        if (term == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        tokenized = term;
                                                        term = saved;
                                                        // A recursion result that is not a list also fails
                                                        // the call here.
                                                        IStrategoList tokens = Term.checkListTail(tokenized);
                                                        if (tokens == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        // Same result as the first pass: editor_2.constNil0
                                                        // in front of the tokens that follow the run.
                                                        term = termFactory.makeListCons(editor_2.constNil0, tokens);
                                                        context.popOnSuccess();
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
              }
            }
          }
        }
        // No run of twelve matched, so the input is restored for the head/tail split.
        term = retryBeforeTicks;
        // A non-list term matched nothing in either pass and fails here.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        first = ((IStrategoList) term).head();
        rest = ((IStrategoList) term).tail();
        // Recursion on the tail; a null result propagates as failure of this call.
        term = invoke(context, rest);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm firstToken = null;
        IStrategoTerm otherTokens = null;
        IStrategoTerm newToken = null;
        IStrategoTerm tokensTail = null;
        IStrategoTerm annotations = null;
        IStrategoTerm checkedToken = null;
        IStrategoTerm tokenCopy = null;
        // Same joining as the first pass, but each shape mismatch goes straight to the
        // single-token result instead of falling through.
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          firstToken = ((IStrategoList) term).head();
          otherTokens = ((IStrategoList) term).tail();
          IStrategoList annos = term.getAnnotations();
          annotations = annos;
          term = firstToken;
          tokenCopy = firstToken;
          checkedToken = term;
          term = tokenCopy;
          IStrategoList tokenChars = Term.checkListTail(checkedToken);
          if (tokenChars != null)
          {
            term = termFactory.makeListCons(first, tokenChars);
            newToken = term;
            term = otherTokens;
            tokensTail = otherTokens;
            // The remaining tokens must be a list for the extended first token to be consed onto
            // them.
            IStrategoList remainingTokens = Term.checkListTail(tokensTail);
            if (remainingTokens != null)
            {
              // As in the first pass, the tail result's annotations are carried onto the rebuilt
              // token list.
              term = termFactory.annotateTerm(termFactory.makeListCons(newToken, remainingTokens),
                  Term.checkListAnnos(termFactory, annotations));
            }
            else
            {
              // The remaining tokens were not a list: the head becomes the only token.
              term = termFactory.makeListCons(termFactory.makeListCons(first,
                  (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            }
          }
          else
          {
            // The first token returned for the tail was not a list, so the head cannot be joined
            // to it and forms a token of its own.
            term = termFactory.makeListCons(termFactory.makeListCons(first,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          }
        }
        else
        {
          // The recursion returned an empty list or a non-list term: the head alone forms the
          // single token.
          term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0);
        }
      }
      else
      {
        term = editor_2.constCons39;
      }
    }
    // The empty-list base case and every result built in the second pass exit through this single
    // success pop.
    context.popOnSuccess();
    return term;
  }
}
