/*
 * Maps a PrimType term whose Name child holds a type-name string to a default-value term taken
 * from shared constants in editor_2, and fails with null for any other input. The single invoke
 * method tries a fixed sequence of alternatives inside a labelled do-while(false) block. Each
 * exact string match assigns a constant and breaks out to the success exit, and each miss restores
 * term from originalTerm before the next alternative runs. For names that match none of the
 * literals, some alternatives pass the name through has$Upper_0_0 and the library lower_case_0_0,
 * rebuild PrimType(Name(lowered)) and call invoke recursively on it. The Context frame pushed on
 * entry is popped exactly once on every exit, through popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Holds no fields besides instance, so all state of a call lives in invoke's locals and in the
 * Context passed to it.
 */
public class get$Default$Value_0_0
    extends Strategy
{ 
  /**
   * Shared instance for callers; since invoke keeps its per-call state in locals, concurrent or
   * nested uses do not share data through this object.
   */
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  
  /**
   * Returns the matched constant, the result of a lowercase retry, or null on failure. Input of
   * any shape other than PrimType(Name(s)) fails, and s must reach one of the literal matches,
   * directly or after lowering.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is used only to build the PrimType(Name(...)) terms passed to the recursive
    // retries.
    ITermFactory factory = context.getFactory();
    // Kept because the retry alternatives overwrite term with helper results; each failed
    // alternative resets term from here, so the next one reads subterm 0 of the input and not of a
    // helper result.
    final IStrategoTerm originalTerm = term;
    // Pushes a frame named for this strategy; every return below pairs it with exactly one
    // popOnSuccess or popOnFailure, and any new exit path must do the same to keep the Context
    // stack balanced.
    context.push("getDefaultValue_0_0");
    // cons is null for strings, lists and other non-application terms, so none of the PrimType
    // tests match and control falls through to the failure exit after the last alternative.
    IStrategoConstructor cons = 
       term.getTermType() == IStrategoTerm.APPL
       ? ((IStrategoAppl)term).getConstructor()
       : null;
    // A labelled block that runs once: break l1 is the success exit, which jumps past the
    // remaining alternatives to popOnSuccess with term holding the result.
    l1: do {
      // First alternative, PrimType(Name("string")). The test uses String.equals, so it is exact
      // and case-sensitive; "String" or " string" miss here.
      if (cons == editor_2._consPrimType_1)
      {
        // Precondition: a PrimType term has at least one child, because subterm 0 is read before
        // any shape test is made on it.
        IStrategoTerm vterm0 = term.getSubterm(0);
        IStrategoTerm vterm1 = null;
        // The child's constructor is checked to be Name before it is cast and its own child is
        // read, so a PrimType that wraps anything else skips this alternative instead of matching.
        if (vterm0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm0).getConstructor())
        {
          vterm1 = vterm0.getSubterm(0);
          // The Name child must be a string term; an application or number with the same printed
          // text does not match.
          if (vterm1.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)vterm1).stringValue()))
          {
            // On a match term becomes editor_2.const2 and break l1 skips every later alternative,
            // so in this order the first match wins.
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        // On a miss term is reset; it was not changed in this alternative, but the same reset
        // after the retry alternatives undoes helper results.
        term = originalTerm;
      }
      // "wikitext" maps to the same constant as "string", const2.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm2 = term.getSubterm(0);
        IStrategoTerm vterm3 = null;
        if (vterm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm2).getConstructor())
        {
          vterm3 = vterm2.getSubterm(0);
          if (vterm3.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)vterm3).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "text" also yields const2.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm4 = term.getSubterm(0);
        IStrategoTerm vterm5 = null;
        if (vterm4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm4).getConstructor())
        {
          vterm5 = vterm4.getSubterm(0);
          if (vterm5.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)vterm5).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "date" yields const42.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm6 = term.getSubterm(0);
        IStrategoTerm vterm7 = null;
        if (vterm6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm6).getConstructor())
        {
          vterm7 = vterm6.getSubterm(0);
          if (vterm7.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)vterm7).stringValue()))
          {
            term = editor_2.const42;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "datetime" is its own exact test with its own constant, const43; the "date" test above
      // does not match it as a prefix, because equals compares whole strings.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm8 = term.getSubterm(0);
        IStrategoTerm vterm9 = null;
        if (vterm8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm8).getConstructor())
        {
          vterm9 = vterm8.getSubterm(0);
          if (vterm9.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)vterm9).stringValue()))
          {
            term = editor_2.const43;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "int" yields const39.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm10 = term.getSubterm(0);
        IStrategoTerm vterm11 = null;
        if (vterm10.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm10).getConstructor())
        {
          vterm11 = vterm10.getSubterm(0);
          if (vterm11.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)vterm11).stringValue()))
          {
            term = editor_2.const39;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "bool" yields const44.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm12 = term.getSubterm(0);
        IStrategoTerm vterm13 = null;
        if (vterm12.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm12).getConstructor())
        {
          vterm13 = vterm12.getSubterm(0);
          if (vterm13.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)vterm13).stringValue()))
          {
            term = editor_2.const44;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "secret" yields const2, so four of the eight literals share that one constant: string,
      // wikitext, text and secret.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm14 = term.getSubterm(0);
        IStrategoTerm vterm15 = null;
        if (vterm14.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm14).getConstructor())
        {
          vterm15 = vterm14.getSubterm(0);
          if (vterm15.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)vterm15).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // Retry alternative: the raw child of Name, which here need not be a string term, is handed
      // as it stands to has$Upper_0_0 and lower_case_0_0.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm16 = null;
        IStrategoTerm vterm17 = term.getSubterm(0);
        IStrategoTerm vterm18 = null;
        if (vterm17.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm17).getConstructor())
        {
          vterm18 = vterm17.getSubterm(0);
          vterm16 = vterm18;
          // A type name with upper case letters is retried in lower case
          term = has$Upper_0_0.instance.invoke(context, vterm16);
          // A null from has$Upper_0_0 fails this alternative before any lowering, and no new term
          // is built.
          if (term != null) {
            // lower_case_0_0 is applied to the original name and not to the result of
            // has$Upper_0_0, which is used only as a non-null test.
            term = lower_case_0_0.instance.invoke(context, vterm16);
            if (term != null) {
              // Rebuilds the input shape around the lowered name, so the recursive call sees
              // PrimType(Name(lowered)). For example, if has$Upper_0_0 accepts "Bool",
              // lower_case_0_0 gives "bool" and the recursive call returns const44.
              term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
              // The recursive call pushes and pops its own frame; a non-null result is final, and
              // a null result falls through to the reset below.
              term = invoke(context, term);
              if (term != null) break l1;
            }
          }
        }
        
        
        
        // At this point term may hold the has$Upper_0_0 result, the lowered string or a null from
        // the recursive call, so it is restored before the next alternative.
        term = originalTerm;
      }
      // This round checks the same literal table against the restored input: string, wikitext,
      // text and secret to const2, date to const42, datetime to const43, int to const39, bool to
      // const44.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm19 = term.getSubterm(0);
        IStrategoTerm vterm20 = null;
        if (vterm19.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm19).getConstructor())
        {
          vterm20 = vterm19.getSubterm(0);
          if (vterm20.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)vterm20).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        // Each miss in this round also restores term, so the next test again reads subterm 0 of
        // the input.
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm21 = term.getSubterm(0);
        IStrategoTerm vterm22 = null;
        if (vterm21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm21).getConstructor())
        {
          vterm22 = vterm21.getSubterm(0);
          if (vterm22.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)vterm22).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm23 = term.getSubterm(0);
        IStrategoTerm vterm24 = null;
        if (vterm23.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm23).getConstructor())
        {
          vterm24 = vterm23.getSubterm(0);
          if (vterm24.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)vterm24).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // The constant for "date" here is const42, the same as in the earlier "date" alternative.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm25 = term.getSubterm(0);
        IStrategoTerm vterm26 = null;
        if (vterm25.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm25).getConstructor())
        {
          vterm26 = vterm25.getSubterm(0);
          if (vterm26.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)vterm26).stringValue()))
          {
            term = editor_2.const42;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "datetime" again maps to const43.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm27 = term.getSubterm(0);
        IStrategoTerm vterm28 = null;
        if (vterm27.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm27).getConstructor())
        {
          vterm28 = vterm27.getSubterm(0);
          if (vterm28.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)vterm28).stringValue()))
          {
            term = editor_2.const43;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm29 = term.getSubterm(0);
        IStrategoTerm vterm30 = null;
        if (vterm29.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm29).getConstructor())
        {
          vterm30 = vterm29.getSubterm(0);
          if (vterm30.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)vterm30).stringValue()))
          {
            term = editor_2.const39;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "bool" maps to const44 in this round as well.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm31 = term.getSubterm(0);
        IStrategoTerm vterm32 = null;
        if (vterm31.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm31).getConstructor())
        {
          vterm32 = vterm31.getSubterm(0);
          if (vterm32.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)vterm32).stringValue()))
          {
            term = editor_2.const44;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm33 = term.getSubterm(0);
        IStrategoTerm vterm34 = null;
        if (vterm33.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm33).getConstructor())
        {
          vterm34 = vterm33.getSubterm(0);
          if (vterm34.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)vterm34).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // Same retry shape as before: the Name child goes through has$Upper_0_0 and then
      // lower_case_0_0, and PrimType(Name(lowered)) is passed to a nested invoke.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm35 = null;
        IStrategoTerm vterm36 = term.getSubterm(0);
        IStrategoTerm vterm37 = null;
        if (vterm36.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm36).getConstructor())
        {
          vterm37 = vterm36.getSubterm(0);
          vterm35 = vterm37;
          term = has$Upper_0_0.instance.invoke(context, vterm35);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, vterm35);
            if (term != null) {
              term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
              // When the nested invoke fails, term is null here; the next alternative sees the
              // reset input and not this null.
              term = invoke(context, term);
              if (term != null) break l1;
            }
          }
        }
        
        
        
        // Restoring is needed even if has$Upper_0_0 rejected the name, because term was already
        // overwritten by its null result.
        term = originalTerm;
      }
      // Third round of the literal table; for example, PrimType(Name("int")) gives const39 and
      // PrimType(Name("secret")) gives const2.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm38 = term.getSubterm(0);
        IStrategoTerm vterm39 = null;
        if (vterm38.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm38).getConstructor())
        {
          vterm39 = vterm38.getSubterm(0);
          if (vterm39.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)vterm39).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm40 = term.getSubterm(0);
        IStrategoTerm vterm41 = null;
        if (vterm40.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm40).getConstructor())
        {
          vterm41 = vterm40.getSubterm(0);
          if (vterm41.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)vterm41).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm42 = term.getSubterm(0);
        IStrategoTerm vterm43 = null;
        if (vterm42.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm42).getConstructor())
        {
          vterm43 = vterm42.getSubterm(0);
          if (vterm43.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)vterm43).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "date" maps to const42 here too.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm44 = term.getSubterm(0);
        IStrategoTerm vterm45 = null;
        if (vterm44.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm44).getConstructor())
        {
          vterm45 = vterm44.getSubterm(0);
          if (vterm45.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)vterm45).stringValue()))
          {
            term = editor_2.const42;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm46 = term.getSubterm(0);
        IStrategoTerm vterm47 = null;
        if (vterm46.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm46).getConstructor())
        {
          vterm47 = vterm46.getSubterm(0);
          if (vterm47.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)vterm47).stringValue()))
          {
            term = editor_2.const43;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "int" maps to const39 in this round.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm48 = term.getSubterm(0);
        IStrategoTerm vterm49 = null;
        if (vterm48.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm48).getConstructor())
        {
          vterm49 = vterm48.getSubterm(0);
          if (vterm49.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)vterm49).stringValue()))
          {
            term = editor_2.const39;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm50 = term.getSubterm(0);
        IStrategoTerm vterm51 = null;
        if (vterm50.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm50).getConstructor())
        {
          vterm51 = vterm50.getSubterm(0);
          if (vterm51.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)vterm51).stringValue()))
          {
            term = editor_2.const44;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm52 = term.getSubterm(0);
        IStrategoTerm vterm53 = null;
        if (vterm52.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm52).getConstructor())
        {
          vterm53 = vterm52.getSubterm(0);
          if (vterm53.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)vterm53).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // Third retry: has$Upper_0_0 and lower_case_0_0 are each called at most once per attempt,
      // and only when the child of PrimType is a Name application.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm54 = null;
        IStrategoTerm vterm55 = term.getSubterm(0);
        IStrategoTerm vterm56 = null;
        if (vterm55.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm55).getConstructor())
        {
          vterm56 = vterm55.getSubterm(0);
          vterm54 = vterm56;
          term = has$Upper_0_0.instance.invoke(context, vterm54);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, vterm54);
            if (term != null) {
              term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
              // Every exit of the nested invoke pops the frame it pushed, so the Context stack is
              // back at this frame's depth whether the nested call succeeds or fails.
              term = invoke(context, term);
              if (term != null) break l1;
            }
          }
        }
        
        
        
        // The reset keeps a failed retry from leaking a helper result into the tests that follow.
        term = originalTerm;
      }
      // Fourth round of the same literal table, tested against the restored input.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm57 = term.getSubterm(0);
        IStrategoTerm vterm58 = null;
        if (vterm57.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm57).getConstructor())
        {
          vterm58 = vterm57.getSubterm(0);
          if (vterm58.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)vterm58).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm59 = term.getSubterm(0);
        IStrategoTerm vterm60 = null;
        if (vterm59.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm59).getConstructor())
        {
          vterm60 = vterm59.getSubterm(0);
          if (vterm60.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)vterm60).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm61 = term.getSubterm(0);
        IStrategoTerm vterm62 = null;
        if (vterm61.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm61).getConstructor())
        {
          vterm62 = vterm61.getSubterm(0);
          if (vterm62.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)vterm62).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "date" yields const42.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm63 = term.getSubterm(0);
        IStrategoTerm vterm64 = null;
        if (vterm63.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm63).getConstructor())
        {
          vterm64 = vterm63.getSubterm(0);
          if (vterm64.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)vterm64).stringValue()))
          {
            term = editor_2.const42;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm65 = term.getSubterm(0);
        IStrategoTerm vterm66 = null;
        if (vterm65.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm65).getConstructor())
        {
          vterm66 = vterm65.getSubterm(0);
          if (vterm66.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)vterm66).stringValue()))
          {
            term = editor_2.const43;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm67 = term.getSubterm(0);
        IStrategoTerm vterm68 = null;
        if (vterm67.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm67).getConstructor())
        {
          vterm68 = vterm67.getSubterm(0);
          if (vterm68.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)vterm68).stringValue()))
          {
            term = editor_2.const39;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "bool" yields const44.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm69 = term.getSubterm(0);
        IStrategoTerm vterm70 = null;
        if (vterm69.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm69).getConstructor())
        {
          vterm70 = vterm69.getSubterm(0);
          if (vterm70.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)vterm70).stringValue()))
          {
            term = editor_2.const44;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm71 = term.getSubterm(0);
        IStrategoTerm vterm72 = null;
        if (vterm71.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm71).getConstructor())
        {
          vterm72 = vterm71.getSubterm(0);
          if (vterm72.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)vterm72).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // Fourth retry with the same sequence: has$Upper_0_0, lower_case_0_0, rebuild, then a nested
      // invoke whose non-null result ends the block.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm73 = null;
        IStrategoTerm vterm74 = term.getSubterm(0);
        IStrategoTerm vterm75 = null;
        if (vterm74.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm74).getConstructor())
        {
          vterm75 = vterm74.getSubterm(0);
          vterm73 = vterm75;
          term = has$Upper_0_0.instance.invoke(context, vterm73);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, vterm73);
            if (term != null) {
              term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
              term = invoke(context, term);
              if (term != null) break l1;
            }
          }
        }
        
        
        
        term = originalTerm;
      }
      // Fifth round of the literal table, with the same constants as the earlier rounds.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm76 = term.getSubterm(0);
        IStrategoTerm vterm77 = null;
        if (vterm76.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm76).getConstructor())
        {
          vterm77 = vterm76.getSubterm(0);
          if (vterm77.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)vterm77).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm78 = term.getSubterm(0);
        IStrategoTerm vterm79 = null;
        if (vterm78.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm78).getConstructor())
        {
          vterm79 = vterm78.getSubterm(0);
          if (vterm79.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)vterm79).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm80 = term.getSubterm(0);
        IStrategoTerm vterm81 = null;
        if (vterm80.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm80).getConstructor())
        {
          vterm81 = vterm80.getSubterm(0);
          if (vterm81.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)vterm81).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "date" yields const42 here.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm82 = term.getSubterm(0);
        IStrategoTerm vterm83 = null;
        if (vterm82.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm82).getConstructor())
        {
          vterm83 = vterm82.getSubterm(0);
          if (vterm83.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)vterm83).stringValue()))
          {
            term = editor_2.const42;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm84 = term.getSubterm(0);
        IStrategoTerm vterm85 = null;
        if (vterm84.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm84).getConstructor())
        {
          vterm85 = vterm84.getSubterm(0);
          if (vterm85.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)vterm85).stringValue()))
          {
            term = editor_2.const43;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm86 = term.getSubterm(0);
        IStrategoTerm vterm87 = null;
        if (vterm86.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm86).getConstructor())
        {
          vterm87 = vterm86.getSubterm(0);
          if (vterm87.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)vterm87).stringValue()))
          {
            term = editor_2.const39;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm88 = term.getSubterm(0);
        IStrategoTerm vterm89 = null;
        if (vterm88.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm88).getConstructor())
        {
          vterm89 = vterm88.getSubterm(0);
          if (vterm89.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)vterm89).stringValue()))
          {
            term = editor_2.const44;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // "secret" again yields const2.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm90 = term.getSubterm(0);
        IStrategoTerm vterm91 = null;
        if (vterm90.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm90).getConstructor())
        {
          vterm91 = vterm90.getSubterm(0);
          if (vterm91.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)vterm91).stringValue()))
          {
            term = editor_2.const2;
            break l1;
          }
        }
        
        
        
        term = originalTerm;
      }
      // Fifth retry; unlike the final alternative below, a failure here resets term and continues.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm vterm92 = null;
        IStrategoTerm vterm93 = term.getSubterm(0);
        IStrategoTerm vterm94 = null;
        if (vterm93.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm93).getConstructor())
        {
          vterm94 = vterm93.getSubterm(0);
          vterm92 = vterm94;
          term = has$Upper_0_0.instance.invoke(context, vterm92);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, vterm92);
            if (term != null) {
              term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
              term = invoke(context, term);
              if (term != null) break l1;
            }
          }
        }
        
        
        
        term = originalTerm;
      }
      // Final alternative, with no fallback: a non-PrimType input fails here, and each failing
      // step of the last retry returns null after popOnFailure instead of resetting term.
      if (cons != editor_2._consPrimType_1) {
            context.popOnFailure();
            return null;
          }
      IStrategoTerm vterm95 = null;
      IStrategoTerm vterm96 = term.getSubterm(0);
      IStrategoTerm vterm97 = null;
      // A PrimType whose child is not a Name application takes the else branch below and fails.
      if (vterm96.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)vterm96).getConstructor())
      {
        vterm97 = vterm96.getSubterm(0);
        vterm95 = vterm97;
        term = has$Upper_0_0.instance.invoke(context, vterm95);
        // A rejection by has$Upper_0_0 is final here; for example, a name such as "float" that
        // matches no literal ends at this null return if has$Upper_0_0 rejects it.
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        // The lowering step fails the whole strategy if lower_case_0_0 returns null, for instance
        // on a child that is not a string it accepts.
        term = lower_case_0_0.instance.invoke(context, vterm95);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        // Builds the same PrimType(Name(lowered)) shape as the earlier retries, with factory-made
        // application terms.
        term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})});
        term = invoke(context, term);
        // If the nested invoke on the lowered name fails, this call fails too, so an unknown name
        // in any letter case yields null.
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        // The failure exit for a malformed PrimType, which pops the frame just as the other
        // failure exits do.
        context.popOnFailure();
        return null;
      }
    } while (false);
    // Reached by any break l1 or by the success of the final retry, which falls out of the
    // do-while(false); term then holds an editor_2 constant or a nested invoke result.
    context.popOnSuccess();
    return term;
  }
}
