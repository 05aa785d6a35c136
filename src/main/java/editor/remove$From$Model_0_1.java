/*
 * Traverses a term top-down, applying lifted1077 with the given reference at every node; this
 * strategy fails if lifted1077 fails at any node. When called from remove$All$From$Model_0_1, the
 * subject is the model and the parameter is the element being removed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelRef)
  {
    TermReference model = new TermReference(modelRef);
    context.push("removeFromModel_0_1");

    lifted1077 visitIfUniqueTerm = new lifted1077();
    visitIfUniqueTerm.u_556 = model;

    term = topdown_1_0.instance.invoke(context, term, visitIfUniqueTerm);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }
}
