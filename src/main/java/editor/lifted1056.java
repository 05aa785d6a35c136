/*
 * Compares two objects on one attribute. Given Att(Name(n), _, _), it looks up n with get$Atts_0_1
 * in lhsRef_0_3 and in rhsRef_0_4, and succeeds, returning the pair of both results, only when
 * eq_0_0 finds them equal. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1056 extends Strategy 
{ 
  /**
   * The two objects being compared; an unbound one makes the closure fail.
   */
  TermReference lhsRef_0_3;
  TermReference rhsRef_0_4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm leftValues = null;
    // Att(Name(n), _, _): both objects hold the same values for n
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()){
        name = nameTerm.getSubterm(0);
        if(lhsRef_0_3.value != null){
          // A lookup that fails on either side gives null, just as unequal values do, so a caller
          // cannot tell the two cases apart.
          term = get$Atts_0_1.instance.invoke(context, lhsRef_0_3.value, name);
          if(term != null){
            leftValues = term;
            if(rhsRef_0_4.value != null){
              term = get$Atts_0_1.instance.invoke(context, rhsRef_0_4.value, name);
              if(term != null){
                term = termFactory.makeTuple(new IStrategoTerm[]{leftValues, term});
                // eq compares the two results structurally, so lists holding the same values in a
                // different order count as unequal.
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                { return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
