/*
 * Adds the entry given as the term argument input to the front of the entry list of a database
 * term built with editor_2._consModelDatabase_3. If max$Cache$Size succeeds on the database and
 * yields a number greater than the current entry count, the entry is prepended to the existing
 * list. Otherwise flush$Update$Cache runs on the database and, if it succeeds, the entries are
 * replaced by a one-element list. When neither path builds a term, the frame names are fetched and
 * passed to report_failure together with lifted184 holding the original term, and the same attempt
 * starts again from the original term. Up to five attempts are made, and a fifth attempt that
 * builds nothing returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy with no strategy arguments and one term argument, the entry to add; callers reach it
 * through the shared instance.
 */
public class cache$Update_0_1 extends Strategy {

    public static cache$Update_0_1 instance = new cache$Update_0_1();

    /**
     * current is the database term and input the new entry; the result is the rebuilt database, or
     * null once every attempt has failed.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm input) {
        final ITermFactory factory = context.getFactory();
        // Pushes this strategy's frame name on the context; every return below is paired with
        // popOnSuccess or popOnFailure, so the frame stack stays balanced on all paths.
        context.push("cacheUpdate_0_1");

        // Saved because current is overwritten by each step; every attempt and every failure
        // report restarts from this term.
        IStrategoTerm original = current;

        // Stays null unless one of the two building paths finishes; the check after the block uses
        // it to decide whether to return.
        IStrategoTerm updated1 = null;
        // The labelled blocks carry the control flow: break failed1 jumps to failure reporting,
        // break succeeded1 skips reporting with updated1 set, and break attempt1 abandons this
        // attempt and moves on to the next one.
        attempt1: {
            succeeded1: {
                failed1: {
                    // Identity comparison against the shared constructor object; a term of any
                    // other type or constructor goes straight to failure reporting without calling
                    // any strategy.
                    if (current.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) current).getConstructor()) {
                        // The first and third subterms are copied unchanged into whichever
                        // database is built, so only the entry list ever changes.
                        IStrategoTerm first = current.getSubterm(0);
                        IStrategoTerm entries = current.getSubterm(1);
                        IStrategoTerm last = current.getSubterm(2);
                        // The whole term is kept here because current is about to be replaced by
                        // the maximum size, and both the flush call and the fallback need the
                        // database again.
                        IStrategoTerm database = current;
                        // The maximum is computed from the database term itself; if this call
                        // fails, the length and gt tests are skipped and control drops to the
                        // flush path.
                        current = max$Cache$Size_0_0.instance.invoke(context, current);
                        if (current != null) {
                            IStrategoTerm maxSize = current;
                            // Counts the elements of the entry list; a failure here also drops to
                            // the flush path.
                            current = length_0_0.instance.invoke(context, entries);
                            if (current != null) {
                                // gt on the pair (maxSize, count) succeeds only when the first is
                                // greater: with (10, 3) the entries are kept and one more is
                                // added, giving 4, while (10, 10) falls through to the flush path,
                                // so this route leaves at most maxSize entries.
                                current = factory.makeTuple(new IStrategoTerm[]{maxSize, current});
                                current = gt_0_0.instance.invoke(context, current);
                                if (current != null) {
                                    current = database;
                                    // checkListTail yields null when entries is not a list; that
                                    // jumps to failure reporting and skips the flush path.
                                    IStrategoList tail = Term.checkListTail(entries);
                                    if (tail == null) {
                                        break failed1;
                                    }
                                    // The new entry is consed onto the front, so the newest entry
                                    // comes first and the older ones keep their order behind it.
                                    current = factory.makeAppl(editor_2._consModelDatabase_3,
                                            new IStrategoTerm[]{first, factory.makeListCons(input, tail), last});
                                    updated1 = current;
                                    break succeeded1;
                                }
                            }
                        }
                        // Otherwise flush the cache and keep only the new entry
                        current = flush$Update$Cache_0_0.instance.invoke(context, database);
                        // Only the success of the flush matters here: its result is discarded, and
                        // the new database is built from the original first and last subterms with
                        // input as the sole entry.
                        if (current != null) {
                            current = factory.makeAppl(editor_2._consModelDatabase_3,
                                    new IStrategoTerm[]{first,
                                    factory.makeListCons(input, (IStrategoList) editor_2.constNil0), last});
                            updated1 = current;
                            break succeeded1;
                        }
                    }
                }
                // Reached when the constructor does not match, when checkListTail fails, or when
                // the flush fails; reporting always starts from the original term.
                current = original;
                // The reference is freshly created, so its value is set to the original term and
                // handed to lifted184 below.
                TermReference trace = new TermReference();
                if (trace.value == null) {
                    trace.value = current;
                } else if (trace.value != current && !trace.value.match(current)) {
                    break attempt1;
                }
                // Collects the names of the frames pushed on the context for the failure report; a
                // null result abandons this attempt and moves on to the next one.
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                if (current == null) {
                    break attempt1;
                }
                // lifted184 gets the original term through k_208, so report_failure can use it
                // when building its report.
                lifted184 report = new lifted184();
                report.k_208 = trace;
                // Whether report_failure succeeds or fails, updated1 stays null, so control
                // continues with the second attempt either way.
                current = report_failure_1_0.instance.invoke(context, current, report);
                if (current == null) {
                    break attempt1;
                }
            }
            current = original;
            // Only a built database leaves the strategy here, after the frame pushed at entry has
            // been popped as a success.
            if (updated1 != null) {
                current = updated1;
                context.popOnSuccess();
                return current;
            }
        }
        // The second attempt restarts from the original term and repeats the first step for step;
        // a different outcome depends on state changed by the calls made in the earlier attempt.
        current = original;

        IStrategoTerm updated2 = null;
        attempt2: {
            succeeded2: {
                failed2: {
                    if (current.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) current).getConstructor()) {
                        IStrategoTerm first = current.getSubterm(0);
                        IStrategoTerm entries = current.getSubterm(1);
                        IStrategoTerm last = current.getSubterm(2);
                        IStrategoTerm database = current;
                        current = max$Cache$Size_0_0.instance.invoke(context, current);
                        if (current != null) {
                            IStrategoTerm maxSize = current;
                            current = length_0_0.instance.invoke(context, entries);
                            if (current != null) {
                                current = factory.makeTuple(new IStrategoTerm[]{maxSize, current});
                                current = gt_0_0.instance.invoke(context, current);
                                if (current != null) {
                                    current = database;
                                    IStrategoList tail = Term.checkListTail(entries);
                                    if (tail == null) {
                                        break failed2;
                                    }
                                    current = factory.makeAppl(editor_2._consModelDatabase_3,
                                            new IStrategoTerm[]{first, factory.makeListCons(input, tail), last});
                                    updated2 = current;
                                    break succeeded2;
                                }
                            }
                        }
                        // As in the first attempt, a failed size test or a failed size lookup
                        // lands here and keeps only the new entry.
                        current = flush$Update$Cache_0_0.instance.invoke(context, database);
                        if (current != null) {
                            current = factory.makeAppl(editor_2._consModelDatabase_3,
                                    new IStrategoTerm[]{first,
                                    factory.makeListCons(input, (IStrategoList) editor_2.constNil0), last});
                            updated2 = current;
                            break succeeded2;
                        }
                    }
                }
                // The same failure report as before; it ends in the third attempt whether it
                // succeeds or fails.
                current = original;
                TermReference trace = new TermReference();
                if (trace.value == null) {
                    trace.value = current;
                } else if (trace.value != current && !trace.value.match(current)) {
                    break attempt2;
                }
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                if (current == null) {
                    break attempt2;
                }
                lifted184 report = new lifted184();
                report.k_208 = trace;
                current = report_failure_1_0.instance.invoke(context, current, report);
                if (current == null) {
                    break attempt2;
                }
            }
            current = original;
            if (updated2 != null) {
                current = updated2;
                context.popOnSuccess();
                return current;
            }
        }
        // Third attempt, identical to the first two and again starting from the original term.
        current = original;

        IStrategoTerm updated3 = null;
        attempt3: {
            succeeded3: {
                failed3: {
                    if (current.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) current).getConstructor()) {
                        IStrategoTerm first = current.getSubterm(0);
                        IStrategoTerm entries = current.getSubterm(1);
                        IStrategoTerm last = current.getSubterm(2);
                        IStrategoTerm database = current;
                        current = max$Cache$Size_0_0.instance.invoke(context, current);
                        if (current != null) {
                            IStrategoTerm maxSize = current;
                            current = length_0_0.instance.invoke(context, entries);
                            if (current != null) {
                                current = factory.makeTuple(new IStrategoTerm[]{maxSize, current});
                                current = gt_0_0.instance.invoke(context, current);
                                if (current != null) {
                                    current = database;
                                    IStrategoList tail = Term.checkListTail(entries);
                                    if (tail == null) {
                                        break failed3;
                                    }
                                    current = factory.makeAppl(editor_2._consModelDatabase_3,
                                            new IStrategoTerm[]{first, factory.makeListCons(input, tail), last});
                                    updated3 = current;
                                    break succeeded3;
                                }
                            }
                        }
                        current = flush$Update$Cache_0_0.instance.invoke(context, database);
                        if (current != null) {
                            current = factory.makeAppl(editor_2._consModelDatabase_3,
                                    new IStrategoTerm[]{first,
                                    factory.makeListCons(input, (IStrategoList) editor_2.constNil0), last});
                            updated3 = current;
                            break succeeded3;
                        }
                    }
                }
                current = original;
                TermReference trace = new TermReference();
                if (trace.value == null) {
                    trace.value = current;
                } else if (trace.value != current && !trace.value.match(current)) {
                    break attempt3;
                }
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                if (current == null) {
                    break attempt3;
                }
                lifted184 report = new lifted184();
                report.k_208 = trace;
                current = report_failure_1_0.instance.invoke(context, current, report);
                if (current == null) {
                    break attempt3;
                }
            }
            current = original;
            if (updated3 != null) {
                current = updated3;
                context.popOnSuccess();
                return current;
            }
        }
        // Fourth attempt, identical in every step; its failure leads to the fifth.
        current = original;

        IStrategoTerm updated4 = null;
        attempt4: {
            succeeded4: {
                failed4: {
                    if (current.getTermType() == IStrategoTerm.APPL
                            && editor_2._consModelDatabase_3 == ((IStrategoAppl) current).getConstructor()) {
                        IStrategoTerm first = current.getSubterm(0);
                        IStrategoTerm entries = current.getSubterm(1);
                        IStrategoTerm last = current.getSubterm(2);
                        IStrategoTerm database = current;
                        current = max$Cache$Size_0_0.instance.invoke(context, current);
                        if (current != null) {
                            IStrategoTerm maxSize = current;
                            current = length_0_0.instance.invoke(context, entries);
                            if (current != null) {
                                current = factory.makeTuple(new IStrategoTerm[]{maxSize, current});
                                current = gt_0_0.instance.invoke(context, current);
                                if (current != null) {
                                    current = database;
                                    IStrategoList tail = Term.checkListTail(entries);
                                    if (tail == null) {
                                        break failed4;
                                    }
                                    current = factory.makeAppl(editor_2._consModelDatabase_3,
                                            new IStrategoTerm[]{first, factory.makeListCons(input, tail), last});
                                    updated4 = current;
                                    break succeeded4;
                                }
                            }
                        }
                        current = flush$Update$Cache_0_0.instance.invoke(context, database);
                        if (current != null) {
                            current = factory.makeAppl(editor_2._consModelDatabase_3,
                                    new IStrategoTerm[]{first,
                                    factory.makeListCons(input, (IStrategoList) editor_2.constNil0), last});
                            updated4 = current;
                            break succeeded4;
                        }
                    }
                }
                current = original;
                TermReference trace = new TermReference();
                if (trace.value == null) {
                    trace.value = current;
                } else if (trace.value != current && !trace.value.match(current)) {
                    break attempt4;
                }
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                if (current == null) {
                    break attempt4;
                }
                lifted184 report = new lifted184();
                report.k_208 = trace;
                current = report_failure_1_0.instance.invoke(context, current, report);
                if (current == null) {
                    break attempt4;
                }
            }
            current = original;
            if (updated4 != null) {
                current = updated4;
                context.popOnSuccess();
                return current;
            }
        }
        // The fifth attempt has no enclosing attempt label, so a failure inside its reporting path
        // returns null directly instead of retrying.
        current = original;

        IStrategoTerm updated5 = null;
        succeeded5: {
            failed5: {
                if (current.getTermType() == IStrategoTerm.APPL
                        && editor_2._consModelDatabase_3 == ((IStrategoAppl) current).getConstructor()) {
                    IStrategoTerm first = current.getSubterm(0);
                    IStrategoTerm entries = current.getSubterm(1);
                    IStrategoTerm last = current.getSubterm(2);
                    IStrategoTerm database = current;
                    current = max$Cache$Size_0_0.instance.invoke(context, current);
                    if (current != null) {
                        IStrategoTerm maxSize = current;
                        current = length_0_0.instance.invoke(context, entries);
                        if (current != null) {
                            current = factory.makeTuple(new IStrategoTerm[]{maxSize, current});
                            current = gt_0_0.instance.invoke(context, current);
                            if (current != null) {
                                current = database;
                                IStrategoList tail = Term.checkListTail(entries);
                                if (tail == null) {
                                    break failed5;
                                }
                                current = factory.makeAppl(editor_2._consModelDatabase_3,
                                        new IStrategoTerm[]{first, factory.makeListCons(input, tail), last});
                                updated5 = current;
                                break succeeded5;
                            }
                        }
                    }
                    current = flush$Update$Cache_0_0.instance.invoke(context, database);
                    if (current != null) {
                        current = factory.makeAppl(editor_2._consModelDatabase_3,
                                new IStrategoTerm[]{first,
                                factory.makeListCons(input, (IStrategoList) editor_2.constNil0), last});
                        updated5 = current;
                        break succeeded5;
                    }
                }
            }
            // Reached only when the fifth attempt built no database; reporting is still done
            // before the strategy fails.
            current = original;
            TermReference trace = new TermReference();
            if (trace.value == null) {
                trace.value = current;
            } else if (trace.value != current && !trace.value.match(current)) {
                // Each early return here pops this strategy's frame as a failure before yielding
                // null.
                context.popOnFailure();
                return null;
            }
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
            if (current == null) {
                context.popOnFailure();
                return null;
            }
            lifted184 report = new lifted184();
            report.k_208 = trace;
            current = report_failure_1_0.instance.invoke(context, current, report);
            if (current == null) {
                context.popOnFailure();
                return null;
            }
        }
        current = original;
        // A successful report still leaves updated5 null, so the strategy fails here after
        // reporting.
        if (updated5 == null) {
            context.popOnFailure();
            return null;
        }
        // The fifth attempt built a database, which is returned after the frame is popped as a
        // success.
        current = updated5;
        context.popOnSuccess();
        return current;
    }
}
