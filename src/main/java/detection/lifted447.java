/*
 * Reads two files named by configuration options, parses each as a term and runs the weighed-DT
 * detection on the pair under each of four bound terms in turn, returning the first success. The
 * h_200 and i_200 references must be set before invoke; each either binds to the configured file
 * name or must already match it. Any missing option or unreadable file leads to the usage output
 * below instead of a failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import editor.weighed$D$T_0_3;

final class lifted447 extends Strategy
{
  TermReference h_200;

  TermReference i_200;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm previous = null;
    IStrategoTerm current = null;
    IStrategoTerm result = null;
    l1:
    {
      term = get_config_0_0.instance.invoke(context, detect.const35);
      if(term == null)
        break l1;
      // A name already bound in h_200 that differs from the configured one makes the strategy fail
      // at once, without printing the usage; the same holds for i_200 below.
      if(h_200.value == null)
        h_200.value = term;
      else if(h_200.value != term && !h_200.value.match(term))
        return null;
      term = get_config_0_0.instance.invoke(context, detect.const36);
      if(term == null)
        break l1;
      if(i_200.value == null)
        i_200.value = term;
      else if(i_200.value != term && !i_200.value.match(term))
        return null;
      term = read_text_file_0_0.instance.invoke(context, h_200.value);
      if(term == null)
        break l1;
      term = read_from_string_0_0.instance.invoke(context, term);
      if(term == null)
        break l1;
      previous = term;
      term = read_text_file_0_0.instance.invoke(context, i_200.value);
      if(term == null)
        break l1;
      term = read_from_string_0_0.instance.invoke(context, term);
      if(term == null)
        break l1;
      current = term;
      // The bounds are tried in the order listed, and at this point term is the same as current;
      // the first bound for which weighed-DT succeeds decides the result, while failing for all
      // four fails the strategy without printing the usage.
      for(IStrategoTerm bound : new IStrategoTerm[] { detect.const37, detect.const38, detect.const39, detect.const40 })
      {
        result = weighed$D$T_0_3.instance.invoke(context, term, previous, current, bound);
        if(result != null)
          return result;
      }
      return null;
    }
    // an option missing, or a file that does not read as a term: the usage, and exit code 1
    term = detect_options_0_0.instance.invoke(context, context.getFactory().makeTuple());
    // The usage result is the list of entries that detect_options_0_0 builds for the empty tuple;
    // each entry is passed to err as both the term and the message.
    for(IStrategoList lines = (IStrategoList)term; !lines.isEmpty(); lines = lines.tail())
      err_0_1.instance.invoke(context, lines.head(), lines.head());
    return exit_0_0.instance.invoke(context, detect.const5);
  }
}
