/*
 * Rewrites one change description, a Transformation or TransformationList term, by trying a fixed
 * sequence of alternatives and returning the result of the first one that succeeds. If none
 * applies, the unchanged input goes to a fresh migrate_0_2.migrate_0_2_fragment_1. The two
 * reference fields are the shared state: l_685 holds the term that the migration helpers rewrite
 * and return, and m_685 holds the term in which locations, types and attributes are looked up.
 * Each alternative matches a shape, calls helpers, and on any failure restores the saved input
 * before the next test, so the order of the blocks decides which rule wins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/* private local strategy */ 
final class migrate_0_2_fragment_2 extends Strategy 
{ 
    /**
     * Holds the lookup term. Its value is the current term for get$Location, get$Parent$Location,
     * get$Type and the other location helpers, and it is the argument of transform_0_1. Branches
     * that look something up test it for null first and fail without it. The reference itself, not
     * its value, is handed to the conveyor steps and to the next fragment, so they see the same
     * binding.
     */
    TermReference m_685;
    /**
     * Holds the term that the chosen migration rewrites. identity_migration,
     * remove_type_migration, rename_type_migration, on$Type, impossible_migration,
     * add$Default$Attributes$To$Type and object$Conveyor all start from its value. An empty
     * TransformationList returns it as is. Most branches test it for null right before the
     * migration call and fail if it is unset.
     */
    TermReference l_685;

