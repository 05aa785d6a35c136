/*
 * Rewrites the annotations of a term while keeping the term itself, through the annotation
 * congruence with _Id for the term and a lifted strategy for the annotation list. It first tries
 * lifted895 and, if that fails, tries lifted897 on the original term. Both get the same two
 * arguments, and failure of both fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_y_686, IStrategoTerm ref_z_686)
  {
    TermReference y_686 = new TermReference(ref_y_686);
    TermReference z_686 = new TermReference(ref_z_686);

    context.push("create_anno_0_2");
    IStrategoTerm term_0 = term;
    
    lifted895 lifted8950 = new lifted895();
    lifted8950.y_686 = y_686;
    lifted8950.z_686 = z_686;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted8950);
    if(term == null)
    {
      term = term_0;
    
    lifted897 lifted8970 = new lifted897();
    lifted8970.y_686 = y_686;
    lifted8970.z_686 = z_686;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted8970);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    }
    
    context.popOnSuccess();
    return term;
  }
}
