/*
 * Rewrites a Some term. $Some_1_0 applies a lifted matcher to the wrapped value, and the matcher
 * binds two references: one is compared with editor_2.const146 and the other becomes the new
 * content. When the compared value is not equal to that constant, the result is Some of the kept
 * value; otherwise the attempt fails. Two attempts run in order, with lifted722 and then
 * lifted723, and the second starts again from the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm original = term;

    { 
      // Fresh references for the matcher to fill; a value still null after matching fails this
      // attempt.
      TermReference checked = new TermReference(), kept = new TermReference();
      lifted722 matcher = new lifted722();
      matcher.o_332 = checked;
      matcher.p_332 = kept;
      term = $Some_1_0.instance.invoke(context, term, matcher);

      if (term != null)
      { 
        if (checked.value != null)
        { 
          term = termFactory.makeTuple(checked.value, editor_2.const146);
          // eq succeeds on equal terms and returns null on different ones, so a null result is the
          // case that rewrites.
          term = eq_0_0.instance.invoke(context, term);

          // only rewrite when the matched value differs from the constant
          if (term == null)
          { 
            if (kept.value != null)
            { 
              term = termFactory.makeAppl(editor_2._consSome_1, kept.value);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Restores the input, since term now holds the eq result or null.
    term = original;

    { 
      TermReference checked = new TermReference(), kept = new TermReference();
      lifted723 matcher = new lifted723();
      matcher.l_332 = checked;
      matcher.m_332 = kept;
      term = $Some_1_0.instance.invoke(context, term, matcher);

      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      if (checked.value == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(checked.value, editor_2.const146);
      term = eq_0_0.instance.invoke(context, term);

      // A non-null eq result means the value equals the constant, so the strategy fails instead of
      // rewriting.
      if (term != null)
      { 
        context.popOnFailure();
        return null;
      }
      if (kept.value == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consSome_1, kept.value);
      context.popOnSuccess();
      return term;
    }
  }
}