    /**
     * Returns the migrated term, or null when no alternative here and none in the next fragment
     * applies. A failed helper call leaves term null or pointing at a looked-up subterm. That is
     * why every block ends by reassigning term from a saved copy (term776, term779, term783,
     * term787, term790). Without that, the next pattern would test the wrong term or dereference
     * null.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the message lists passed to concat_strings, the (new, old) tuples
        // compared by gt and lt, and the shorter TransformationList used for the recursive call.
        ITermFactory termFactory = context.getFactory();
        // Keeps the untouched input so the second alternative, at l3, can start from it after l1
        // fails anywhere along its chain.
        IStrategoTerm term776 = term;
        IStrategoTerm c_402 = null;
        IStrategoTerm d_402 = null;
        IStrategoTerm e_402 = null;
        // The TermReference locals act as pattern variables that bind once. The first match stores
        // a value, and any later match of the same variable must be the same term or match it,
        // otherwise the alternative is abandoned. They are references so that the strategy objects
        // built below can read the bindings.
        TermReference g_402 = new TermReference();
        TermReference h_402 = new TermReference();
        IStrategoTerm i_402 = null;
        TermReference j_402 = new TermReference();
        IStrategoTerm k_402 = null;
        IStrategoTerm l_402 = null;
        IStrategoTerm m_402 = null;
        IStrategoTerm n_402 = null;
        IStrategoTerm e_403 = null;
        IStrategoTerm f_403 = null;
        IStrategoTerm g_403 = null;
        IStrategoTerm s_402 = null;
        // First alternative. It matches Transformation(c, Substitution(DeclType(Name(d))), _)
        // where the parent of location c is Att(Name(j), PrimType(Name(e)), _), meaning the
        // substitution targets an attribute that currently has a primitive type. Any mismatch or
        // failed call breaks out of l1 and resumes with the restored input.
        l1: {
            // Only the first two children of the ternary Transformation are inspected here; the
            // third child plays no part in this pattern.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                c_402 = term.getSubterm(0);
                IStrategoTerm arg695 = term.getSubterm(1);
                if (arg695.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) arg695).getConstructor()) {
                    IStrategoTerm arg696 = arg695.getSubterm(0);
                    if (arg696.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) arg696).getConstructor()) {
                        IStrategoTerm arg697 = arg696.getSubterm(0);
                        if (arg697.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) arg697).getConstructor()) {
                            d_402 = arg697.getSubterm(0);
                            // The location lookups need the lookup term. With no value set, the
                            // alternative fails before any helper is called.
                            if (m_685.value != null) {
                                term = m_685.value;
                                l_402 = m_685.value;
                                // get$Parent$Location runs with the lookup term as current term
                                // and the location c_402 as argument. Its result must be an Att
                                // whose first child is a Name, or the branch is left.
                                term = get$Parent$Location_0_1.instance.invoke(context, term, c_402);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm arg699 = term.getSubterm(0);
                                    if (arg699.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) arg699).getConstructor()) {
                                        // Binds j_402 to the attribute's name. The name is later
                                        // spliced into the message and passed both to the conveyor
                                        // step and as the conveyor's last term argument.
                                        if (j_402.value == null) {
                                            j_402.value = arg699.getSubterm(0);
                                        } else if (j_402.value != arg699.getSubterm(0)
                                                && !j_402.value.match(arg699.getSubterm(0))) {
                                            break l1;
                                        }
                                        // The attribute's second child must be PrimType(Name(e)).
                                        // e_402, the primitive type's name, is then used to find
                                        // the corresponding attribute of the new type.
                                        IStrategoTerm arg700 = term.getSubterm(1);
                                        if (arg700.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) arg700).getConstructor()) {
                                            IStrategoTerm arg701 = arg700.getSubterm(0);
                                            if (arg701.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) arg701).getConstructor()) {
                                                e_402 = arg701.getSubterm(0);
                                                term = l_402;
                                                m_402 = l_402;
                                                // i_402 is the location three levels above c_402.
                                                // Its type name appears in the message, and it is
                                                // also passed to object$Conveyor as a term argument.
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, c_402);
                                                if (term != null) {
                                                    i_402 = term;
                                                    term = m_402;
                                                    n_402 = m_402;
                                                    // Resolves the declared type name d_402 in the
                                                    // lookup term. The result, bound in g_402, is the
                                                    // type that the substitution refers to.
                                                    term = get$Type_0_1.instance.invoke(context, term, d_402);
                                                    if (term != null) {
                                                        if (g_402.value == null) {
                                                            g_402.value = term;
                                                        } else if (g_402.value != term && !g_402.value.match(term)) {
                                                            break l1;
                                                        }
                                                        term = n_402;
                                                        if (g_402.value != null) {
                                                            // get$Att$Of$Type runs on the new type with the
                                                            // primitive type name and the lookup term as
                                                            // arguments. getfirst then picks the first element
                                                            // accepted by lifted792. That element must be an Att
                                                            // with a Name in front.
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    g_402.value, e_402, m_685.value);
                                                            if (term != null) {
                                                                // The shapes matched in l1 and l3 are identical. The
                                                                // two alternatives differ in the predicate given to
                                                                // getfirst (lifted792 here, lifted800 there), in the
                                                                // message constant, and in the strategy classes
                                                                // handed to the conveyor and the failure report.
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        lifted792.instance);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm arg708 = term.getSubterm(0);
                                                                    if (arg708.getTermType() == IStrategoTerm.APPL
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) arg708).getConstructor()) {
                                                                        // h_402 receives the name of the attribute chosen in
                                                                        // the new type. The conveyor step reads it through
                                                                        // scopeRef.
                                                                        if (h_402.value == null) {
                                                                            h_402.value = arg708.getSubterm(0);
                                                                        } else if (h_402.value != arg708.getSubterm(0)
                                                                                && !h_402.value.match(arg708.getSubterm(0))) {
                                                                            break l1;
                                                                        }
                                                                        if (g_402.value != null) {
                                                                            // e_403 is the new type's name and becomes the
                                                                            // subject of report$Start. f_403, the name of the
                                                                            // type found at i_402, goes into the message text
                                                                            // instead.
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    g_402.value);
                                                                            if (term != null) {
                                                                                e_403 = term;
                                                                                g_403 = term;
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        i_402);
                                                                                if (term != null) {
                                                                                    f_403 = term;
                                                                                    term = g_403;
                                                                                    if (j_402.value != null) {
                                                                                        // Builds the cons list [const217, f_403, const188,
                                                                                        // j, ...] whose tail is the constCons23 list, and
                                                                                        // concat_strings joins its strings. For example,
                                                                                        // with f_403 "T" and j "a", the message is const217,
                                                                                        // then "T", then const188, then "a", then the
                                                                                        // strings of constCons23.
                                                                                        term = termFactory.makeListCons(editor_2.const217,
                                                                                                termFactory.makeListCons(f_403,
                                                                                                termFactory.makeListCons(editor_2.const188,
                                                                                                termFactory.makeListCons(j_402.value,
                                                                                                (IStrategoList) editor_2.constCons23))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            // report$Start takes e_403 as its current term and
                                                                                            // the message as argument. Its result is kept in
                                                                                            // s_402 and term777; the failure report below reads
                                                                                            // term777.
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    e_403, term);
                                                                                            if (term != null) {
                                                                                                s_402 = term;
                                                                                                IStrategoTerm term777 = term;
                                                                                                // l2 encloses the conveyor attempt. Success sets
                                                                                                // k_402 and jumps over the failure reporting. A null
                                                                                                // l_685 value or a failed conveyor both fall through
                                                                                                // to the report.
                                                                                                l2: {
                                                                                                if (l_685.value != null) {
                                                                                                term = l_685.value;
                                                                                                // The step object receives the four references
                                                                                                // themselves, so lifted793 reads the same bindings
                                                                                                // of the new type, the chosen attribute name, the
                                                                                                // attribute name and the lookup term.
                                                                                                lifted793 conveyorStep = new lifted793();
                                                                                                conveyorStep.modelRef = g_402;
                                                                                                conveyorStep.scopeRef = h_402;
                                                                                                conveyorStep.attributeRef = j_402;
                                                                                                conveyorStep.modelTerm = m_685;
                                                                                                // object$Conveyor runs on the migrated term. Its
                                                                                                // strategy arguments are the step, _Id,
                                                                                                // flush$Update$Cache and _Id. Its term arguments are
                                                                                                // the migrated term, the location i_402, the lookup
                                                                                                // term and the attribute name.
                                                                                                term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                        term, conveyorStep, _Id.instance,
                                                                                                        flush$Update$Cache_0_0.instance,
                                                                                                        _Id.instance, l_685.value, i_402,
                                                                                                        m_685.value, j_402.value);
                                                                                                if (term != null) {
                                                                                                k_402 = term;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // conveyor failed: report the failure with the current stack trace
                                                                                                term = term777;
                                                                                                // Captures the start-report result so that lifted799
                                                                                                // can include it in the failure report through the
                                                                                                // failure reference.
                                                                                                TermReference w_402 = new TermReference();
                                                                                                if (w_402.value == null) {
                                                                                                w_402.value = term;
                                                                                                } else if (w_402.value != term
                                                                                                        && !w_402.value.match(term)) {
                                                                                                break l1;
                                                                                                }
                                                                                                // Collects the names of all frames on the current
                                                                                                // Stratego stack. If the primitive fails, the whole
                                                                                                // alternative fails.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null) {
                                                                                                break l1;
                                                                                                }
                                                                                                lifted799 failureReport = new lifted799();
                                                                                                failureReport.failure = w_402;
                                                                                                // report_failure is applied to the frame names with
                                                                                                // lifted799 as its strategy. If it returns a term,
                                                                                                // k_402 is still null, so the end-report below is
                                                                                                // skipped and this alternative still counts as
                                                                                                // failed, handing over to l3.
                                                                                                term = report_failure_1_0.instance.invoke(context,
                                                                                                        term, failureReport);
                                                                                                if (term == null) {
                                                                                                break l1;
                                                                                                }
                                                                                                }
                                                                                                // Both a successful conveyor and a returning failure
                                                                                                // report arrive here. Only a non-null k_402 leads to
                                                                                                // a result.
                                                                                                term = s_402;
                                                                                                if (k_402 != null) {
                                                                                                // report$End closes the report opened by
                                                                                                // report$Start above. Its result on the conveyor
                                                                                                // output is what invoke returns.
                                                                                                term = report$End_0_0.instance.invoke(context,
                                                                                                        k_402);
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
                    }
                }
            }
        }
        // Restores the input, because after a failed l1 term may hold a lookup result, a message,
        // or null.
        term = term776;
        IStrategoTerm term779 = term;
        IStrategoTerm q_400 = null;
        IStrategoTerm r_400 = null;
        IStrategoTerm s_400 = null;
        // Fresh pattern references for l3. Bindings made during the failed l1 attempt do not carry
        // over.
        TermReference u_400 = new TermReference();
        TermReference v_400 = new TermReference();
        IStrategoTerm y_400 = null;
        TermReference z_400 = new TermReference();
        IStrategoTerm a_401 = null;
        IStrategoTerm b_401 = null;
        IStrategoTerm c_401 = null;
        IStrategoTerm d_401 = null;
        IStrategoTerm r_401 = null;
        IStrategoTerm s_401 = null;
        IStrategoTerm t_401 = null;
        IStrategoTerm i_401 = null;
        // Second alternative, with exactly the same pattern as l1. It differs only in the getfirst
        // predicate lifted800, the message constant const218, a ModelAttributesStrategy conveyor
        // step with FlushCacheOrErrorStrategy as the flushing strategy, and LogCriticalAndExitA as
        // the failure report. It is tried only after l1 failed.
        l3: {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                q_400 = term.getSubterm(0);
                IStrategoTerm arg711 = term.getSubterm(1);
                if (arg711.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) arg711).getConstructor()) {
                    IStrategoTerm arg712 = arg711.getSubterm(0);
                    if (arg712.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) arg712).getConstructor()) {
                        IStrategoTerm arg713 = arg712.getSubterm(0);
                        if (arg713.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) arg713).getConstructor()) {
                            r_400 = arg713.getSubterm(0);
                            // As in l1, the alternative needs the lookup term before any location
                            // can be resolved.
                            if (m_685.value != null) {
                                term = m_685.value;
                                b_401 = m_685.value;
                                term = get$Parent$Location_0_1.instance.invoke(context, term, q_400);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm arg715 = term.getSubterm(0);
                                    if (arg715.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) arg715).getConstructor()) {
                                        if (z_400.value == null) {
                                            z_400.value = arg715.getSubterm(0);
                                        } else if (z_400.value != arg715.getSubterm(0)
                                                && !z_400.value.match(arg715.getSubterm(0))) {
                                            break l3;
                                        }
                                        IStrategoTerm arg716 = term.getSubterm(1);
                                        if (arg716.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) arg716).getConstructor()) {
                                            IStrategoTerm arg717 = arg716.getSubterm(0);
                                            if (arg717.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) arg717).getConstructor()) {
                                                s_400 = arg717.getSubterm(0);
                                                term = b_401;
                                                c_401 = b_401;
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, q_400);
                                                if (term != null) {
                                                    y_400 = term;
                                                    term = c_401;
                                                    d_401 = c_401;
                                                    term = get$Type_0_1.instance.invoke(context, term, r_400);
                                                    if (term != null) {
                                                        if (u_400.value == null) {
                                                            u_400.value = term;
                                                        } else if (u_400.value != term && !u_400.value.match(term)) {
                                                            break l3;
                                                        }
                                                        term = d_401;
                                                        if (u_400.value != null) {
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    u_400.value, s_400, m_685.value);
                                                            if (term != null) {
                                                                // lifted800 decides which attribute of the new type
                                                                // is taken. If no element passes it, getfirst fails
                                                                // and the alternative ends.
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        lifted800.instance);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm arg724 = term.getSubterm(0);
                                                                    if (arg724.getTermType() == IStrategoTerm.APPL
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) arg724).getConstructor()) {
                                                                        if (v_400.value == null) {
                                                                            v_400.value = arg724.getSubterm(0);
                                                                        } else if (v_400.value != arg724.getSubterm(0)
                                                                                && !v_400.value.match(arg724.getSubterm(0))) {
                                                                            break l3;
                                                                        }
                                                                        if (u_400.value != null) {
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    u_400.value);
                                                                            if (term != null) {
                                                                                r_401 = term;
                                                                                t_401 = term;
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        y_400);
                                                                                if (term != null) {
                                                                                    s_401 = term;
                                                                                    term = t_401;
                                                                                    if (z_400.value != null) {
                                                                                        // Same message layout as in l1 but starting with
                                                                                        // const218. The name of the type three levels above
                                                                                        // the location and the attribute name are spliced
                                                                                        // in.
                                                                                        term = termFactory.makeListCons(editor_2.const218,
                                                                                                termFactory.makeListCons(s_401,
                                                                                                termFactory.makeListCons(editor_2.const188,
                                                                                                termFactory.makeListCons(z_400.value,
                                                                                                (IStrategoList) editor_2.constCons23))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    r_401, term);
                                                                                            if (term != null) {
                                                                                                i_401 = term;
                                                                                                IStrategoTerm term781 = term;
                                                                                                l4: {
                                                                                                if (l_685.value != null) {
                                                                                                term = l_685.value;
                                                                                                // The step shares the type, chosen-attribute,
                                                                                                // attribute and lookup-term references, so
                                                                                                // ModelAttributesStrategy sees the current bindings.
                                                                                                ModelAttributesStrategy conveyorStep = new ModelAttributesStrategy();
                                                                                                conveyorStep.name = u_400;
                                                                                                conveyorStep.value = v_400;
                                                                                                conveyorStep.attribute = z_400;
                                                                                                conveyorStep.model = m_685;
                                                                                                // The argument order matches the l1 conveyor call.
                                                                                                // Only the step and the flushing strategy differ.
                                                                                                term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                        term, conveyorStep, _Id.instance,
                                                                                                        FlushCacheOrErrorStrategy.instance, _Id.instance,
                                                                                                        l_685.value, y_400, m_685.value,
                                                                                                        z_400.value);
                                                                                                if (term != null) {
                                                                                                a_401 = term;
                                                                                                break l4;
                                                                                                }
                                                                                                }
                                                                                                // conveyor failed: report the failure with the current stack trace
                                                                                                term = term781;
                                                                                                TermReference j_401 = new TermReference();
                                                                                                if (j_401.value == null) {
                                                                                                j_401.value = term;
                                                                                                } else if (j_401.value != term
                                                                                                        && !j_401.value.match(term)) {
                                                                                                break l3;
                                                                                                }
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                // LogCriticalAndExitA receives the start-report
                                                                                                // result through its message reference and is
                                                                                                // applied, through report_failure, to the stack
                                                                                                // frame names.
                                                                                                LogCriticalAndExitA failureReport = new LogCriticalAndExitA();
                                                                                                failureReport.message = j_401;
                                                                                                term = report_failure_1_0.instance.invoke(context,
                                                                                                        term, failureReport);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                // As in l1, a returned failure report leaves a_401
                                                                                                // null, so no result is produced and the next group
                                                                                                // of alternatives runs.
                                                                                                term = i_401;
                                                                                                if (a_401 != null) {
                                                                                                term = report$End_0_0.instance.invoke(context,
                                                                                                        a_401);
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
                    }
                }
            }
        }
        // Restores the input again. term783 then keeps it for the four alternatives that follow,
        // which all share the one constructor test cons181.
        term = term779;
        IStrategoTerm term783 = term;
        // The constructor is read once. A term that is not an application gives null, so the four
        // tests below all fail and control passes to the cardinality-completion block.
        IStrategoConstructor cons181 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // A Transformation whose location resolves to AbstractType/3 goes to impossible_migration
        // whatever the kind of change, because the second child is not examined. Placed before the
        // Addition, Removal and rename checks, it takes precedence over them for such locations.
        if (cons181 == editor_2._consTransformation_3) {
            IStrategoTerm k_400 = null;
            IStrategoTerm n_400 = null;
            k_400 = term.getSubterm(0);
            if (m_685.value != null) {
                term = get$Location_0_1.instance.invoke(context, m_685.value, k_400);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
                        && l_685.value != null) {
                    n_400 = l_685.value;
                    // impossible_migration runs on the migrated term with const220. Its result is
                    // returned directly, with no report$Start/report$End pair around it.
                    term = impossible_migration_0_1.instance.invoke(context, n_400, editor_2.const220);
                    if (term != null) {
                        return term;
                    }
                }
            }
            term = term783;
        }
        // Addition(Type/3): a new type. The report is opened on the whole Transformation with
        // const221, and the migrated term passes through identity_migration.
        if (cons181 == editor_2._consTransformation_3) {
            IStrategoTerm h_400 = null;
            IStrategoTerm arg732 = term.getSubterm(1);
            if (arg732.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg732).getConstructor()) {
                IStrategoTerm arg733 = arg732.getSubterm(0);
                if (arg733.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) arg733).getConstructor()) {
                    h_400 = term;
                    // report$Start's result only gates the branch. It is then replaced by the
                    // migration result, which report$End receives.
                    term = report$Start_0_1.instance.invoke(context, h_400, editor_2.const221);
                    if (term != null && l_685.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, l_685.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            term = term783;
        }
        // Removal() whose location resolves to Type(Name(s), _, _). remove_type_migration receives
        // the type name s. The report is opened on the located Type term with const222.
        if (cons181 == editor_2._consTransformation_3) {
            IStrategoTerm r_395 = null;
            IStrategoTerm s_395 = null;
            IStrategoTerm v_395 = null;
            r_395 = term.getSubterm(0);
            IStrategoTerm arg738 = term.getSubterm(1);
            if (arg738.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) arg738).getConstructor()
                    && m_685.value != null) {
                term = get$Location_0_1.instance.invoke(context, m_685.value, r_395);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm arg740 = term.getSubterm(0);
                    if (arg740.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg740).getConstructor()) {
                        s_395 = arg740.getSubterm(0);
                        v_395 = term;
                        term = report$Start_0_1.instance.invoke(context, v_395, editor_2.const222);
                        if (term != null && l_685.value != null) {
                            term = remove_type_migration_0_1.instance.invoke(context, l_685.value, s_395);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
            term = term783;
        }
        // Substitution(m) whose grandparent location is a Type/3 term. rename_type_migration gets
        // that Type term and the new value m. Only the grandparent's shape is checked, so this
        // branch is tried ahead of the cardinality rules below for any substitution that satisfies
        // it.
        if (cons181 == editor_2._consTransformation_3) {
            IStrategoTerm k_395 = null;
            IStrategoTerm l_395 = null;
            IStrategoTerm m_395 = null;
            IStrategoTerm o_395 = null;
            k_395 = term.getSubterm(0);
            IStrategoTerm arg743 = term.getSubterm(1);
            if (arg743.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) arg743).getConstructor()) {
                m_395 = arg743.getSubterm(0);
                if (m_685.value != null) {
                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value, k_395);
                    if (term != null) {
                        l_395 = term;
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                            o_395 = term;
                            term = report$Start_0_1.instance.invoke(context, o_395, editor_2.const223);
                            if (term != null && l_685.value != null) {
                                // The grandparent Type term l_395 and the substituted value m_395
                                // are the two term arguments. The migrated term is the current
                                // term.
                                term = rename_type_migration_0_2.instance.invoke(context, l_685.value, l_395, m_395);
                                if (term != null) {
                                    term = report$End_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            term = term783;
        }
        // term787 keeps the input for the restore after the l5 block, which can leave term
        // changed. term788 serves the retries between the three shapes inside l6.
        IStrategoTerm term787 = term;
        IStrategoTerm c_395 = null;
        IStrategoTerm d_395 = null;
        TermReference e_395 = new TermReference();
        IStrategoTerm f_395 = null;
        IStrategoTerm h_395 = null;
        IStrategoTerm term788 = term;
        // Constructor read once for the three shape tests. A non-application input gives null and
        // leaves l5 at the third shape.
        IStrategoConstructor cons182 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // One alternative: complete a type's cardinality. Leaving l6 normally or by break means
        // one of three shapes bound c_395 and d_395. Breaking l5 means the alternative failed.
        l5: {
            // three alternative patterns for the substituted type name
            l6: {
                // First shape: Transformation(c, Substitution(DeclType(Name(d))), _).
                if (cons182 == editor_2._consTransformation_3) {
                    c_395 = term.getSubterm(0);
                    IStrategoTerm arg748 = term.getSubterm(1);
                    if (arg748.getTermType() == IStrategoTerm.APPL
                            && editor_2._consSubstitution_1 == ((IStrategoAppl) arg748).getConstructor()) {
                        IStrategoTerm arg749 = arg748.getSubterm(0);
                        if (arg749.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) arg749).getConstructor()) {
                            IStrategoTerm arg750 = arg749.getSubterm(0);
                            if (arg750.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) arg750).getConstructor()) {
                                d_395 = arg750.getSubterm(0);
                                break l6;
                            }
                        }
                    }
                    term = term788;
                }
                // Second shape: Transformation(c, Substitution(Some(DeclType(Name(d)))), _). It is
                // only reached when the first shape failed.
                if (cons182 == editor_2._consTransformation_3) {
                    c_395 = term.getSubterm(0);
                    IStrategoTerm arg752 = term.getSubterm(1);
                    if (arg752.getTermType() == IStrategoTerm.APPL
                            && editor_2._consSubstitution_1 == ((IStrategoAppl) arg752).getConstructor()) {
                        IStrategoTerm arg753 = arg752.getSubterm(0);
                        if (arg753.getTermType() == IStrategoTerm.APPL
                                && editor_2._consSome_1 == ((IStrategoAppl) arg753).getConstructor()) {
                            IStrategoTerm arg754 = arg753.getSubterm(0);
                            if (arg754.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consDeclType_1 == ((IStrategoAppl) arg754).getConstructor()) {
                                IStrategoTerm arg755 = arg754.getSubterm(0);
                                if (arg755.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) arg755).getConstructor()) {
                                    d_395 = arg755.getSubterm(0);
                                    break l6;
                                }
                            }
                        }
                    }
                    term = term788;
                }
                // Third shape, written as negated tests: Transformation(c,
                // Substitution(Some(Name(d))), _). Any mismatch here ends the whole alternative.
                if (cons182 != editor_2._consTransformation_3) {
                    break l5;
                }
                c_395 = term.getSubterm(0);
                IStrategoTerm arg757 = term.getSubterm(1);
                if (arg757.getTermType() != IStrategoTerm.APPL
                        || editor_2._consSubstitution_1 != ((IStrategoAppl) arg757).getConstructor()) {
                    break l5;
                }
                IStrategoTerm arg758 = arg757.getSubterm(0);
                if (arg758.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) arg758).getConstructor()) {
                    break l5;
                }
                IStrategoTerm arg759 = arg758.getSubterm(0);
                if (arg759.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) arg759).getConstructor()) {
                    break l5;
                }
                d_395 = arg759.getSubterm(0);
            }
            // After a shape matched, the parent of location c must be a Type whose second child is
            // None(). f_395 keeps that parent for on$Type.
            if (m_685.value != null) {
                term = get$Parent$Location_0_1.instance.invoke(context, m_685.value, c_395);
                if (term != null) {
                    f_395 = term;
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm arg762 = term.getSubterm(1);
                        if (arg762.getTermType() == IStrategoTerm.APPL
                                && editor_2._consNone_0 == ((IStrategoAppl) arg762).getConstructor()
                                && m_685.value != null) {
                            // Resolves the substituted name d_395 to a type. e_395 holds it, and
                            // the report is opened on it with const224.
                            term = get$Type_0_1.instance.invoke(context, m_685.value, d_395);
                            if (term != null) {
                                if (e_395.value == null) {
                                    e_395.value = term;
                                } else if (e_395.value != term && !e_395.value.match(term)) {
                                    break l5;
                                }
                                h_395 = term;
                                term = report$Start_0_1.instance.invoke(context, h_395, editor_2.const224);
                                if (term != null && l_685.value != null) {
                                    term = l_685.value;
                                    // CardinalityCompletionStrategy reads the resolved type
                                    // through the shared cardinality reference.
                                    CardinalityCompletionStrategy typeStep = new CardinalityCompletionStrategy();
                                    typeStep.cardinality = e_395;
                                    // on$Type runs on the migrated term with that strategy, the
                                    // parent Type location f_395 and the lookup term. The
                                    // end-report on its result is returned.
                                    term = on$Type_1_2.instance.invoke(context, term, typeStep, f_395, m_685.value);
                                    if (term != null) {
                                        term = report$End_0_0.instance.invoke(context, term);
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
        }
        // Restores the input and saves it as term790 for the remaining alternatives, all keyed on
        // cons183.
        term = term787;
        IStrategoTerm term790 = term;
        IStrategoConstructor cons183 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // TransformationList([]) returns the migrated term unchanged. This is where the recursion
        // over a list stops.
        if (cons183 == editor_2._consTransformationList_1) {
            IStrategoTerm arg764 = term.getSubterm(0);
            if (arg764.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg764).isEmpty() && l_685.value != null) {
                term = l_685.value;
                return term;
            }
            term = term790;
        }
        // Non-empty TransformationList: the head is migrated and transformed, then the tail is
        // processed recursively with both results. For example, [t1, t2] with terms L and M gives
        // L1 = migrate(t1; L, M) and M1 = transform(t1; M), then [t2] with L1 and M1, then []
        // returns the final migrated term.
        if (cons183 == editor_2._consTransformationList_1) {
            IStrategoTerm p_394 = null;
            IStrategoTerm q_394 = null;
            IStrategoTerm r_394 = null;
            IStrategoTerm s_394 = null;
            IStrategoTerm arg765 = term.getSubterm(0);
            l7: {
                if (arg765.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg765).isEmpty()) {
                    r_394 = ((IStrategoList) arg765).head();
                    p_394 = ((IStrategoList) arg765).tail();
                    term = r_394;
                    IStrategoTerm term792 = term;
                    // migrate_0_2 is called on the head with the migrated and lookup terms.
                    // Neither value is tested for null here.
                    term = migrate_0_2.instance.invoke(context, term, l_685.value, m_685.value);
                    if (term == null) {
                        term = term792;
                        IStrategoTerm v_394 = null;
                        v_394 = term;
                        // If migration fails, errf is given the head and const225. The branch is
                        // abandoned only if errf also fails; otherwise errf's result takes the
                        // place of the migrated term.
                        term = errf_0_1.instance.invoke(context, v_394, editor_2.const225);
                        if (term == null) {
                            break l7;
                        }
                    }
                    q_394 = term;
                    term = r_394;
                    IStrategoTerm term793 = term;
                    // transform_0_1 applies the head to the lookup term. Its result s_394 becomes
                    // the lookup term for the tail. On failure, errf is used with const226, in the
                    // same way as above.
                    term = transform_0_1.instance.invoke(context, term, m_685.value);
                    if (term == null) {
                        term = term793;
                        IStrategoTerm x_394 = null;
                        x_394 = term;
                        term = errf_0_1.instance.invoke(context, x_394, editor_2.const226);
                        if (term == null) {
                            break l7;
                        }
                    }
                    s_394 = term;
                    // migrate the remaining transformations against the updated model and metamodel
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{p_394});
                    // The tail is processed with the new pair. A failure anywhere down the
                    // recursion makes this branch fall back to the remaining rules with the
                    // original list.
                    term = migrate_0_2.instance.invoke(context, term, q_394, s_394);
                    if (term != null) {
                        return term;
                    }
                }
            }
            term = term790;
        }
        // Transformation(APath(RootPath()), Identity(), _) passes the migrated term through
        // identity_migration. Unlike the other branches, the report is opened on the migration
        // result rather than on the matched term.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm m_394 = null;
            IStrategoTerm arg766 = term.getSubterm(0);
            if (arg766.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) arg766).getConstructor()) {
                IStrategoTerm arg767 = arg766.getSubterm(0);
                if (arg767.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) arg767).getConstructor()) {
                    IStrategoTerm arg768 = term.getSubterm(1);
                    if (arg768.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIdentity_0 == ((IStrategoAppl) arg768).getConstructor()
                            && l_685.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, l_685.value);
                        if (term != null) {
                            m_394 = term;
                            term = report$Start_0_1.instance.invoke(context, m_394, editor_2.const227);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
            term = term790;
        }
        // Addition(Att(Name(_), DeclType(Name(_)), e)): a new attribute of a declared type. It is
        // accepted only when the const151 annotation of e is MinCard(0). For example, MinCard(0)
        // matches, while MinCard(1) or a non-integer count fails and the next rule is tried.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm e_394 = null;
            IStrategoTerm g_394 = null;
            IStrategoTerm i_394 = null;
            IStrategoTerm arg770 = term.getSubterm(1);
            if (arg770.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg770).getConstructor()) {
                IStrategoTerm arg771 = arg770.getSubterm(0);
                if (arg771.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) arg771).getConstructor()) {
                    IStrategoTerm arg772 = arg771.getSubterm(0);
                    if (arg772.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg772).getConstructor()) {
                        IStrategoTerm arg773 = arg771.getSubterm(1);
                        if (arg773.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) arg773).getConstructor()) {
                            IStrategoTerm arg774 = arg773.getSubterm(0);
                            if (arg774.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) arg774).getConstructor()) {
                                e_394 = arg771.getSubterm(2);
                                g_394 = e_394;
                                term = get$Att$Ann_0_1.instance.invoke(context, g_394, editor_2.const151);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm arg776 = term.getSubterm(0);
                                    // The count must be an integer term equal to zero. A string or
                                    // real zero does not match.
                                    if (arg776.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) arg776).intValue()) {
                                        i_394 = term;
                                        term = report$Start_0_1.instance.invoke(context, i_394, editor_2.const228);
                                        if (term != null && l_685.value != null) {
                                            term = identity_migration_0_0.instance.invoke(context, l_685.value);
                                            if (term != null) {
                                                term = report$End_0_0.instance.invoke(context, term);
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
                }
            }
            term = term790;
        }
        // Substitution(o) on a location whose parent is MinCard(old): raising a minimum
        // cardinality. Both values pass through make_int, and gt on (new, old) must succeed. For
        // example, new 2 and old 1 pass, while new 1 and old 1 fail here and also fail the lt rule
        // below.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm l_393 = null;
            IStrategoTerm m_393 = null;
            IStrategoTerm n_393 = null;
            IStrategoTerm o_393 = null;
            IStrategoTerm p_393 = null;
            IStrategoTerm q_393 = null;
            IStrategoTerm r_393 = null;
            IStrategoTerm w_393 = null;
            IStrategoTerm y_393 = null;
            m_393 = term.getSubterm(0);
            IStrategoTerm arg777 = term.getSubterm(1);
            if (arg777.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) arg777).getConstructor()) {
                o_393 = arg777.getSubterm(0);
                if (m_685.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, m_685.value, m_393);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                        l_393 = term.getSubterm(0);
                        term = make_int_0_0.instance.invoke(context, o_393);
                        if (term != null) {
                            r_393 = term;
                            term = make_int_0_0.instance.invoke(context, l_393);
                            if (term != null) {
                                // new minimum cardinality greater than the old one
                                term = termFactory.makeTuple(new IStrategoTerm[]{r_393, term});
                                term = gt_0_0.instance.invoke(context, term);
                                if (term != null && m_685.value != null) {
                                    // The location three levels up must be Att(Name(p),
                                    // PrimType(_), _). p_393 is the attribute name and q_393 its
                                    // whole PrimType term.
                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value,
                                            m_393);
                                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm arg779 = term.getSubterm(0);
                                        if (arg779.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) arg779).getConstructor()) {
                                            p_393 = arg779.getSubterm(0);
                                            IStrategoTerm arg780 = term.getSubterm(1);
                                            q_393 = arg780;
                                            if (arg780.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1
                                                    == ((IStrategoAppl) arg780).getConstructor() && m_685.value != null) {
                                                // The location five levels up, n_393, is the type
                                                // that receives the default attribute values. The
                                                // report is opened on it with const229.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        m_685.value, m_393);
                                                if (term != null) {
                                                    n_393 = term;
                                                    w_393 = term;
                                                    term = report$Start_0_1.instance.invoke(context, w_393,
                                                            editor_2.const229);
                                                    if (term != null && l_685.value != null) {
                                                        y_393 = l_685.value;
                                                        term = make_int_0_0.instance.invoke(context, o_393);
                                                        if (term != null) {
                                                            // add$Default$Attributes$To$Type runs on the
                                                            // migrated term. Its arguments are the type
                                                            // location, the new minimum recomputed by make_int,
                                                            // the attribute name, its primitive type and the
                                                            // lookup term.
                                                            term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                                                    y_393, n_393, term, p_393, q_393, m_685.value);
                                                            if (term != null) {
                                                                term = report$End_0_0.instance.invoke(context, term);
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
                                }
                            }
                        }
                    }
                }
            }
            term = term790;
        }
        // Substitution(o) on a location whose parent is MinCard(old) with new < old. For example,
        // new 0 and old 1 pass lt. A lower minimum needs no data change, so the migrated term goes
        // through identity_migration after the three-levels-up location is checked to be an Att.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm a_393 = null;
            IStrategoTerm b_393 = null;
            IStrategoTerm c_393 = null;
            IStrategoTerm d_393 = null;
            IStrategoTerm i_393 = null;
            c_393 = term.getSubterm(0);
            IStrategoTerm arg783 = term.getSubterm(1);
            if (arg783.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) arg783).getConstructor()) {
                a_393 = arg783.getSubterm(0);
                if (m_685.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, m_685.value, c_393);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                        b_393 = term.getSubterm(0);
                        term = make_int_0_0.instance.invoke(context, a_393);
                        if (term != null) {
                            d_393 = term;
                            term = make_int_0_0.instance.invoke(context, b_393);
                            if (term != null) {
                                // new minimum cardinality less than the old one
                                term = termFactory.makeTuple(new IStrategoTerm[]{d_393, term});
                                term = lt_0_0.instance.invoke(context, term);
                                if (term != null && m_685.value != null) {
                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value,
                                            c_393);
                                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        i_393 = term;
                                        term = report$Start_0_1.instance.invoke(context, i_393, editor_2.const230);
                                        if (term != null && l_685.value != null) {
                                            term = identity_migration_0_0.instance.invoke(context, l_685.value);
                                            if (term != null) {
                                                term = report$End_0_0.instance.invoke(context, term);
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
                }
            }
            term = term790;
        }
        // Addition(Inverse/2): the migrated term goes through identity_migration. The report is
        // opened on the whole Transformation with const231.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm x_392 = null;
            IStrategoTerm arg789 = term.getSubterm(1);
            if (arg789.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg789).getConstructor()) {
                IStrategoTerm arg790 = arg789.getSubterm(0);
                if (arg790.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) arg790).getConstructor()) {
                    x_392 = term;
                    term = report$Start_0_1.instance.invoke(context, x_392, editor_2.const231);
                    if (term != null && l_685.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, l_685.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            term = term790;
        }
        // Removal() whose location resolves to an Inverse/2 term is also migrated by
        // identity_migration, with the report opened on that Inverse term.
        if (cons183 == editor_2._consTransformation_3) {
            IStrategoTerm r_392 = null;
            IStrategoTerm t_392 = null;
            r_392 = term.getSubterm(0);
            IStrategoTerm arg794 = term.getSubterm(1);
            if (arg794.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) arg794).getConstructor()
                    && m_685.value != null) {
                term = get$Location_0_1.instance.invoke(context, m_685.value, r_392);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
                    t_392 = term;
                    term = report$Start_0_1.instance.invoke(context, t_392, editor_2.const232);
                    if (term != null && l_685.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, l_685.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            term = term790;
        }
        // No alternative here applied. A fresh next fragment shares the same two references and
        // receives the restored input term.
        migrate_0_2.migrate_0_2_fragment_1 nextFragment = new migrate_0_2.migrate_0_2_fragment_1();
        nextFragment.m_685 = m_685;
        nextFragment.l_685 = l_685;
        term = nextFragment.invoke(context, term);
        // A null from the next fragment is passed on as failure of this whole strategy. Otherwise
        // its result is returned.
        if (term == null) {
            return null;
        }
        return term;
    }
}
