/*
 * Checks that two lookups of the same attribute name give equal results. The input must be an
 * application of editor_2._consAtt_3 whose first child is an application of editor_2._consName_1;
 * that child's own first child is the name. get-Atts looks the name up in the terms bound to y_545
 * and z_545, and eq succeeds with the pair of results when they are equal. Any other shape, an
 * unbound reference, a failed lookup or unequal results fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1057 extends Strategy 
{ 
  TermReference y_545;
  TermReference z_545;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm firstAtts = null;
    IStrategoTerm att = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3== ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1== ((IStrategoAppl)nameTerm).getConstructor()){
        name = nameTerm.getSubterm(0);
        // att keeps the input term so that term can carry the lookup results and be reset between
        // the two lookups.
        att = term;
        if(y_545.value != null){
          term = get$Atts_0_1.instance.invoke(context, y_545.value, name);
          if(term != null){
            firstAtts = term;
            term = att;
            if(z_545.value != null){
              term = get$Atts_0_1.instance.invoke(context, z_545.value, name);
              if(term != null){
                term = termFactory.makeTuple(new IStrategoTerm[]{firstAtts,term});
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
