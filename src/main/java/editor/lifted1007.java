/*
 * Builds a command from six references, hands it to execvp and then calls exit with const0; if any
 * reference has no value the strategy returns null before anything is run.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.execvp_0_0;
import org.strategoxt.stratego_lib.exit_0_0;

final class lifted1007 extends Strategy 
{
  TermReference x_523;
   TermReference y_523;
   TermReference z_523;
   TermReference d_524;
   TermReference a_524;
   TermReference b_524;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    if(!(x_523.value == null || y_523.value == null || z_523.value == null || d_524.value == null || a_524.value == null || b_524.value == null)) {
      // The tuple is (x_523, [y_523, z_523, d_524, a_524, b_524]), the first element naming what
      // execvp runs and the list supplying its arguments in that order.
      term = termFactory.makeTuple(new IStrategoTerm[]{x_523.value, termFactory.makeListCons(y_523.value, termFactory.makeListCons(z_523.value, termFactory.makeListCons(d_524.value, termFactory.makeListCons(a_524.value, termFactory.makeListCons(b_524.value, (IStrategoList) editor_2.constNil0)))))});
      term = execvp_0_0.instance.invoke(context, term);
      if(term != null) {
        // A null from execvp skips exit and makes the strategy fail.
        term = exit_0_0.instance.invoke(context, editor_2.const0);
        if(term != null) {
          return term;
        }
      }
    }
    
    return null;
  }
  
}
