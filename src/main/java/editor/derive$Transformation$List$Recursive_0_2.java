/*
 * Derives the weighted transformations that turn the left list of a (left, right) tuple into the
 * right one, front to back. Cases run in order: both empty gives constNil0, equal heads are
 * skipped, an exhausted right list makes each remaining left element a Removal, and an exhausted
 * left list makes each remaining right element an Addition. Differing heads gather candidates from
 * up to three alternatives, and get$Simplest_0_0 picks one. Each position is the path extended
 * with an index step and passed through combine$Index$Step_0_0. Every Removal or Addition is
 * checked by bound$On$Weight_0_1 and its weight subtracted from the bound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override
  public IStrategoTerm invoke(Context current, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound)
  {
    final ITermFactory termFactory = current.getFactory();
    // path and bound are wrapped in references so the lifted strategies built below can share them
    // with the cases here.
    final TermReference path = new TermReference(ref_path);
    final TermReference bound = new TermReference(ref_bound);
    // Each return pops this frame once: popOnSuccess before each of the five success returns,
    // popOnFailure at the single exit at the end.
    current.push("deriveTransformationListRecursive_0_2");

    // both lists exhausted: nothing to transform
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST && ((IStrategoList)term.getSubterm(0)).isEmpty()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST && ((IStrategoList)term.getSubterm(1)).isEmpty())
      {
        // Only ([], []) gets here. A tuple with exactly one empty side is left to the removal or
        // addition case.
        term = editor_2.constNil0;
        current.popOnSuccess();
        return term;
      }

    // Every later case restarts from this tuple, because a failed attempt leaves term holding an
    // intermediate value or null.
    IStrategoTerm original = term;

    // equal heads: step over them
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)left).head();
            IStrategoTerm leftTail = ((IStrategoList)left).tail();
            IStrategoTerm right = term.getSubterm(1);
            if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty()
                && (((IStrategoList)right).head() == head || head.match(((IStrategoList)right).head())))
              {
                IStrategoTerm rightTail = ((IStrategoList)right).tail();
                // Each case below guards on this too, so a null path makes every input except ([],
                // []) fail.
                if(path.value != null)
                  {
                    // The head's position is the incoming path extended with constAbbrIndexStep0
                    // and then passed through combine$Index$Step_0_0. The combined path becomes
                    // the base path for the tails.
                    term = extend$A$Path_0_1.instance.invoke(current, path.value, editor_2.constAbbrIndexStep0);
                    if(term != null)
                      {
                        term = combine$Index$Step_0_0.instance.invoke(current, term);
                        if(term != null)
                          {
                            IStrategoTerm nextPath = term;
                            term = termFactory.makeTuple(leftTail, rightTail);
                            // Equal heads add no transformation and keep the full bound, so ([a,
                            // b], [a, c]) continues on ([b], [c]). If this recursion fails the
                            // whole call fails: neither list is empty, and the differing-heads
                            // case stops because its heads compare equal.
                            term = invoke(current, term, nextPath, bound.value);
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

    // right list exhausted: remove the remaining left elements
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty())
          {
            IStrategoTerm removed = ((IStrategoList)left).head();
            IStrategoTerm leftTail = ((IStrategoList)left).tail();
            IStrategoTerm right = term.getSubterm(1);
            if(right.getTermType() == IStrategoTerm.LIST && ((IStrategoList)right).isEmpty())
              {
                if(path.value != null)
                  {
                    term = extend$A$Path_0_1.instance.invoke(current, path.value, editor_2.constAbbrIndexStep0);
                    if(term != null)
                      {
                        term = combine$Index$Step_0_0.instance.invoke(current, term);
                        if(term != null)
                          {
                            // Builds Transformation(position, Removal(removed), constNil0) at the
                            // combined path of the head. set$Weight$To$Anno_0_0 then attaches the
                            // transformation's weight as an annotation.
                            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removed}), editor_2.constNil0});
                            term = set$Weight$To$Anno_0_0.instance.invoke(current, term);
                            if(term != null)
                              {
                                IStrategoTerm removal = term;
                                // Only the success of bound$On$Weight_0_1 matters. Its result is
                                // dropped, and subtract$Transformation$From$Bound_0_1 starts again
                                // from the annotated removal to get the reduced bound.
                                term = bound$On$Weight_0_1.instance.invoke(current, term, bound.value);
                                if(term != null)
                                  {
                                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(current, removal, bound.value);
                                    if(term != null)
                                      {
                                        IStrategoTerm remainingBound = term;
                                        term = termFactory.makeTuple(leftTail, editor_2.constNil0);
                                        // The recursion keeps path.value rather than the combined
                                        // path. For ([a, b], []), Removal(a) and Removal(b) are
                                        // both built from the same incoming path, the bound
                                        // shrinks by both weights, and ([], []) ends the chain
                                        // with constNil0.
                                        term = invoke(current, term, path.value, remainingBound);
                                        if(term != null)
                                          {
                                            // checkListTail must yield a list before the removal
                                            // can be consed in front. A non-list result fails this
                                            // case.
                                            IStrategoList rest = Term.checkListTail(term);
                                            if(rest != null)
                                              {
                                                term = termFactory.makeListCons(removal, rest);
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
      }

    // left list exhausted: add the remaining right elements
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if(left.getTermType() == IStrategoTerm.LIST && ((IStrategoList)left).isEmpty())
          {
            IStrategoTerm right = term.getSubterm(1);
            if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty())
              {
                IStrategoTerm added = ((IStrategoList)right).head();
                IStrategoTerm rightTail = ((IStrategoList)right).tail();
                if(path.value != null)
                  {
                    term = extend$A$Path_0_1.instance.invoke(current, path.value, editor_2.constAbbrIndexStep0);
                    if(term != null)
                      {
                        term = combine$Index$Step_0_0.instance.invoke(current, term);
                        if(term != null)
                          {
                            IStrategoTerm nextPath = term;
                            // The recorded path is the combined path with its last step removed by
                            // remove$Last$Step_0_0. The recursion below still continues from the
                            // full combined path.
                            term = remove$Last$Step_0_0.instance.invoke(current, term);
                            if(term != null)
                              {
                                term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{added}), editor_2.constNil0});
                                term = set$Weight$To$Anno_0_0.instance.invoke(current, term);
                                if(term != null)
                                  {
                                    IStrategoTerm addition = term;
                                    term = bound$On$Weight_0_1.instance.invoke(current, term, bound.value);
                                    if(term != null)
                                      {
                                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(current, addition, bound.value);
                                        if(term != null)
                                          {
                                            IStrategoTerm remainingBound = term;
                                            term = termFactory.makeTuple(editor_2.constNil0, rightTail);
                                            // Unlike removals, additions advance the base path.
                                            // ([], [x, y]) builds Addition(x), then recurses on
                                            // ([], [y]) with x's combined path as the base, so
                                            // Addition(y) is derived from that path rather than
                                            // the original one.
                                            term = invoke(current, term, nextPath, remainingBound);
                                            if(term != null)
                                              {
                                                IStrategoList rest = Term.checkListTail(term);
                                                if(rest != null)
                                                  {
                                                    // Transformations come out in list order, with this
                                                    // addition ahead of those for the rest of the right
                                                    // list.
                                                    term = termFactory.makeListCons(addition, rest);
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
          }
      }

    // differing heads: try the alternatives and keep the simplest result
    term = original;
    // These references start unbound. The heads, tails and paths are bound in the block below, and
    // the result references are handed to the alternatives unbound.
    final TermReference consumePath = new TermReference();
    final TermReference replaceRest = new TermReference();
    final TermReference replaceBound = new TermReference();
    final TermReference replacement = new TermReference();
    final TermReference removalStep = new TermReference();
    final TermReference removalRest = new TermReference();
    final TermReference removalBound = new TermReference();
    final TermReference nextPath = new TermReference();
    final TermReference leftHead = new TermReference();
    final TermReference additionStep = new TermReference();
    final TermReference leftTail = new TermReference();
    final TermReference rightHead = new TermReference();
    final TermReference rightTail = new TermReference();
    final TermReference additionRest = new TermReference();
    final TermReference additionBound = new TermReference();
    // A break out of matchHeads skips straight to the failure exit at the end.
    matchHeads: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm left = term.getSubterm(0);
          if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty())
            {
              // Bind-or-match rule used for every reference in this block: an unbound reference
              // takes the value, and a bound one must match it or the block is abandoned.
              if(leftHead.value == null)
                {
                  leftHead.value = ((IStrategoList)left).head();
                }
              else if(leftHead.value != ((IStrategoList)left).head() && !leftHead.value.match(((IStrategoList)left).head()))
                {
                  break matchHeads;
                }
              if(leftTail.value == null)
                {
                  leftTail.value = ((IStrategoList)left).tail();
                }
              else if(leftTail.value != ((IStrategoList)left).tail() && !leftTail.value.match(((IStrategoList)left).tail()))
                {
                  break matchHeads;
                }
              IStrategoTerm right = term.getSubterm(1);
              if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty())
                {
                  if(rightHead.value == null)
                    {
                      rightHead.value = ((IStrategoList)right).head();
                    }
                  else if(rightHead.value != ((IStrategoList)right).head() && !rightHead.value.match(((IStrategoList)right).head()))
                    {
                      break matchHeads;
                    }
                  if(rightTail.value == null)
                    {
                      rightTail.value = ((IStrategoList)right).tail();
                    }
                  else if(rightTail.value != ((IStrategoList)right).tail() && !rightTail.value.match(((IStrategoList)right).tail()))
                    {
                      break matchHeads;
                    }
                  // only differing heads are handled here
                  if(leftHead.value != null && rightHead.value != null)
                    {
                      // eq_0_0 succeeding means the heads are equal, so the block is left and the
                      // call fails. For ([a], [b]) eq_0_0 fails and derivation goes on.
                      term = termFactory.makeTuple(leftHead.value, rightHead.value);
                      term = eq_0_0.instance.invoke(current, term);
                      if(term != null)
                        {
                          break matchHeads;
                        }
                    }
                  term = original;
                  if(path.value != null)
                    {
                      // nextPath is the head position, built as in the other cases. consumePath
                      // extends it once more with constAbbrConsumeStep0.
                      term = extend$A$Path_0_1.instance.invoke(current, path.value, editor_2.constAbbrIndexStep0);
                      if(term != null)
                        {
                          term = combine$Index$Step_0_0.instance.invoke(current, term);
                          if(term != null)
                            {
                              if(nextPath.value == null)
                                {
                                  nextPath.value = term;
                                }
                              else if(nextPath.value != term && !nextPath.value.match(term))
                                {
                                  break matchHeads;
                                }
                              if(nextPath.value != null)
                                {
                                  term = extend$A$Path_0_1.instance.invoke(current, nextPath.value, editor_2.constAbbrConsumeStep0);
                                  if(term != null)
                                    {
                                      if(consumePath.value == null)
                                        {
                                          consumePath.value = term;
                                        }
                                      else if(consumePath.value != term && !consumePath.value.match(term))
                                        {
                                          break matchHeads;
                                        }
                                      // Alternatives accumulate on this empty list. try_1_0
                                      // returns its input unchanged when the wrapped strategy
                                      // fails, so a failed alternative leaves the candidates as
                                      // they were.
                                      term = editor_2.constNil0;
                                      // lifted1190 receives both heads and tails, nextPath,
                                      // consumePath and the bound, plus the unbound replaceRest,
                                      // replacement and replaceBound. replacement is read back
                                      // after the call.
                                      lifted1190 tryReplace = new lifted1190();
                                      tryReplace.h_591 = leftHead;
                                      tryReplace.k_591 = rightHead;
                                      tryReplace.y_590 = consumePath;
                                      tryReplace.t_690 = bound;
                                      tryReplace.j_591 = leftTail;
                                      tryReplace.l_591 = rightTail;
                                      tryReplace.g_591 = nextPath;
                                      tryReplace.z_590 = replaceRest;
                                      tryReplace.c_591 = replacement;
                                      tryReplace.a_591 = replaceBound;
                                      term = try_1_0.instance.invoke(current, term, tryReplace);
                                      if(term != null)
                                        {
                                          IStrategoTerm candidates = term;
                                          IStrategoTerm tail;
                                          // exactly one candidate whose weight is 1.0: skip the other alternatives
                                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                                              && (tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                                              && ((IStrategoList)tail).isEmpty()
                                              && replacement.value != null
                                              && (term = weight_0_0.instance.invoke(current, replacement.value)) != null
                                              && term.getTermType() == IStrategoTerm.REAL
                                              && 1.0 == ((IStrategoReal)term).realValue())
                                            {
                                              // This branch needs one candidate and a replacement
                                              // weight that is a real term equal to 1.0. An int
                                              // weight does not qualify, and an unbound
                                              // replacement does not either.
                                              term = candidates;
                                            }
                                          else
                                            {
                                              // Otherwise the removal and addition alternatives
                                              // are tried in turn, each starting from the list the
                                              // previous step left.
                                              term = candidates;
                                              lifted1191 tryRemove = new lifted1191();
                                              tryRemove.k_591 = rightHead;
                                              tryRemove.t_690 = bound;
                                              tryRemove.h_591 = leftHead;
                                              tryRemove.j_591 = leftTail;
                                              tryRemove.l_591 = rightTail;
                                              tryRemove.g_591 = nextPath;
                                              tryRemove.d_591 = removalStep;
                                              tryRemove.e_591 = removalRest;
                                              tryRemove.f_591 = removalBound;
                                              term = try_1_0.instance.invoke(current, term, tryRemove);
                                              if(term == null)
                                                {
                                                  break matchHeads;
                                                }
                                              // BuildTransformationList receives nextPath, both
                                              // heads and tails and the bound, plus the incoming
                                              // path reference and the unbound additionStep,
                                              // additionRest and additionBound.
                                              BuildTransformationList tryAdd = new BuildTransformationList();
                                              tryAdd.firstElement = nextPath;
                                              tryAdd.removalArgument = leftHead;
                                              tryAdd.bound = bound;
                                              tryAdd.tupleHead = leftTail;
                                              tryAdd.listHead = rightHead;
                                              tryAdd.tailTerms = rightTail;
                                              tryAdd.strategyArg = path;
                                              tryAdd.remainingBound = additionStep;
                                              tryAdd.weightAnno = additionRest;
                                              tryAdd.derivedList = additionBound;
                                              term = try_1_0.instance.invoke(current, term, tryAdd);
                                              if(term == null)
                                                {
                                                  break matchHeads;
                                                }
                                            }
                                          // If every alternative failed, the list is still empty
                                          // and the call fails. Otherwise get$Simplest_0_0 chooses
                                          // one candidate as the result, and its failure also
                                          // fails the call.
                                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            {
                                              term = get$Simplest_0_0.instance.invoke(current, term);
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
        }
    }
    // Shared failure exit for every case that did not return, including each break out of
    // matchHeads.
    current.popOnFailure();
    return null;
  } 
}
