/*
 * Keeps the list elements for which lifted937 succeeds and drops the rest, through filter_1_0.
 * Since lifted937 negates is$Removable$Inverse$Prop_0_2, elements judged removable are dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted936 extends Strategy 
{ 
  TermReference a_455;
  TermReference z_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        // Each call builds a new lifted937 that shares both references.
        lifted937 tempstratKeepIfNotRemovableInverse = new lifted937();
        tempstratKeepIfNotRemovableInverse.a_455 = this.a_455;
        tempstratKeepIfNotRemovableInverse.z_454 = this.z_454;
    current = filter_1_0.instance.invoke(context, current, tempstratKeepIfNotRemovableInverse);
    if(current == null) return null;
    return current;
  }
}
