/*
 * Adds an Owner annotation, built from t_421, to the front of the third child list of an Att term.
 * If the get$Att$Ann lookup with const260 already succeeds on that term, the Att is instead
 * rebuilt from its own three children and returned. Terms other than Att, or an Att whose third
 * child is not a list, make it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Create a new owner annotation by taking into account the existing annotations
 */
public class create$Owner$Annotation_0_1 extends Strategy
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_421)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    //Attributes of attribute term to be constructed
    IStrategoTerm u_421_0 = null;
    IStrategoTerm v_421_0 = null;
    //Matching existing annotations
    IStrategoTerm w_421_0 = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      u_421_0 = term.getSubterm(0);
      v_421_0 = term.getSubterm(1);
      w_421_0 = term.getSubterm(2);
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    
    IStrategoTerm term_419 = term;
    IStrategoTerm x_421_0 = null;
    IStrategoTerm z_421_0 = null;
    
    x_421_0 = term;
    z_421_0 = term;
    // A successful lookup selects the first branch; its result is discarded and serves only as a
    // test.
    term = get$Att$Ann_0_1.instance.invoke(context, z_421_0, editor_2.const260);
    if(term != null)
    {
      //Keep existing annotations
      term = x_421_0;
    
    {
    IStrategoTerm terms_421_0[] = {u_421_0, v_421_0, w_421_0
          };
    term = termFactory.makeAppl(editor_2._consAtt_3, terms_421_0);
    }context.popOnSuccess();
    return term;
    }
    // The lookup failed, so restore the input before building the extended term.
    term = term_419;
    
    //Existing terms of tail
    IStrategoList list$31_0 = Term.checkListTail(w_421_0);
    // checkListTail yields null when the third child is not a list, which leads to the failure
    // below.
    if(list$31_0 != null)
    {{
    // Example: Att(u, v, [x]) becomes Att(u, v, [Owner(t_421), x]).
    IStrategoTerm terms_421_1[] = {u_421_0, v_421_0, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{t_421}), list$31_0)
          };
    term = termFactory.makeAppl(editor_2._consAtt_3, terms_421_1);
    }context.popOnSuccess();
    return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
