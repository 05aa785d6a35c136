/*
 * Builds a 2-tuple from two independent results on the same input. The first is col$Name_0_1 with
 * name.value. The second is att$Type_0_0 followed by suitable$Key$Length$Braced_0_0. If any of the
 * three calls fails, the strategy fails and no tuple is produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted996 extends Strategy 
{ 
TermReference name; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
      IStrategoTerm tmpVar_1987 = null;
      IStrategoTerm tmpVar_1988 = null;
      tmpVar_1988 = term;
      term = col$Name_0_1.instance.invoke(context, term, name.value);
      if (term != null)
      {
      // The name result is kept aside and becomes the first element of the tuple.
      tmpVar_1987 = term;
      // The saved input is restored so that att$Type_0_0 sees the same term col$Name_0_1 received,
      // not its result.
      term = tmpVar_1988;
      term = att$Type_0_0.instance.invoke(context, term);
      if (term != null)
      {
      term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
      if (term != null)
      {
      term = termFactory.makeTuple(new IStrategoTerm[]{tmpVar_1987, term});
      return term;
      }
      }
      }
      return null;
  }
}
