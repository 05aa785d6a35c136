/*
 * Derives the transformations between two terms built with the same constructor by pairing up
 * their arguments. It takes a (left, right) tuple and requires equal constructors, differing terms
 * and equal argument counts, and it refuses a left side that is a list, string, real or int. The
 * path gets one forward step naming the constructor. zip_1_0, with a lifted1189 instance that
 * shares that path and the bound, handles each argument pair, and concat_0_0 flattens the per-pair
 * lists into one result. Any failed check returns null after popping the trace frame pushed at
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  /**
   * The class has no instance fields, so this single instance can serve every call.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override
  public IStrategoTerm invoke(Context current, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_bound)
  {
    final ITermFactory termFactory = current.getFactory();
    final TermReference bound = new TermReference(ref_bound);
    // Pushes a trace frame on the context. Each exit pops it once: popOnSuccess on the one success
    // return, popOnFailure on the two failure returns.
    current.push("deriveTransformationCons_0_2");
    final TermReference consPath = new TermReference();

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        // For left = Plus(a, b) and right = Plus(a, c), both constructors are Plus and leftArgs is
        // [a, b]. term here only serves as the current term for the primitive call.
        IStrategoTerm constructor = current.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
        IStrategoTerm leftArgs = current.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
        IStrategoTerm right = term.getSubterm(1);
        IStrategoTerm rightConstructor = current.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
        // Identity is checked first and structural match second. Differing constructors fall
        // through to the failure exit at the bottom.
        if(rightConstructor == constructor || constructor.match(rightConstructor))
          {
            IStrategoTerm rightArgs = current.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
            // only applies when both sides differ
            if(eq_0_0.instance.invoke(current, term) == null)
              {
                // eq_0_0 fails for the Plus example, so work continues; an equal pair has failed
                // above with nothing derived.
                term = length_0_0.instance.invoke(current, leftArgs);
                if(term != null)
                  {
                    IStrategoTerm leftLength = term;
                    term = length_0_0.instance.invoke(current, rightArgs);
                    if(term != null)
                      {
                        // Argument counts are compared as a tuple. Plus(a, b) against a Plus with
                        // three arguments gives (2, 3), eq_0_0 fails and so does the strategy,
                        // which means zip is only reached with argument lists of equal length.
                        term = termFactory.makeTuple(leftLength, term);
                        term = eq_0_0.instance.invoke(current, term);
                        if(term != null)
                          {
                            // lists, strings, reals and ints are not descended into
                            if(is_list_0_0.instance.invoke(current, left) == null
                                && is_string_0_0.instance.invoke(current, left) == null
                                && is_real_0_0.instance.invoke(current, left) == null
                                && is_int_0_0.instance.invoke(current, left) == null)
                              {
                                // Builds AbbrFwdStep(NameTest(constructor)), one naming Plus in
                                // the example, and appends it to the incoming path. A failed
                                // extension fails the strategy.
                                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{constructor})});
                                term = extend$A$Path_0_1.instance.invoke(current, path, term);
                                if(term != null)
                                  {
                                    // Binds consPath on first use; a different value already bound
                                    // would fail the strategy instead.
                                    if(consPath.value == null)
                                      {
                                        consPath.value = term;
                                      }
                                    else if(consPath.value != term && !consPath.value.match(term))
                                      {
                                        current.popOnFailure();
                                        return null;
                                      }
                                    // Gives zip the argument lists as a tuple. In the example ([a,
                                    // b], [a, c]) is zipped into the pairs (a, a) and (b, c), each
                                    // handed to lifted1189.
                                    term = termFactory.makeTuple(leftArgs, rightArgs);
                                    lifted1189 zipArguments = new lifted1189();
                                    // lifted1189 reaches the extended path and the bound through
                                    // these shared references rather than through invoke
                                    // arguments.
                                    zipArguments.e_590 = consPath;
                                    zipArguments.z_589 = bound;
                                    term = zip_1_0.instance.invoke(current, term, zipArguments);
                                    if(term != null)
                                      {
                                        // zip yields one list per argument pair. concat_0_0 joins
                                        // them, so a pair whose list is empty adds nothing to the
                                        // result.
                                        term = concat_0_0.instance.invoke(current, term);
                                        if(term != null)
                                          {
                                            current.popOnSuccess();
                                            return term;
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
    current.popOnFailure();
    return null;
  } 
}
