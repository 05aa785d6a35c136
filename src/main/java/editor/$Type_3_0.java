/*
 * Three-child congruence on Type terms in which the child strategies run strictly left to right
 * and the first failure abandons the whole match through the single failure exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Type_3_0 extends Strategy 
{ 
  public static $Type_3_0 instance = new $Type_3_0();

  // Congruence Type(s1, s2, s3): applies s1, s2 and s3 to the arguments of a Type(_, _, _) term and rebuilds it
  // (annotations kept); fails on any other term.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_1, Strategy s_2, Strategy s_3)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Type_3_0");
    Fail:
    { 
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
        break Fail;
      IStrategoTerm x_1 = term.getSubterm(0);
      IStrategoTerm x_2 = term.getSubterm(1);
      IStrategoTerm x_3 = term.getSubterm(2);
      IStrategoList annos = term.getAnnotations();
      // The order matters: s_2 is not run when s_1 fails, and s_3 is not run when either earlier
      // one fails, so any side effects of a later strategy happen only after the earlier ones have
      // succeeded.
      IStrategoTerm y_1 = s_1.invoke(context, x_1);
      if(y_1 == null)
        break Fail;
      IStrategoTerm y_2 = s_2.invoke(context, x_2);
      if(y_2 == null)
        break Fail;
      IStrategoTerm y_3 = s_3.invoke(context, x_3);
      if(y_3 == null)
        break Fail;
      // One changed child is enough to rebuild; for example, only y_2 new gives Type(x_1, y_2,
      // x_3) with the old annotations, while three unchanged children return the input object
      // itself.
      if(y_1 != x_1 || y_2 != x_2 || y_3 != x_3)
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consType_3, y_1, y_2, y_3), Term.checkListAnnos(termFactory, annos));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
