/*
 * Builds one string from the message held in the message reference and the current term. Both are
 * converted to strings by the same chain of fallbacks and escaped with string_replace_0_2. The two
 * escaped pieces are then placed between fixed string constants from editor_2 and joined. A null
 * from any step makes the whole strategy return null, and the final string carries the annotations
 * built from editor_2.constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class FormatFailureMessageAlt extends Strategy 
{ 
  /**
   * This reference must be bound before invoke; if it is unbound, the strategy fails at once.
   */
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory termFactory = context.getFactory();
    // The input is saved because term is reused for the message, and the second half has to
    // convert the input itself.
    IStrategoTerm original = term;
    if(message.value == null)
    { 
      return null;
    } 
    term = message.value;
    IStrategoTerm unconvertedMessage = term;
    // Turn the message into a string; anything that cannot be converted is reported as a failure
    term = concat_strings_0_0.instance.invoke(context, term);
    // concat_strings_0_0 is tried first, so a list of strings becomes their concatenation; for
    // other terms it fails and the next converter is tried.
    if(term == null)
    { 
      term = is_string_0_0.instance.invoke(context, unconvertedMessage);
      if(term == null)
      { 
        term = int_to_string_0_0.instance.invoke(context, unconvertedMessage);
        if(term == null)
        { 
          term = real_to_string_0_0.instance.invoke(context, unconvertedMessage);
          if(term == null)
          { 
            // This point is reached only when no converter accepted the message; its stack frame
            // names are fetched so that the list without its first entry can be passed to
            // report_failure_0_2.
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", unconvertedMessage, Term.NO_STRATEGIES, Term.NO_TERMS);
            // A missing or empty frame list has no tail to take, so the strategy fails here.
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { 
              return null;
            } 
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const285, unconvertedMessage);
            if(term == null)
            { 
              return null;
            } 
          } 
        } 
      } 
    } 
    // The message and the term use the same search string, editor_2.const6, but different
    // replacements (const7 here, const286 for the term), so changing one escape leaves the other
    // alone.
    IStrategoTerm escapedMessage = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
    if(escapedMessage == null)
    { 
      return null;
    } 
    // The input is restored so that the second conversion runs on it rather than on the escaped
    // message.
    term = original;
    IStrategoTerm unconvertedTerm = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      term = is_string_0_0.instance.invoke(context, unconvertedTerm);
      if(term == null)
      { 
        term = int_to_string_0_0.instance.invoke(context, unconvertedTerm);
        if(term == null)
        { 
          term = real_to_string_0_0.instance.invoke(context, unconvertedTerm);
          if(term == null)
          { 
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", unconvertedTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { 
              return null;
            } 
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const285, unconvertedTerm);
            if(term == null)
            { 
              return null;
            } 
          } 
        } 
      } 
    } 
    IStrategoTerm escapedTerm = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const286);
    if(escapedTerm == null)
    { 
      return null;
    } 
    // The pieces are const288, the escaped message, const287 and the escaped term, followed by the
    // list constCons19; concat_strings_0_0 then joins them all into one string.
    term = termFactory.makeListCons(editor_2.const288,
        termFactory.makeListCons(escapedMessage,
        termFactory.makeListCons(editor_2.const287,
        termFactory.makeListCons(escapedTerm, (IStrategoList)editor_2.constCons19))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      return null;
    } 
    // checkListAnnos turns editor_2.constNil0 into the annotation list that is placed on the final
    // string.
    return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
  }
}
