/*
 * Evaluates one expression term against the subject held in r_690 and returns the resulting term,
 * or null when no case applies. Strings and integers evaluate to themselves. Any other term is
 * tried against a fixed series of cases keyed on its constructor: named Call forms, Step and path
 * forms, axes, node tests, comparison, logic and arithmetic operators, Union, Literal and Numeric.
 * A case either returns at once or restores term to a saved copy, so the next case sees the
 * unchanged expression. Subexpressions go back through eval_0_1.instance with an explicit subject,
 * and operator cases pass their operands to helper strategies through TermReference objects before
 * combining the resulting pair with a stratego_lib operation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A Strategy whose single invoke override holds the whole evaluator. Its only state is the r_690
 * reference. The caller binds it, and this class never assigns it. The same reference object is
 * handed to each operator helper, so every helper reads the same subject.
 */
final class eval_0_1_fragment_0 extends Strategy {
    // Subject term the current expression is evaluated against.
    TermReference r_690;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory is used only to build one-element result lists and the (index, children)
        // tuple for the indexed child axis.
        ITermFactory termFactory = context.getFactory();
        IStrategoTerm original_term = term;
        IStrategoTerm stringValue = null;
        stringValue = term;
        // is_string_0_0 yields null for a non-string. A string such as "abc" skips every case
        // below and reaches the outer else, which returns the saved stringValue unchanged.
        term = is_string_0_0.instance.invoke(context, stringValue);
        if (term == null) {
            term = original_term;
            IStrategoTerm beforeIntTest = term;
            IStrategoTerm intValue = null;
            intValue = term;
            // Same shape for integers: an int term such as 5 skips all cases and is returned as
            // intValue by the matching else near the end.
            term = is_int_0_0.instance.invoke(context, intValue);
            if (term == null) {
                // A failed check leaves term null. Every case below calls term.getTermType() or
                // getSubterm on it, so the original expression must be put back first.
                term = beforeIntTest;
                IStrategoTerm beforeCall = term;
                // Computed once and shared by all the Call cases that follow. It is null for
                // anything that is not a constructor application, so lists and tuples never match
                // _consCall_2.
                IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Call("value", []) returns the subject when it is a string or an int. A subject
                // like Foo(1) fails both checks, and the case falls through with the Call term
                // restored.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        // The null check on r_690.value makes an unbound subject fall through
                        // here, rather than pass null into is_string_0_0.
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && r_690.value != null) {
                            term = r_690.value;
                            IStrategoTerm current = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                            // The int check uses current, the saved subject, because the failed
                            // string check has just set term to null.
                            term = is_int_0_0.instance.invoke(context, current);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                    // Restores the Call term so the next Call case can read subterm 0 again.
                    // Without this, term could still be null from a failed check.
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    // Call("term", []) returns the subject as it is, whatever its type, provided
                    // it is bound.
                    if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && r_690.value != null) {
                            term = r_690.value;
                            return term;
                        }
                    }
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm negated = null;
                    IStrategoTerm name = term.getSubterm(0);
                    // Call("not", [e]) needs exactly one argument: a head with an empty tail. The
                    // argument is evaluated against the subject. If that evaluation fails, the
                    // Call term itself is returned as the success value. If it succeeds, this case
                    // fails and control moves on.
                    if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            negated = ((IStrategoList) args).head();
                            IStrategoTerm rest = ((IStrategoList) args).tail();
                            if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                IStrategoTerm beforeNot = term;
                                // r_690.value is passed without a null check, so an unbound
                                // subject reaches the recursive call as null.
                                term = eval_0_1.instance.invoke(context, negated, r_690.value);
                                if (term == null) {
                                    // The returned value is the not-Call term itself, not a
                                    // boolean, so callers can only test success versus null.
                                    term = beforeNot;
                                    return term;
                                }
                            }
                        }
                    }
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    // Call("true", []) succeeds with the subject unchanged, like the "term" case,
                    // provided a subject is bound.
                    if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && r_690.value != null) {
                            term = r_690.value;
                            return term;
                        }
                    }
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                    }
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    // Call("string-length", []) measures the subject. explode_string_0_0 turns
                    // "hello" into a list of five character codes, and length_0_0 gives 5. A
                    // non-string subject makes is_string_0_0 fail, and the case falls through.
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && r_690.value != null) {
                            term = is_string_0_0.instance.invoke(context, r_690.value);
                            if (term != null) {
                                term = explode_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = length_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCall;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm argument = null;
                    IStrategoTerm name = term.getSubterm(0);
                    // The one-argument form of string-length evaluates its argument against the
                    // subject first. The earlier case matches only an empty argument list, and
                    // this one requires exactly one element, so the two never overlap. If the
                    // argument evaluates to "ab", the result is 2.
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            argument = ((IStrategoList) args).head();
                            IStrategoTerm rest = ((IStrategoList) args).tail();
                            if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                term = eval_0_1.instance.invoke(context, argument, r_690.value);
                                if (term != null) {
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = explode_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = length_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                return term;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = beforeCall;
                }
                // Step(path, rest): the path is evaluated against the subject, then rest is
                // applied to what the path produced.
                IStrategoTerm beforeStep = term;
                IStrategoTerm stepPath = null;
                // stepRest is created just above, so its value is null when the match begins and
                // the first branch binds subterm 1. The reference object itself is later handed to
                // lifted1144, so the helper reads the same bound rest.
                TermReference stepRest = new TermReference();
                IStrategoTerm stepInput = null;
                matchStep: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        stepPath = term.getSubterm(0);
                        if (stepRest.value == null) {
                            stepRest.value = term.getSubterm(1);
                        } else if (stepRest.value != term.getSubterm(1) && !stepRest.value.match(term.getSubterm(1))) {
                            break matchStep;
                        }
                        // If evaluating the path fails, term is null, and the block ends at the
                        // restore after the labelled block.
                        term = eval_0_1.instance.invoke(context, stepPath, r_690.value);
                        if (term != null) {
                            IStrategoTerm evaluated = term;
                            // is_list_0_0 chooses between one and many results. A non-list result
                            // such as Foo(1) becomes the subject for rest. A list such as [A, B]
                            // goes to the map and concat branch.
                            term = is_list_0_0.instance.invoke(context, term);
                            if (term == null) {
                                // Puts back the path result, which the failed list check replaced
                                // with null, and keeps it as the subject for the rest expression.
                                term = evaluated;
                                stepInput = evaluated;
                                if (stepRest.value != null) {
                                    term = eval_0_1.instance.invoke(context, stepRest.value, stepInput);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            } else {
                                // apply the remaining step to each element and flatten
                                lifted1144 lifted1144_0 = new lifted1144();
                                lifted1144_0.o_580 = stepRest;
                                // map_1_0 fails as a whole if the helper fails on any single
                                // element. concat_0_0 then flattens the list of lists, for example
                                // [[a], [b, c]] into [a, b, c].
                                term = map_1_0.instance.invoke(context, term, lifted1144_0);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the term is not a Step or any Step stage failed. The original
                // expression is restored for the path cases.
                term = beforeStep;
                IStrategoTerm beforePaths = term;
                // Shared constructor for the RootPath, AbsPath and self-axis checks below,
                // computed once from the restored term.
                IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // RootPath yields a one-element list whose head is the subject and whose tail is
                // editor_2.constNil0. An unbound subject falls through.
                if (pathCons == editor_2._consRootPath_0) {
                    if (r_690.value != null) {
                        term = termFactory.makeListCons(r_690.value, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePaths;
                }
                // AbsPath evaluates its inner path with the current subject and returns that
                // result unchanged. So AbsPath(RootPath) gives the same list that RootPath alone
                // would.
                if (pathCons == editor_2._consAbsPath_1) {
                    IStrategoTerm path = null;
                    path = term.getSubterm(0);
                    term = eval_0_1.instance.invoke(context, path, r_690.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforePaths;
                }
                // FwdStep with AxisSelf always returns. The node test is evaluated with the
                // subject. Success gives a one-element list holding the test's result, and failure
                // gives constNil0 instead of failing the whole expression.
                if (pathCons == editor_2._consFwdStep_2) {
                    IStrategoTerm selfTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        selfTest = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(context, selfTest, r_690.value);
                        if (term == null) {
                            term = editor_2.constNil0;
                            return term;
                        }
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    term = beforePaths;
                }
                IStrategoTerm beforeDescendant = term;
                TermReference descendantTest = new TermReference();
                matchDescendant: {
                    // FwdStep with AxisDescendant works on the subject's direct subterms. Each one
                    // is mapped through lifted1145, which holds the node-test reference, and the
                    // per-child lists are concatenated into one list.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantTest.value == null) {
                                descendantTest.value = term.getSubterm(1);
                            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                break matchDescendant;
                            }
                            if (r_690.value != null) {
                                term = r_690.value;
                                // SSL_get_arguments receives the subject both as current term and
                                // as its term argument. It returns the subterm list, for example
                                // [1, "a"] for Foo(1, "a").
                                term = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                lifted1145 lifted1145_0 = new lifted1145();
                                lifted1145_0.d_580 = descendantTest;
                                // Because map_1_0 is all-or-nothing, one child on which lifted1145
                                // fails makes this case fall through, rather than drop that child.
                                term = map_1_0.instance.invoke(context, term, lifted1145_0);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                term = beforeDescendant;
                IStrategoTerm beforeDescendantOrSelf = term;
                TermReference descendantOrSelfTest = new TermReference();
                matchDescendantOrSelf: {
                    // FwdStep with AxisDescendantOrSelf hands the entire subject to
                    // collect_all_1_0, with lifted1147 holding the node-test reference.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantOrSelfTest.value == null) {
                                descendantOrSelfTest.value = term.getSubterm(1);
                            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                break matchDescendantOrSelf;
                            }
                            if (r_690.value != null) {
                                term = r_690.value;
                                lifted1147 lifted1147_0 = new lifted1147();
                                lifted1147_0.a_580 = descendantOrSelfTest;
                                // collect_all_1_0 walks the subject, itself included, and gathers
                                // the terms on which lifted1147 succeeds into a list. The result
                                // of that collection is returned directly.
                                term = collect_all_1_0.instance.invoke(context, term, lifted1147_0);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeDescendantOrSelf;
                IStrategoTerm beforeChild = term;
                TermReference childTest = new TermReference();
                matchChild: {
                    // FwdStep with AxisChild filters the direct subterms through lifted1148.
                    // filter_1_0 keeps each element on which the helper succeeds, with the
                    // helper's result, and drops the rest, so a list of children never makes it
                    // fail.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (childTest.value == null) {
                                childTest.value = term.getSubterm(1);
                            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                break matchChild;
                            }
                            if (r_690.value != null) {
                                term = r_690.value;
                                IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                term = children;
                                lifted1148 lifted1148_0 = new lifted1148();
                                lifted1148_0.x_579 = childTest;
                                term = filter_1_0.instance.invoke(context, term, lifted1148_0);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                term = beforeChild;
                IStrategoTerm beforeAxes = term;
                // Shared constructor for the annotation and indexed-child axis cases below.
                IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm annotationPath = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    // With AxisAnnotation the case always returns. The result is constNil0 when
                    // the subject is unbound, carries no annotations, or the query fails.
                    // Otherwise it is a one-element list holding the query's result.
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                        annotationPath = term.getSubterm(1);
                        IStrategoTerm beforeAnnos = term;
                        if (r_690.value != null) {
                            term = r_690.value;
                            IStrategoTerm subjectTerm = term;
                            term = has_annos_0_0.instance.invoke(context, term);
                            // has_annos_0_0 fails on a term without annotations. That is answered
                            // at once with constNil0, and the annotation query is not evaluated.
                            if (term == null) {
                                term = subjectTerm;
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        term = beforeAnnos;
                        IStrategoTerm annotationQuery = null;
                        term = annotationPath;
                        annotationQuery = annotationPath;
                        if (r_690.value != null) {
                            // The annotation list becomes the subject for the query. For Foo(1){A,
                            // B}, the query is evaluated with [A, B] as its subject.
                            term = get_annotations_0_0.instance.invoke(context, r_690.value);
                            if (term != null) {
                                term = eval_0_1.instance.invoke(context, annotationQuery, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                        }
                        term = editor_2.constNil0;
                        return term;
                    }
                    term = beforeAxes;
                }
                if (axisCons == editor_2._consFwdStep_2) {
                    IStrategoTerm childIndex = null;
                    IStrategoTerm children = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    // AxisChildIndexed keeps its index inside the axis term, so the index is read
                    // from axis.getSubterm(0), not from the step. Subterm 1 of the step is not
                    // read by this case.
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                        childIndex = axis.getSubterm(0);
                        if (r_690.value != null) {
                            term = r_690.value;
                            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            children = arguments;
                            term = make_int_0_0.instance.invoke(context, childIndex);
                            if (term != null) {
                                // index_0_0 takes an (index, list) pair, so the converted index
                                // goes first and the subject's subterm list second.
                                term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
                                term = index_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                            // A failure of make_int_0_0 or index_0_0 gives constNil0. Only an
                            // unbound subject lets this case fall through.
                            term = editor_2.constNil0;
                            return term;
                        }
                    }
                    term = beforeAxes;
                }
                IStrategoTerm beforePredicate = term;
                IStrategoTerm predicatePath = null;
                TermReference predicateTest = new TermReference();
                matchPredicate: {
                    // Predicate(path, test): the path is evaluated with the subject, and the
                    // result is filtered through lifted1149, which holds the test reference. If
                    // the path result is not a list, filter_1_0 fails and the case falls through.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                        predicatePath = term.getSubterm(0);
                        if (predicateTest.value == null) {
                            predicateTest.value = term.getSubterm(1);
                        } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
                            break matchPredicate;
                        }
                        term = eval_0_1.instance.invoke(context, predicatePath, r_690.value);
                        if (term != null) {
                            lifted1149 lifted1149_0 = new lifted1149();
                            lifted1149_0.e_579 = predicateTest;
                            term = filter_1_0.instance.invoke(context, term, lifted1149_0);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePredicate;
                IStrategoTerm beforeTests = term;
                // Shared constructor for the node-test cases. Each of them returns the subject or
                // a type-check result, or else restores term.
                IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (testCons == editor_2._consNameTest_1) {
                    IStrategoTerm expectedName = null;
                    expectedName = term.getSubterm(0);
                    if (r_690.value != null) {
                        term = r_690.value;
                        // SSL_get_constructor yields the constructor name of the subject, for
                        // example the string "Foo" for Foo(1). That value is compared with the
                        // expected name, first by identity, then by structural match.
                        IStrategoTerm subjectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        if (subjectConstructor == expectedName || expectedName.match(subjectConstructor)) {
                            return term;
                        }
                    }
                    // term was set to the subject above, so it must be put back to the NameTest
                    // term before the remaining tests inspect its constructor.
                    term = beforeTests;
                }
                // Wildcard accepts any bound subject and returns it unchanged.
                if (testCons == editor_2._consWildcard_0) {
                    if (r_690.value != null) {
                        term = r_690.value;
                        return term;
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consConsTest_0) {
                    // succeeds only for constructor applications
                    if (r_690.value != null) {
                        term = r_690.value;
                        // Each failed type check leaves term null, so the saved copy goes back
                        // before the next check. The subject is returned only when all four checks
                        // fail.
                        IStrategoTerm beforeStringCheck = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = beforeStringCheck;
                            IStrategoTerm beforeIntCheck = term;
                            term = is_int_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = beforeIntCheck;
                                IStrategoTerm beforeTupleCheck = term;
                                term = is_tuple_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = beforeTupleCheck;
                                    IStrategoTerm beforeListCheck = term;
                                    term = is_list_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = beforeListCheck;
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consAnnotationTest_0) {
                    if (r_690.value != null) {
                        // AnnotationTest returns whatever has_annotation_0_0 yields for the
                        // subject. A failure, or an unbound subject, restores the test term.
                        term = has_annotation_0_0.instance.invoke(context, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consListTest_0) {
                    if (r_690.value != null) {
                        // The list, tuple, string and int tests share one shape. Each runs the
                        // matching stratego_lib type check on the subject and returns its result.
                        // A failed check or an unbound subject moves on to the next case.
                        term = is_list_0_0.instance.invoke(context, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consTupleTest_0) {
                    if (r_690.value != null) {
                        term = is_tuple_0_0.instance.invoke(context, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consStringTest_0) {
                    if (r_690.value != null) {
                        term = is_string_0_0.instance.invoke(context, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTests;
                }
                if (testCons == editor_2._consIntTest_0) {
                    if (r_690.value != null) {
                        term = is_int_0_0.instance.invoke(context, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeTests;
                }
                IStrategoTerm beforeEq = term;
                TermReference eqLeft = new TermReference();
                TermReference eqRight = new TermReference();
                matchEq: {
                    // Eq(l, r): both TermReferences are new and empty here, so the first branch of
                    // each check binds the operand. The later match branches compare against an
                    // existing binding.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (eqLeft.value == null) {
                            eqLeft.value = term.getSubterm(0);
                        } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                            break matchEq;
                        }
                        if (eqRight.value == null) {
                            eqRight.value = term.getSubterm(1);
                        } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                            break matchEq;
                        }
                        // Fresh helper instances are made per evaluation. Each is given one
                        // operand reference plus the shared r_690 reference, so both read the same
                        // subject.
                        lifted1151 lifted1151_0 = new lifted1151();
                        lifted1150 lifted1150_0 = new lifted1150();
                        lifted1151_0.q_578 = eqRight;
                        lifted1151_0.r_690 = r_690;
                        lifted1150_0.p_578 = eqLeft;
                        lifted1150_0.r_690 = r_690;
                        // split_2_0 applies both helpers to the Eq term itself and pairs their
                        // results. If either helper fails, split fails and the case falls through.
                        term = split_2_0.instance.invoke(context, term, lifted1150_0, lifted1151_0);
                        if (term != null) {
                            // eq_0_0 succeeds on a pair of equal terms. A pair like (3, 3) passes
                            // and its result is returned, while (3, 4) fails and the original term
                            // is restored.
                            term = eq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeEq;
                IStrategoTerm beforeNeq = term;
                TermReference neqLeft = new TermReference();
                TermReference neqRight = new TermReference();
                matchNeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (neqLeft.value == null) {
                            neqLeft.value = term.getSubterm(0);
                        } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                            break matchNeq;
                        }
                        if (neqRight.value == null) {
                            neqRight.value = term.getSubterm(1);
                        } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                            break matchNeq;
                        }
                        lifted1153 lifted1153_0 = new lifted1153();
                        lifted1152 lifted1152_0 = new lifted1152();
                        lifted1153_0.l_578 = neqRight;
                        lifted1153_0.r_690 = r_690;
                        lifted1152_0.k_578 = neqLeft;
                        lifted1152_0.r_690 = r_690;
                        // Neq builds the same kind of pair through lifted1152 and lifted1153.
                        term = split_2_0.instance.invoke(context, term, lifted1152_0, lifted1153_0);
                        if (term != null) {
                            IStrategoTerm operands = term;
                            term = eq_0_0.instance.invoke(context, term);
                            // Neq inverts the equality check: when eq_0_0 fails, the operand pair
                            // is returned as the success value. So (3, 4) yields (3, 4), while (3,
                            // 3) falls through.
                            if (term == null) {
                                term = operands;
                                return term;
                            }
                        }
                    }
                }
                term = beforeNeq;
                IStrategoTerm beforeGt = term;
                TermReference gtLeft = new TermReference();
                TermReference gtRight = new TermReference();
                matchGt: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (gtLeft.value == null) {
                            gtLeft.value = term.getSubterm(0);
                        } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                            break matchGt;
                        }
                        if (gtRight.value == null) {
                            gtRight.value = term.getSubterm(1);
                        } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                            break matchGt;
                        }
                        lifted1155 lifted1155_0 = new lifted1155();
                        lifted1154 lifted1154_0 = new lifted1154();
                        lifted1155_0.g_578 = gtRight;
                        lifted1155_0.r_690 = r_690;
                        lifted1154_0.f_578 = gtLeft;
                        lifted1154_0.r_690 = r_690;
                        // Gt pairs its operands the same way. gt_0_0 then decides on that pair:
                        // (5, 3) succeeds, (3, 5) fails.
                        term = split_2_0.instance.invoke(context, term, lifted1154_0, lifted1155_0);
                        if (term != null) {
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGt;
                IStrategoTerm beforeGeq = term;
                TermReference geqLeft = new TermReference();
                TermReference geqRight = new TermReference();
                matchGeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (geqLeft.value == null) {
                            geqLeft.value = term.getSubterm(0);
                        } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                            break matchGeq;
                        }
                        if (geqRight.value == null) {
                            geqRight.value = term.getSubterm(1);
                        } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                            break matchGeq;
                        }
                        lifted1157 lifted1157_0 = new lifted1157();
                        lifted1156 lifted1156_0 = new lifted1156();
                        lifted1157_0.b_578 = geqRight;
                        lifted1157_0.r_690 = r_690;
                        lifted1156_0.a_578 = geqLeft;
                        lifted1156_0.r_690 = r_690;
                        // Geq differs from Gt only in the final check: geq_0_0 accepts equal
                        // operands, so (3, 3) succeeds here but would fail for Gt.
                        term = split_2_0.instance.invoke(context, term, lifted1156_0, lifted1157_0);
                        if (term != null) {
                            term = geq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGeq;
                IStrategoTerm beforeLt = term;
                TermReference ltLeft = new TermReference();
                TermReference ltRight = new TermReference();
                matchLt: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (ltLeft.value == null) {
                            ltLeft.value = term.getSubterm(0);
                        } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                            break matchLt;
                        }
                        if (ltRight.value == null) {
                            ltRight.value = term.getSubterm(1);
                        } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                            break matchLt;
                        }
                        lifted1159 lifted1159_0 = new lifted1159();
                        lifted1158 lifted1158_0 = new lifted1158();
                        lifted1159_0.w_577 = ltRight;
                        lifted1159_0.r_690 = r_690;
                        lifted1158_0.v_577 = ltLeft;
                        lifted1158_0.r_690 = r_690;
                        // Lt uses lt_0_0 on the operand pair, so (2, 9) succeeds and (9, 2) falls
                        // through.
                        term = split_2_0.instance.invoke(context, term, lifted1158_0, lifted1159_0);
                        if (term != null) {
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLt;
                IStrategoTerm beforeLeq = term;
                TermReference leqLeft = new TermReference();
                TermReference leqRight = new TermReference();
                matchLeq: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (leqLeft.value == null) {
                            leqLeft.value = term.getSubterm(0);
                        } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                            break matchLeq;
                        }
                        if (leqRight.value == null) {
                            leqRight.value = term.getSubterm(1);
                        } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                            break matchLeq;
                        }
                        lifted1161 lifted1161_0 = new lifted1161();
                        lifted1160 lifted1160_0 = new lifted1160();
                        lifted1161_0.r_577 = leqRight;
                        lifted1161_0.r_690 = r_690;
                        lifted1160_0.q_577 = leqLeft;
                        lifted1160_0.r_690 = r_690;
                        // Leq uses leq_0_0, which also accepts equal operands, so (4, 4) succeeds.
                        term = split_2_0.instance.invoke(context, term, lifted1160_0, lifted1161_0);
                        if (term != null) {
                            term = leq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLeq;
                IStrategoTerm beforeLogic = term;
                // Shared constructor for Or and And. Both evaluate their operands through eval_0_1
                // with the same subject.
                IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Or tries the left operand first, and the right only when the left fails. The
                // first success is returned as is, and failure of both restores the term.
                if (logicCons == editor_2._consOr_2) {
                    IStrategoTerm left = null;
                    IStrategoTerm right = null;
                    left = term.getSubterm(0);
                    right = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, left, r_690.value);
                    if (term != null) {
                        return term;
                    }
                    term = eval_0_1.instance.invoke(context, right, r_690.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforeLogic;
                }
                // And needs both operands to succeed and returns only the second result; the first
                // result is discarded. If the first fails, the second is never evaluated.
                if (logicCons == editor_2._consAnd_2) {
                    IStrategoTerm first = null;
                    IStrategoTerm second = null;
                    first = term.getSubterm(0);
                    second = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, first, r_690.value);
                    if (term != null) {
                        term = eval_0_1.instance.invoke(context, second, r_690.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeLogic;
                }
                IStrategoTerm beforeMinus = term;
                TermReference minusLeft = new TermReference();
                TermReference minusRight = new TermReference();
                matchMinus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (minusLeft.value == null) {
                            minusLeft.value = term.getSubterm(0);
                        } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                            break matchMinus;
                        }
                        if (minusRight.value == null) {
                            minusRight.value = term.getSubterm(1);
                        } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                            break matchMinus;
                        }
                        lifted1163 lifted1163_0 = new lifted1163();
                        lifted1162 lifted1162_0 = new lifted1162();
                        lifted1163_0.b_577 = minusRight;
                        lifted1163_0.r_690 = r_690;
                        lifted1162_0.a_577 = minusLeft;
                        lifted1162_0.r_690 = r_690;
                        // Minus subtracts the second component from the first: a pair (7, 2) gives
                        // 5 through subt_0_0.
                        term = split_2_0.instance.invoke(context, term, lifted1162_0, lifted1163_0);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMinus;
                IStrategoTerm beforeUMinus = term;
                TermReference negatedOperand = new TermReference();
                matchUMinus: {
                    // UMinus has a single operand. Its left side comes from the shared
                    // lifted1164.instance, which holds no operand or subject reference, and the
                    // operand goes to lifted1165. subt_0_0 then subtracts the operand's result
                    // from the left side.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                        if (negatedOperand.value == null) {
                            negatedOperand.value = term.getSubterm(0);
                        } else if (negatedOperand.value != term.getSubterm(0) && !negatedOperand.value.match(term.getSubterm(0))) {
                            break matchUMinus;
                        }
                        lifted1165 lifted1165_0 = new lifted1165();
                        lifted1165_0.w_576 = negatedOperand;
                        lifted1165_0.r_690 = r_690;
                        term = split_2_0.instance.invoke(context, term, lifted1164.instance, lifted1165_0);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUMinus;
                IStrategoTerm beforePlus = term;
                TermReference plusLeft = new TermReference();
                TermReference plusRight = new TermReference();
                matchPlus: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (plusLeft.value == null) {
                            plusLeft.value = term.getSubterm(0);
                        } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                            break matchPlus;
                        }
                        if (plusRight.value == null) {
                            plusRight.value = term.getSubterm(1);
                        } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                            break matchPlus;
                        }
                        lifted1167 lifted1167_0 = new lifted1167();
                        lifted1166 lifted1166_0 = new lifted1166();
                        lifted1167_0.s_576 = plusRight;
                        lifted1167_0.r_690 = r_690;
                        lifted1166_0.r_576 = plusLeft;
                        lifted1166_0.r_690 = r_690;
                        // Plus adds the pair built by the two helpers: (2, 3) gives 5 through
                        // add_0_0.
                        term = split_2_0.instance.invoke(context, term, lifted1166_0, lifted1167_0);
                        if (term != null) {
                            term = add_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePlus;
                IStrategoTerm beforeMul = term;
                TermReference mulLeft = new TermReference();
                TermReference mulRight = new TermReference();
                matchMul: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (mulLeft.value == null) {
                            mulLeft.value = term.getSubterm(0);
                        } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                            break matchMul;
                        }
                        if (mulRight.value == null) {
                            mulRight.value = term.getSubterm(1);
                        } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                            break matchMul;
                        }
                        lifted1169 lifted1169_0 = new lifted1169();
                        lifted1168 lifted1168_0 = new lifted1168();
                        lifted1169_0.n_576 = mulRight;
                        lifted1169_0.r_690 = r_690;
                        lifted1168_0.m_576 = mulLeft;
                        lifted1168_0.r_690 = r_690;
                        // Mul multiplies the paired results: (4, 3) gives 12 through mul_0_0.
                        term = split_2_0.instance.invoke(context, term, lifted1168_0, lifted1169_0);
                        if (term != null) {
                            term = mul_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMul;
                IStrategoTerm beforeDiv = term;
                TermReference divLeft = new TermReference();
                TermReference divRight = new TermReference();
                matchDiv: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (divLeft.value == null) {
                            divLeft.value = term.getSubterm(0);
                        } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                            break matchDiv;
                        }
                        if (divRight.value == null) {
                            divRight.value = term.getSubterm(1);
                        } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                            break matchDiv;
                        }
                        lifted1171 lifted1171_0 = new lifted1171();
                        lifted1170 lifted1170_0 = new lifted1170();
                        lifted1171_0.i_576 = divRight;
                        lifted1171_0.r_690 = r_690;
                        lifted1170_0.h_576 = divLeft;
                        lifted1170_0.r_690 = r_690;
                        // Div passes the pair to div_0_0. For integers (7, 2), this gives 3.
                        term = split_2_0.instance.invoke(context, term, lifted1170_0, lifted1171_0);
                        if (term != null) {
                            term = div_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeDiv;
                IStrategoTerm beforeMod = term;
                TermReference modLeft = new TermReference();
                TermReference modRight = new TermReference();
                matchMod: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (modLeft.value == null) {
                            modLeft.value = term.getSubterm(0);
                        } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                            break matchMod;
                        }
                        if (modRight.value == null) {
                            modRight.value = term.getSubterm(1);
                        } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                            break matchMod;
                        }
                        lifted1173 lifted1173_0 = new lifted1173();
                        lifted1172 lifted1172_0 = new lifted1172();
                        lifted1173_0.d_576 = modRight;
                        lifted1173_0.r_690 = r_690;
                        lifted1172_0.c_576 = modLeft;
                        lifted1172_0.r_690 = r_690;
                        // Mod passes the pair to mod_0_0: (7, 2) gives 1.
                        term = split_2_0.instance.invoke(context, term, lifted1172_0, lifted1173_0);
                        if (term != null) {
                            term = mod_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMod;
                IStrategoTerm beforeUnion = term;
                TermReference unionLeft = new TermReference();
                TermReference unionRight = new TermReference();
                matchUnion: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (unionLeft.value == null) {
                            unionLeft.value = term.getSubterm(0);
                        } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                            break matchUnion;
                        }
                        if (unionRight.value == null) {
                            unionRight.value = term.getSubterm(1);
                        } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                            break matchUnion;
                        }
                        lifted1175 lifted1175_0 = new lifted1175();
                        lifted1174 lifted1174_0 = new lifted1174();
                        lifted1175_0.y_575 = unionRight;
                        lifted1175_0.r_690 = r_690;
                        lifted1174_0.x_575 = unionLeft;
                        lifted1174_0.r_690 = r_690;
                        // Union passes the pair of operand results to union_0_0, which combines
                        // two lists into one list union. Non-list results make it fail, and the
                        // case falls through.
                        term = split_2_0.instance.invoke(context, term, lifted1174_0, lifted1175_0);
                        if (term != null) {
                            term = union_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnion;
                IStrategoTerm beforeLiteral = term;
                IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Literal hands back its subterm without evaluating it. term then skips every
                // remaining branch and reaches the final return, so Literal("abc") gives "abc".
                if (literalCons == editor_2._consLiteral_1) {
                    IStrategoTerm literal = null;
                    literal = term.getSubterm(0);
                    term = literal;
                } else {
                    // Numeric converts a string numeral: Numeric("42") gives the int 42. A
                    // non-string subterm is returned as it is.
                    if (literalCons == editor_2._consNumeric_1) {
                        IStrategoTerm numeral = null;
                        IStrategoTerm number = null;
                        numeral = term.getSubterm(0);
                        term = is_string_0_0.instance.invoke(context, numeral);
                        if (term == null) {
                            term = numeral;
                            number = numeral;
                            term = number;
                            return term;
                        }
                        term = string_to_int_0_0.instance.invoke(context, term);
                        if (term != null) {
                            number = term;
                            term = number;
                            return term;
                        }
                        // An unparseable numeral such as "4x" makes string_to_int_0_0 fail. The
                        // whole Numeric term is then restored and sent through the fallback checks
                        // below.
                        term = beforeLiteral;
                    }
                    // Fallback for every term that is not a Literal, including Numeric terms that
                    // failed to convert. The current term is checked again as a string and as an
                    // int, and then goes through the Call cases below.
                    IStrategoTerm beforeFallbackString = term;
                    IStrategoTerm fallbackString = null;
                    fallbackString = term;
                    term = is_string_0_0.instance.invoke(context, fallbackString);
                    if (term == null) {
                        term = beforeFallbackString;
                        IStrategoTerm beforeFallbackInt = term;
                        IStrategoTerm fallbackInt = null;
                        fallbackInt = term;
                        term = is_int_0_0.instance.invoke(context, fallbackInt);
                        if (term == null) {
                            term = beforeFallbackInt;
                            IStrategoTerm beforeFallbackCall = term;
                            IStrategoConstructor fallbackCallCons = term.getTermType() == IStrategoTerm.APPL
                                    ? ((IStrategoAppl) term).getConstructor() : null;
                            // These Call cases repeat the earlier ones, keyed on fallbackCallCons.
                            // Call("value", []) returns a string or int subject and otherwise
                            // restores the Call term.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "value".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && r_690.value != null) {
                                        term = r_690.value;
                                        IStrategoTerm current = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                        term = is_int_0_0.instance.invoke(context, current);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                                term = beforeFallbackCall;
                            }
                            // Call("term", []) returns the bound subject unchanged, as in the
                            // earlier copy of this case.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "term".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && r_690.value != null) {
                                        term = r_690.value;
                                        return term;
                                    }
                                }
                                term = beforeFallbackCall;
                            }
                            // Call("not", [e]) again returns the Call term itself only when
                            // evaluating e with the subject fails.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm negated = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "not".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        negated = ((IStrategoList) args).head();
                                        IStrategoTerm rest = ((IStrategoList) args).tail();
                                        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                            IStrategoTerm beforeNot = term;
                                            term = eval_0_1.instance.invoke(context, negated, r_690.value);
                                            if (term == null) {
                                                term = beforeNot;
                                                return term;
                                            }
                                        }
                                    }
                                }
                                term = beforeFallbackCall;
                            }
                            // Call("true", []) returns the bound subject unchanged.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "true".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && r_690.value != null) {
                                        term = r_690.value;
                                        return term;
                                    }
                                }
                                term = beforeFallbackCall;
                            }
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "false".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                                }
                                term = beforeFallbackCall;
                            }
                            // Call("string-length", []) returns the character count of a string
                            // subject, for example 3 for "abc".
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && r_690.value != null) {
                                        term = is_string_0_0.instance.invoke(context, r_690.value);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                                term = beforeFallbackCall;
                            }
                            // The one-argument string-length evaluates its argument first and then
                            // counts that string's characters. Any failure along this chain leads
                            // to the null return below.
                            if (fallbackCallCons == editor_2._consCall_2) {
                                IStrategoTerm argument = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        argument = ((IStrategoList) args).head();
                                        IStrategoTerm rest = ((IStrategoList) args).tail();
                                        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                            term = eval_0_1.instance.invoke(context, argument, r_690.value);
                                            if (term != null) {
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    term = explode_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = length_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            return term;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The method's only explicit null. Every caller of eval_0_1 here
                            // treats a null result as failure and restores or falls through.
                            return null;
                        }
                        // The term passed the fallback int check and is returned unchanged through
                        // the final return.
                        term = fallbackInt;
                    } else {
                        term = fallbackString;
                    }
                }
            } else {
                // An int input, as found by the first int check, is returned unchanged.
                term = intValue;
            }
        } else {
            term = stringValue;
        }
        // Single exit for strings, ints, Literal subterms and fallback matches. Every other
        // success path returns inside its own case.
        return term;
    }
}
