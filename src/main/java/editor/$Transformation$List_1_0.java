/*
 * A trace entry is pushed on entry and matched by popOnSuccess or popOnFailure on each of the two
 * exits, so the context's trace stays balanced whether the constructor test or the child strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Transformation$List_1_0 extends Strategy 
{ 
  public static $Transformation$List_1_0 instance = new $Transformation$List_1_0();

  // Congruence TransformationList(s): applies s to the argument of a TransformationList(_) term and rebuilds it (annotations kept); fails on any other term.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("TransformationList_1_0");
    Fail:
    { 
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
        break Fail;
      IStrategoTerm x_1 = term.getSubterm(0);
      // The annotations are read before s runs so that they can be put back on the rebuilt term.
      IStrategoList annos = term.getAnnotations();
      IStrategoTerm y_1 = s.invoke(context, x_1);
      if(y_1 == null)
        break Fail;
      // This is a reference comparison: when s returns the very same child object, the input term
      // itself is returned, so an unchanged subtree keeps its identity and nothing new is built.
      if(y_1 != x_1)
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTransformationList_1, y_1), Term.checkListAnnos(termFactory, annos));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
