/*
 * Applies lifted933 to each element of the input list through map_1_0, so the whole map fails if
 * any one element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted932 extends Strategy 
{ 
  TermReference y_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        // A fresh lifted933 is built per call and shares this y_454 reference itself, not a copy
        // of its value.
        lifted933 tempstratRemoveInverseProperties = new lifted933();
        tempstratRemoveInverseProperties.y_454 = this.y_454;
    current = map_1_0.instance.invoke(context, current, tempstratRemoveInverseProperties);
    if(current == null) return null;
    return current;
  }
}
