/*
 * Sugars the APaths in transformations while keeping the model current. For a non-empty
 * TransformationList, the head is sugared against the present model, transform_0_1 applies the
 * head to produce the next model, and the tail is processed recursively against that next model.
 * The sugared head is then consed back onto the processed tail. Any other term, an empty list
 * included, is traversed with topdown_1_0 using lifted784, which holds the model reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  /**
   * Shared singleton used both by callers and by the recursive calls below.
   */
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref___sugar_mmt_m3_0_1) {

    // The model is boxed in a TermReference because lifted784 reads it through its pathArg field.
    TermReference ___sugar_mmt_m3_0_1 = new TermReference(ref___sugar_mmt_m3_0_1);
    context.push("sugar_mmt_m3_0_1");
    // TransformationList([t | ts]): the path of t is read in the model that the transformations before it left
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(0).getTermType() == IStrategoTerm.LIST && !((IStrategoList)term.getSubterm(0)).isEmpty())
    {
      ITermFactory termFactory = context.getFactory();
      IStrategoList transformations = (IStrategoList)term.getSubterm(0);
      IStrategoTerm head = transformations.head();
      // a new number in MaxCard(n)/MinCard(n) is written as the new annotation: .../list()/*[i] replace by max *
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor()
         && head.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)head.getSubterm(1)).getConstructor())
      {
        // The parent location of the head's path is looked up in the current model, and the
        // shortened path is computed only when that lookup succeeds.
        IStrategoTerm annotation = get$Parent$Location_0_1.instance.invoke(context, ___sugar_mmt_m3_0_1.value, head.getSubterm(0));
        IStrategoTerm annotationPath = annotation == null ? null : remove$Last$Step_0_0.instance.invoke(context, head.getSubterm(0));
        if(annotationPath != null && annotation.getTermType() == IStrategoTerm.APPL && (editor_2._consMaxCard_1 == ((IStrategoAppl)annotation).getConstructor() || editor_2._consMinCard_1 == ((IStrategoAppl)annotation).getConstructor()))
        {
          // Example: a path P whose parent location is MaxCard(n), with Substitution(v), becomes
          // Transformation(P without its last step, Substitution(MaxCard(v)), third child
          // unchanged); MinCard is kept as MinCard the same way.
          head = termFactory.makeAppl(editor_2._consTransformation_3, annotationPath, termFactory.makeAppl(editor_2._consSubstitution_1,
            termFactory.makeAppl(((IStrategoAppl)annotation).getConstructor(), head.getSubterm(1).getSubterm(0))), head.getSubterm(2));
        }
      }
      // The head is not a TransformationList, so this recursive call takes the topdown branch; if
      // it fails, the whole list fails.
      IStrategoTerm first = invoke(context, head, ___sugar_mmt_m3_0_1.value);
      // The model is advanced with the head as possibly rewritten above, not with its sugared
      // copy.
      IStrategoTerm advanced = first == null ? null : transform_0_1.instance.invoke(context, head, ___sugar_mmt_m3_0_1.value);
      // The tail is processed against the advanced model, and the recursion ends because each call
      // shortens the list by one.
      term = advanced == null ? null : invoke(context, termFactory.makeAppl(editor_2._consTransformationList_1, transformations.tail()), advanced);
      if(term != null)
      {
        // Takes the transformations out of the tail's result and prepends the sugared head, so the
        // output keeps the input order.
        term = termFactory.makeAppl(editor_2._consTransformationList_1, termFactory.makeListCons(first, (IStrategoList)term.getSubterm(0)));
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    lifted784 lifted = new lifted784();
    lifted.pathArg = ___sugar_mmt_m3_0_1;
    // topdown_1_0 applies lifted784 at the root and then down through the subterms; a failure
    // there fails this strategy.
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
