/*
 * Returns the first child of the first annotation that the lifted115 matcher accepts for the given
 * name. get_annos_0_0 supplies the annotation list, getfirst_1_0 picks the matching annotation,
 * and get_first_child_0_0 extracts its child. If any step fails, the sequence runs once more on
 * the original input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoName)
  { TermReference annoNameRef = new TermReference(annoName);
context.push("get_anno_0_1");
IStrategoTerm input = term;
term = get_annos_0_0.instance.invoke(context, term);
if(term != null )
{ lifted115 firstMatch = new lifted115();
// The matcher reads the annotation name through this shared reference.
firstMatch.s_680 = annoNameRef;
term = getfirst_1_0.instance.invoke(context, term, firstMatch);
if(term != null )
{ term = get_first_child_0_0.instance.invoke(context, term);
if(term != null )
{ context.popOnSuccess();
return term;
}
}
}
term = get_annos_0_0.instance.invoke(context, input);
if(term == null)
{ context.popOnFailure();
return null;
}
lifted115 retryMatch = new lifted115();
retryMatch.s_680 = annoNameRef;
term = getfirst_1_0.instance.invoke(context, term, retryMatch);
if(term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null)
{ context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
