package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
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
    term = get_config_0_0.instance.invoke(context, detect.const35);
    if(term == null)
      return null;
    if(h_200.value == null)
      h_200.value = term;
    else if(h_200.value != term && !h_200.value.match(term))
      return null;
    term = get_config_0_0.instance.invoke(context, detect.const36);
    if(term == null)
      return null;
    if(i_200.value == null)
      i_200.value = term;
    else if(i_200.value != term && !i_200.value.match(term))
      return null;
    term = read_text_file_0_0.instance.invoke(context, h_200.value);
    if(term == null)
      return null;
    term = read_from_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    previous = term;
    term = read_text_file_0_0.instance.invoke(context, i_200.value);
    if(term == null)
      return null;
    term = read_from_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    current = term;
    for(IStrategoTerm bound : new IStrategoTerm[] { detect.const37, detect.const38, detect.const39, detect.const40 })
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, previous, current, bound);
      if(result != null)
        return result;
    }
    return null;
  }
}
