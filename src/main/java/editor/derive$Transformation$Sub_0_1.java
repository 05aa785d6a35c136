/*
 * Turns a pair of an original term and its replacement into a one-element list holding a weighted
 * Transformation that substitutes the replacement at the given path. The pair is rejected if the
 * original is a list, if the two terms are equal, or if substitution$Denied accepts the pair. In
 * each of these cases the strategy fails. Otherwise the path is extended by one forward step, the
 * Transformation is built, and set$Weight$To$Anno annotates it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    final ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm replacement = null;
    IStrategoTerm original = null;
    IStrategoTerm constructor = null;
    IStrategoTerm extendedPath = null;

    // Input that is not a 2-tuple goes to the failure exit at the end, as does every rejection
    // below.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      original = term.getSubterm(0);
      replacement = term.getSubterm(1);
      term = original;
      IStrategoTerm beforeIsList = term;
      // is_list returns null when the original is not a list, so only the null branch continues. A
      // list original leads to failure.
      term = is_list_0_0.instance.invoke(context, term);
      if (term == null) {
        term = beforeIsList;
        term = factory.makeTuple(new IStrategoTerm[] {original, replacement});
        IStrategoTerm beforeEq = term;
        // Only a pair whose two terms differ goes on, because eq succeeding skips to the failure
        // exit.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeEq;
          term = factory.makeTuple(new IStrategoTerm[] {original, replacement});
          IStrategoTerm beforeDenied = term;
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeDenied;
            term = original;
            // The constructor is read for every original here, but it is used only in the branch
            // for terms that are neither strings nor integers.
            constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            IStrategoTerm beforeIsString = term;
            term = is_string_0_0.instance.invoke(context, original);
            if (term == null) {
              IStrategoTerm beforeIsInt = beforeIsString;
              term = is_int_0_0.instance.invoke(context, original);
              // Strings and integers both extend the path with the fixed step constAbbrFwdStep1.
              // Any other term gets a step that tests for its own constructor name.
              if (term == null) {
                // Step into the node by testing for its constructor name
                term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] {constructor})});
                term = extend$A$Path_0_1.instance.invoke(context, path, term);
                // If extend$A$Path fails, popOnFailure pops the frame pushed at entry before null
                // is returned, so push and pop stay balanced.
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
                extendedPath = term;
              }
              else {
                term = beforeIsInt;
                term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
                extendedPath = term;
              }
            }
            else {
              term = beforeIsString;
              term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
              if (term == null) {
                context.popOnFailure();
                return null;
              }
              extendedPath = term;
            }
            term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {extendedPath, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] {replacement}), editor_2.constNil0});
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            // If the weight annotation fails, control reaches the shared failure exit. On success
            // the single Transformation is wrapped in a list, so callers always receive a list.
            if (term != null) {
              term = factory.makeListCons(term, (IStrategoList) editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
