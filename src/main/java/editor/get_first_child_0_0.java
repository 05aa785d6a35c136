/*
 * Returns the child of a term that lifted1079 accepts, using SRTS_one to apply it to the children.
 * lifted1079 stores the chosen child in the shared TermReference, and that stored value is the
 * result, not the term returned by SRTS_one. A failed or empty attempt is retried once with fresh
 * references before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
context.push("get_first_child_0_0");
IStrategoTerm input = term;
TermReference child = new TermReference();
lifted1079 pickChild = new lifted1079();
pickChild.u_556 = child;
term = SRTS_one.instance.invoke(context, term, pickChild);
// A null child.value means no child was recorded, so this case is handled like a failure of
// SRTS_one.
if(term == null || child.value == null)
{ term = input;
TermReference retryChild = new TermReference();
lifted1079 retryPickChild = new lifted1079();
retryPickChild.u_556 = retryChild;
term = SRTS_one.instance.invoke(context, term, retryPickChild);
if(term == null || retryChild.value == null)
{ context.popOnFailure();
return null;
}
term = retryChild.value;
}
else
{ term = child.value;
}
context.popOnSuccess();
return term;
}
}
