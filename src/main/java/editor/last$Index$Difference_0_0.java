/*
 * Computes, for a pair of path terms, the pair of list indices at which the two paths end, after
 * stripping everything they share. Each labelled block tries one pattern on the untouched input in
 * turn: unwrap two APath terms, drop a shared leading step from two Step chains, or accept two
 * Step(AbbrFwdStep(ListTest), AbbrIndexStep(_)) terms and return their index subterms. The first
 * two patterns call invoke again on the smaller pair, so success comes only when the recursion
 * reaches the index pattern. If no block succeeds, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{
   
  /**
   * Shared instance; the class keeps no per-call state in fields, so one object can serve every
   * call.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();
   

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the context. Each exit below pops it again: popOnFailure
    // before returning null and popOnSuccess before returning a result, so any new exit must keep
    // the two paired.
    context.push("lastIndexDifference_0_0");
    // result is scratch space reused by every block, while result2 keeps the original input and is
    // never reassigned, so a block that falls through leaves the next one a clean starting point.
    IStrategoTerm result = null;
    IStrategoTerm result2 = term;
    IStrategoTerm x0_0 = null;
    IStrategoTerm x1_0 = null;
    IStrategoTerm firstStep = null;
    IStrategoTerm secondStep = null;
    IStrategoTerm commonStep = null;
    IStrategoTerm firstRest0 = null;
    IStrategoTerm firstRest1 = null;
    IStrategoTerm secondRest0 = null;
    IStrategoTerm secondRest1 = null;
    IStrategoTerm firstIndex = null;
    IStrategoTerm secondIndex = null;
    
    // Breaking out of label0 means success: control skips the failure exit and reaches
    // popOnSuccess with result holding the answer.
    label0 : {
      // (APath(x0), APath(x1)): recurse on (x0, x1)
      check20 : {
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check20;
        result = result2.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)result).getConstructor())) break check20;
        x0_0 = result.getSubterm(0);
        result = result2.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)result).getConstructor())) break check20;
        x1_0 = result.getSubterm(0);
        result = termFactory.makeTuple(new IStrategoTerm[]{x0_0, x1_0});
        // Recursing on the unwrapped pair lets the later blocks see the Step chains inside; if
        // that call fails, result is null and the block falls through to the next pattern.
        result = invoke(context, result);
        if(result != null) break label0;
      } // check20

      // (Step(x0, Step(x1, x2)), Step(x0, Step(x3, x4))): recurse on (Step(x1, x2), Step(x3, x4))
      check4 : {
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check4;
        firstStep = result2.getSubterm(0);
        if(!(firstStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)firstStep).getConstructor())) break check4;
        commonStep = firstStep.getSubterm(0);
        result = firstStep.getSubterm(1);
        // Only a first step followed by another Step is stripped; a single step, whose tail is not
        // a Step, is left for the index pattern.
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)result).getConstructor())) break check4;
        firstRest0 = result.getSubterm(0);
        firstRest1 = result.getSubterm(1);
        secondStep = result2.getSubterm(1);
        // The leading steps must be the same term: reference equality is a quick first check, and
        // match compares structure when the two are distinct objects. For example, Step(a, Step(b,
        // c)) and Step(a, Step(d, e)) pass with commonStep a, while Step(a, ...) and Step(z, ...)
        // fall through.
        if(!(secondStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)secondStep).getConstructor()
            && (secondStep.getSubterm(0) == commonStep || commonStep.match(secondStep.getSubterm(0))))) break check4;
        result = secondStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)result).getConstructor())) break check4;
        secondRest0 = result.getSubterm(0);
        secondRest1 = result.getSubterm(1);
        // Rebuilds the two tails as fresh Step terms, so the recursive call sees the same tuple
        // shape one step shorter; recursion depth therefore grows with the number of shared steps.
        result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstRest0, firstRest1}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondRest0, secondRest1})});
        result = invoke(context, result);
        if(result != null) break label0;
      } // check4

      // (Step(AbbrFwdStep(ListTest), AbbrIndexStep(x0)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(x1))) => (x0, x1)
      check6 : {
        // Base case. Traced end to end: (APath(Step(a, Step(AbbrFwdStep(ListTest),
        // AbbrIndexStep(3)))), APath(Step(a, Step(AbbrFwdStep(ListTest), AbbrIndexStep(5))))) is
        // unwrapped by the first block, loses the shared step a in the second, and this block then
        // returns (3, 5).
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check6;
        firstStep = result2.getSubterm(0);
        if(!(firstStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)firstStep).getConstructor())) break check6;
        result = firstStep.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)result).getConstructor())) break check6;
        result = result.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)result).getConstructor())) break check6;
        result = firstStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)result).getConstructor())) break check6;
        firstIndex = result.getSubterm(0);
        secondStep = result2.getSubterm(1);
        if(!(secondStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)secondStep).getConstructor())) break check6;
        result = secondStep.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)result).getConstructor())) break check6;
        result = result.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)result).getConstructor())) break check6;
        result = secondStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)result).getConstructor())) break check6;
        secondIndex = result.getSubterm(0);
        result = termFactory.makeTuple(new IStrategoTerm[]{firstIndex, secondIndex});
        // The index subterms are returned as they are, without recursion and without comparing
        // them to each other.
        break label0;
      } // check6

      // (APath(x0), APath(x1)): recurse on (x0, x1)
      check8 : {
        // Tests the same APath pattern as the first block; it is reached only after all three
        // earlier blocks have fallen through for this input.
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check8;
        result = result2.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)result).getConstructor())) break check8;
        x0_0 = result.getSubterm(0);
        result = result2.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)result).getConstructor())) break check8;
        x1_0 = result.getSubterm(0);
        result = termFactory.makeTuple(new IStrategoTerm[]{x0_0, x1_0});
        result = invoke(context, result);
        if(result != null) break label0;
      } // check8

      // (Step(x0, Step(x1, x2)), Step(x0, Step(x3, x4))): recurse on (Step(x1, x2), Step(x3, x4))
      check10 : {
        // Same shared-step pattern and rebuild as the earlier Step block, tried again at this
        // later point in the sequence.
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check10;
        firstStep = result2.getSubterm(0);
        if(!(firstStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)firstStep).getConstructor())) break check10;
        commonStep = firstStep.getSubterm(0);
        result = firstStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)result).getConstructor())) break check10;
        firstRest0 = result.getSubterm(0);
        firstRest1 = result.getSubterm(1);
        secondStep = result2.getSubterm(1);
        if(!(secondStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)secondStep).getConstructor()
            && (secondStep.getSubterm(0) == commonStep || commonStep.match(secondStep.getSubterm(0))))) break check10;
        result = secondStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)result).getConstructor())) break check10;
        secondRest0 = result.getSubterm(0);
        secondRest1 = result.getSubterm(1);
        result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstRest0, firstRest1}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondRest0, secondRest1})});
        result = invoke(context, result);
        if(result != null) break label0;
      } // check10

      // (Step(AbbrFwdStep(ListTest), AbbrIndexStep(x0)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(x1))) => (x0, x1)
      check12 : {
        // Same index pattern as the earlier base case, returning the two index subterms as a
        // tuple.
        if(!(result2.getTermType() == IStrategoTerm.TUPLE && result2.getSubtermCount() == 2)) break check12;
        firstStep = result2.getSubterm(0);
        if(!(firstStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)firstStep).getConstructor())) break check12;
        result = firstStep.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)result).getConstructor())) break check12;
        result = result.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)result).getConstructor())) break check12;
        result = firstStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)result).getConstructor())) break check12;
        firstIndex = result.getSubterm(0);
        secondStep = result2.getSubterm(1);
        if(!(secondStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)secondStep).getConstructor())) break check12;
        result = secondStep.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)result).getConstructor())) break check12;
        result = result.getSubterm(0);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)result).getConstructor())) break check12;
        result = secondStep.getSubterm(1);
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)result).getConstructor())) break check12;
        secondIndex = result.getSubterm(0);
        result = termFactory.makeTuple(new IStrategoTerm[]{firstIndex, secondIndex});
        break label0;
      } // check12

      // Reached only when every block fell through, including any whose recursive call returned
      // null.
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
  
}
