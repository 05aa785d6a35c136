/*
 * Looks up a type by name inside a model built with the MM constructor. getfirst_1_0 walks the
 * model's first subterm and returns the first element accepted by the lifted770 matcher, which
 * receives the type name. If that search fails, the same search is repeated with lifted771. The
 * strategy fails when the input is not an MM term or when neither search finds a match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  { TermReference typeNameRef = new TermReference(typeName);
context.push("getType_0_1");
IStrategoTerm input = term;
// cons is null for non-application terms, so lists and strings go straight to the failure exit.
IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons == editor_2._consMM_1)
{ term = term.getSubterm(0);
lifted770 firstMatch = new lifted770();
// The matcher reads the type name through this shared TermReference rather than as a parameter.
firstMatch.z_684 = typeNameRef;
term = getfirst_1_0.instance.invoke(context, term, firstMatch);
if(term != null )
{ context.popOnSuccess();
return term;
}
term = input;
}
if(cons != editor_2._consMM_1)
{ context.popOnFailure();
return null;
}
term = term.getSubterm(0);
lifted771 retryMatch = new lifted771();
retryMatch.z_684 = typeNameRef;
term = getfirst_1_0.instance.invoke(context, term, retryMatch);
if(term == null)
{ context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
