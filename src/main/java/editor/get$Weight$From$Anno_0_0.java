/*
 * Finds a weight in the annotation list of a Transformation(name, body, annos) term. If the first
 * annotation is Weight(w), w is returned. Otherwise that annotation is dropped, a Transformation
 * with the remaining annotations is built, and the method recurses on it. The search fails once
 * the list runs out or when the input is not a Transformation. Each of the two cases is tried
 * twice in the order shown, and the input is restored before each attempt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
context.push("getWeightFromAnno_0_0");
IStrategoTerm input = term;
// The constructor is read once, and non-application inputs get null, which leads to the failure
// exit.
IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons == editor_2._consTransformation_3)
{ IStrategoTerm annos = term.getSubterm(2);
if((annos.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)annos).isEmpty()))
{ IStrategoTerm first = ((IStrategoList)annos).head();
// Example: with annos [Weight(5), X], this branch returns 5 at once.
if((first.getTermType() == IStrategoTerm.APPL) && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
{ term = first.getSubterm(0);
context.popOnSuccess();
return term;
}
}
term = input;
}
// Skip a leading non-weight annotation and search the remaining ones
if(cons == editor_2._consTransformation_3)
{ IStrategoTerm name = term.getSubterm(0);
IStrategoTerm body = term.getSubterm(1);
IStrategoTerm annos = term.getSubterm(2);
if((annos.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)annos).isEmpty()))
{ IStrategoTerm first = ((IStrategoList)annos).head();
IStrategoTerm rest = ((IStrategoList)annos).tail();
term = first;
// Only a non-weight head is skipped, so a Weight annotation is never discarded on the way down.
if(term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)term).getConstructor())
{ term = first;
// Example: Transformation(n, b, [X, Weight(3)]) becomes Transformation(n, b, [Weight(3)]), and the
// recursive call returns 3. With [X] alone, the recursion reaches an empty list and fails.
term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, rest});
term = invoke(context, term);
if(term != null )
{ context.popOnSuccess();
return term;
}
}
}
term = input;
}
if(cons == editor_2._consTransformation_3)
{ IStrategoTerm annos = term.getSubterm(2);
if((annos.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)annos).isEmpty()))
{ IStrategoTerm first = ((IStrategoList)annos).head();
if((first.getTermType() == IStrategoTerm.APPL) && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
{ term = first.getSubterm(0);
context.popOnSuccess();
return term;
}
}
term = input;
}
if(cons != editor_2._consTransformation_3)
{ context.popOnFailure();
return null;
}
IStrategoTerm name = term.getSubterm(0);
IStrategoTerm body = term.getSubterm(1);
IStrategoTerm annos = term.getSubterm(2);
if((annos.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)annos).isEmpty()))
{ context.popOnFailure();
return null;
}
IStrategoTerm first = ((IStrategoList)annos).head();
IStrategoTerm rest = ((IStrategoList)annos).tail();
term = first;
// A Weight head fails here instead of being returned, because this last alternative covers only
// the skip case.
if((term.getTermType() == IStrategoTerm.APPL) && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
{ context.popOnFailure();
return null;
}
term = first;
term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, rest});
term = invoke(context, term);
if(term == null)
{ context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
