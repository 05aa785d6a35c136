package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.strip_annos_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1205 extends Strategy 
{ 
  public static final lifted1205 instance = new lifted1205();

  // bottomup closure of editor_detect_transformation_0_0 over the pretty-printed text:
  // try(strip-annos), so that the builder hands back plain text
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // try never fails, so every input yields a term. Terms without annotations pass through
    // unchanged.
    term = try_1_0.instance.invoke(context, term, strip_annos_0_0.instance);
    if(term != null)
    { return term;
    }
    return null;
  }
}
