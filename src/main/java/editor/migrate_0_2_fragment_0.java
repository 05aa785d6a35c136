/*
 * Applies one migration step to a Transformation or TransformationList term by trying ten rules in
 * a fixed order. Each rule is a nest of pattern checks that either returns a result or lets the
 * next rule start from the original input. Transformation rules match an Addition or Substitution
 * change and look up surrounding locations from m_685.value and the path. They then call a
 * migration strategy on l_685.value, wrapped between report$Start and report$End. A
 * TransformationList is folded one element at a time: each head is migrated and transformed, and
 * both results become the term arguments of a recursive call on the tail, until an empty list
 * returns l_685.value. In four rules a failed migration collects stack frame names and passes them
 * to report_failure_1_0 before that rule gives up.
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
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Rules of migrate_0_2, tried in order; each failing rule restores the input term.
 * Returns null when no rule applies.
 */
final class migrate_0_2_fragment_0 extends Strategy {
    /**
     * Its value is the last term argument of several migration calls
     * (add$Default$Attributes$To$Type_0_5, attribute_type_change_migration_0_5,
     * object$Conveyor_4_4) and the subject of every location lookup here. The reference object
     * itself, not its value, is also assigned into the lifted829 and lifted837 conveyor steps, so
     * those steps share it with this strategy.
     */
    TermReference m_685;
    /**
     * Its value is the subject of each migration call (add$Default$Attributes$To$Type_0_5,
     * identity_migration_0_0, impossible_migration_0_1, attribute_type_change_migration_0_5,
     * object$Conveyor_4_4). It is returned as is for an empty TransformationList. Every rule
     * except the list fold checks it for null and fails the rule rather than call a strategy with
     * null.
     */
    TermReference l_685;

    /**
     * Yields the first non-null rule result. Inside a rule, term is reassigned to each
     * intermediate result, so every rule must start again from the original input. initialTerm and
     * the before* locals keep that input for the resets between rules.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        ITermFactory termFactory = context.getFactory();
        IStrategoTerm initialTerm = term;
        // The constructor is read once from the input and reused by the first five rules. This
        // works only because each of those rules resets term to initialTerm before the next one
        // runs. A non-application input gives null here, so it matches none of these rules.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm attAnnos = null;
            IStrategoTerm path = null;
            IStrategoTerm grandParent = null;
            IStrategoTerm typeLocation = null;
            IStrategoTerm minCard = null;
            IStrategoTerm attName = null;
            IStrategoTerm attType = null;
            IStrategoTerm migrated = null;
            IStrategoTerm annosArg = null;
            IStrategoTerm savedTerm = null;
            // First rule: matches Transformation(path, Addition(Att(Name(attName), PrimType(_),
            // annos))). Subterm 0 is the path that every location lookup in this rule receives.
            // Subterm 1 is the change being applied.
            path = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Any mismatch or failed call inside either skips the nested branches or leaves the
            // labelled block by break. Both routes end at the reset to initialTerm after the
            // block, so the rule fails without a partial result.
            addDefaults: {
                if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm att = change.getSubterm(0);
                    if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
                        IStrategoTerm nameTerm = att.getSubterm(0);
                        if (nameTerm.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                            attName = nameTerm.getSubterm(0);
                            IStrategoTerm typeTerm = att.getSubterm(1);
                            // attType keeps the whole PrimType application, not only its name. It
                            // is handed unchanged to add$Default$Attributes$To$Type_0_5 as the
                            // attribute type.
                            attType = typeTerm;
                            if (typeTerm.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                                attAnnos = att.getSubterm(2);
                                annosArg = attAnnos;
                                // The annotation list is queried with const151. The rule goes on
                                // only if the answer is a MinCard application. A null answer or
                                // any other constructor ends the rule here.
                                term = get$Att$Ann_0_1.instance.invoke(context, annosArg, editor_2.const151);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                    // The MinCard argument is kept raw. It is converted with
                                    // make_int_0_0 only after the report has started.
                                    minCard = term.getSubterm(0);
                                    if (m_685.value != null) {
                                        // Lookup via get$Grand$Parent$Location_0_1 with
                                        // m_685.value as subject and the path as argument. A null
                                        // result ends the rule.
                                        term = get$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value,
                                                path);
                                        if (term != null) {
                                            grandParent = term;
                                            IStrategoTerm grandParentCopy = null;
                                            grandParentCopy = term;
                                            // is_list_0_0 returns null for a non-list, and that
                                            // choice decides the type location. If the looked-up
                                            // location is an application term, that location
                                            // itself becomes typeLocation. If it is a list, a
                                            // second lookup with get$Parent$Location_0_1 supplies
                                            // typeLocation instead.
                                            term = is_list_0_0.instance.invoke(context, grandParent);
                                            if (term == null) {
                                                term = grandParent;
                                                typeLocation = grandParent;
                                            } else {
                                                // term must be put back because is_list_0_0's result
                                                // replaced it. A null from the following parent
                                                // lookup ends the whole rule, not only this branch.
                                                term = grandParentCopy;
                                                if (m_685.value == null) {
                                                    break addDefaults;
                                                }
                                                term = get$Parent$Location_0_1.instance.invoke(context, m_685.value,
                                                        path);
                                                if (term == null) {
                                                    break addDefaults;
                                                }
                                                typeLocation = term;
                                            }
                                            // savedTerm and beforeReport both hold typeLocation.
                                            // The failure path binds beforeReport as the failing
                                            // term, and the code after the block restores
                                            // savedTerm.
                                            savedTerm = term;
                                            IStrategoTerm beforeReport = term;
                                            IStrategoTerm reportSubject = null;
                                            IStrategoTerm subsT = null;
                                            reportSubject = term;
                                            // report$Start receives typeLocation with const237. If
                                            // it returns null, control still enters the block
                                            // below and falls to the failure path, the same as a
                                            // failed migration.
                                            term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const237);
                                            // Success path: the migration result is kept in
                                            // migrated and the block is left by break. Every other
                                            // exit from the first if, including a null
                                            // l_685.value, lands on the failure report below.
                                            migrateOrReport: {
                                                if (term != null && l_685.value != null) {
                                                    subsT = l_685.value;
                                                    // make_int_0_0 turns the MinCard argument into the
                                                    // int term passed as the third term argument of the
                                                    // migration. If the conversion fails, the failure
                                                    // path runs.
                                                    term = make_int_0_0.instance.invoke(context, minCard);
                                                    if (term != null) {
                                                        // Term arguments in order: l_685.value,
                                                        // typeLocation, the converted minimum, the attribute
                                                        // name, the PrimType term, and m_685.value.
                                                        term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                                                subsT, typeLocation, term, attName, attType, m_685.value);
                                                        if (term != null) {
                                                            migrated = term;
                                                            // On success, report$End's result is only tested for
                                                            // null. The rule returns migrated, the result of
                                                            // add$Default$Attributes$To$Type_0_5, and not the
                                                            // report$End output.
                                                            term = report$End_0_0.instance.invoke(context, term);
                                                            if (term != null) {
                                                                break migrateOrReport;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Failure path: term goes back to typeLocation,
                                                // which becomes the failing term carried by the
                                                // message strategy.
                                                term = beforeReport;
                                                // A freshly made reference starts with a null value,
                                                // so the first branch binds the current term into
                                                // it.
                                                TermReference failureTerm = new TermReference();
                                                if (failureTerm.value == null) {
                                                    failureTerm.value = term;
                                                } else if (failureTerm.value != term && !failureTerm.value.match(term)) {
                                                    break addDefaults;
                                                }
                                                // The primitive collects stack frame names, starting
                                                // from the failing term. A null result ends the
                                                // rule.
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null) {
                                                    break addDefaults;
                                                }
                                                // The message strategy carries failureTerm, so
                                                // report_failure_1_0 has access to typeLocation. If
                                                // report_failure_1_0 returns null, the rule ends. If
                                                // it returns a term, control reaches the restore
                                                // below with migrated still null, so the rule fails
                                                // and the next rule is tried.
                                                LogCriticalAndExitH failureMessage = new LogCriticalAndExitH();
                                                failureMessage.message = failureTerm;
                                                term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                                                if (term == null) {
                                                    break addDefaults;
                                                }
                                            }
                                            // Reached after a successful migration or after a
                                            // non-null report_failure_1_0 result. Only the first
                                            // of these sets migrated, so only it returns.
                                            term = savedTerm;
                                            if (migrated != null) {
                                                term = migrated;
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
            // The reset is required. A failed attempt leaves term pointing at an intermediate
            // result, while the next rule reads term.getSubterm(1) and expects the original
            // Transformation.
            term = initialTerm;
        }
        // Second rule: matches Transformation(_, Addition(Att(Name(_), DeclType(_), annos))) whose
        // MinCard annotation is exactly the int 0. The path is not read by this rule.
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm attAnnos = null;
            IStrategoTerm annosArg = null;
            IStrategoTerm minCardTerm = null;
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm att = change.getSubterm(0);
                if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
                    IStrategoTerm nameTerm = att.getSubterm(0);
                    if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                        IStrategoTerm typeTerm = att.getSubterm(1);
                        if (typeTerm.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                            attAnnos = att.getSubterm(2);
                            annosArg = attAnnos;
                            term = get$Att$Ann_0_1.instance.invoke(context, annosArg, editor_2.const151);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm minCard = term.getSubterm(0);
                                // The MinCard argument must be an int term equal to 0. For
                                // example, MinCard(0) passes, while MinCard(1) or a non-int
                                // argument skips this rule and leaves the case to the third rule.
                                if (minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minCard).intValue()) {
                                    minCardTerm = term;
                                    // report$Start is given the MinCard term itself with const238.
                                    // Its result only has to be non-null; it is not passed on.
                                    term = report$Start_0_1.instance.invoke(context, minCardTerm, editor_2.const238);
                                    if (term != null && l_685.value != null) {
                                        // identity_migration_0_0 runs on l_685.value. The
                                        // report$End result for it is what this rule returns.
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
            // Restores the Transformation so the third rule can match its change again.
            term = initialTerm;
        }
        // Third rule: has the same DeclType pattern as the second rule but accepts any MinCard
        // argument for which geq_0_0 succeeds on the pair (argument, const0). Because the second
        // rule is tried first, a zero minimum reaches this rule only if one of the second rule's
        // calls failed.
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm attAnnos = null;
            IStrategoTerm minCard = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm transformation = null;
            IStrategoTerm annosArg = null;
            IStrategoTerm reportSubject = null;
            IStrategoTerm subsT = null;
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm att = change.getSubterm(0);
                if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
                    IStrategoTerm nameTerm = att.getSubterm(0);
                    if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                        IStrategoTerm typeTerm = att.getSubterm(1);
                        if (typeTerm.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                            attAnnos = att.getSubterm(2);
                            // savedTerm and transformation both keep the whole Transformation.
                            // transformation is the report$Start subject, and savedTerm is
                            // restored just before the rule returns.
                            savedTerm = term;
                            transformation = term;
                            annosArg = attAnnos;
                            term = get$Att$Ann_0_1.instance.invoke(context, annosArg, editor_2.const151);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                minCard = term.getSubterm(0);
                                // geq_0_0 takes a two-element tuple and returns null unless the
                                // first element is greater than or equal to the second. A null
                                // result ends the rule before any report is started.
                                term = termFactory.makeTuple(new IStrategoTerm[]{minCard, editor_2.const0});
                                term = geq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    reportSubject = transformation;
                                    term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const238);
                                    if (term != null && l_685.value != null) {
                                        subsT = l_685.value;
                                        // impossible_migration_0_1 takes l_685.value and const239.
                                        // Its result only needs to be non-null, and it is then
                                        // passed to report$End.
                                        term = impossible_migration_0_1.instance.invoke(context, subsT,
                                                editor_2.const239);
                                        if (term != null) {
                                            term = report$End_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                // The rule returns l_685.value itself. The results
                                                // of impossible_migration_0_1 and report$End are
                                                // only tested for null.
                                                term = savedTerm;
                                                if (l_685.value != null) {
                                                    term = l_685.value;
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
            // Restores the input so the substitution rules can read its path and change.
            term = initialTerm;
        }
        // Fourth rule: matches Transformation(path, Substitution(newType)) when two lookups agree.
        // The path's get$Parent$Location_0_1 location must be Name(oldTypeName). Its
        // get$Grand$Grand$Parent$Location_0_1 location must be Att(Name(attName),
        // PrimType(Name(x)), _), with x equal to oldTypeName.
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm path = null;
            IStrategoTerm attName = null;
            IStrategoTerm oldTypeName = null;
            IStrategoTerm newType = null;
            IStrategoTerm ancestor = null;
            IStrategoTerm migrated = null;
            IStrategoTerm savedTerm = null;
            path = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            changeType: {
                if (change.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    // newType is the whole substituted term, whatever its constructor. It is
                    // passed unchanged to attribute_type_change_migration_0_5.
                    newType = change.getSubterm(0);
                    if (m_685.value != null) {
                        // Each lookup first checks m_685.value for null, and a null value ends the
                        // rule.
                        term = get$Parent$Location_0_1.instance.invoke(context, m_685.value, path);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            oldTypeName = term.getSubterm(0);
                            if (m_685.value != null) {
                                // This location supplies both the attribute name and the
                                // attribute's current type. The type must be a PrimType
                                // application for this rule.
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value, path);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm nameTerm = term.getSubterm(0);
                                    if (nameTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                                        attName = nameTerm.getSubterm(0);
                                        IStrategoTerm typeTerm = term.getSubterm(1);
                                        if (typeTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                                            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
                                            // Names are compared first by identity, then by
                                            // structural match. For example, an oldTypeName "int"
                                            // and a type PrimType(Name("int")) pass, while
                                            // PrimType(Name("string")) ends the rule.
                                            if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()
                                                    && (typeNameTerm.getSubterm(0) == oldTypeName
                                                    || oldTypeName.match(typeNameTerm.getSubterm(0))) && m_685.value != null) {
                                                // The location from
                                                // get$Grand$Grand$Grand$Grand$Parent$Location_0_1 is
                                                // both the report$Start subject and the ancestor
                                                // argument of the migration. A null result ends the
                                                // rule.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        m_685.value, path);
                                                if (term != null) {
                                                    ancestor = term;
                                                    savedTerm = term;
                                                    IStrategoTerm beforeReport = term;
                                                    IStrategoTerm reportSubject = null;
                                                    reportSubject = term;
                                                    // If report$Start returns null or l_685.value is
                                                    // null, control goes to the failure path, the same
                                                    // as a failed migration.
                                                    term = report$Start_0_1.instance.invoke(context, reportSubject,
                                                            editor_2.const214);
                                                    migrateOrReport: {
                                                        if (term != null && l_685.value != null) {
                                                            // Term arguments in order: l_685.value, attName,
                                                            // oldTypeName, newType, the ancestor location, and
                                                            // m_685.value.
                                                            term = attribute_type_change_migration_0_5.instance.invoke(context,
                                                                    l_685.value, attName, oldTypeName, newType, ancestor,
                                                                    m_685.value);
                                                            if (term != null) {
                                                                migrated = term;
                                                                term = report$End_0_0.instance.invoke(context, term);
                                                                if (term != null) {
                                                                    break migrateOrReport;
                                                                }
                                                            }
                                                        }
                                                        // Failure path: the ancestor location is bound as
                                                        // the failing term. Stack frame names and a
                                                        // LogCriticalAndExitI message carrying it are then
                                                        // passed to report_failure_1_0.
                                                        term = beforeReport;
                                                        TermReference failureTerm = new TermReference();
                                                        if (failureTerm.value == null) {
                                                            failureTerm.value = term;
                                                        } else if (failureTerm.value != term && !failureTerm.value.match(term)) {
                                                            break changeType;
                                                        }
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null) {
                                                            break changeType;
                                                        }
                                                        // The message strategy gets failureTerm through its
                                                        // message field before report_failure_1_0 runs.
                                                        LogCriticalAndExitI failureMessage = new LogCriticalAndExitI();
                                                        failureMessage.message = failureTerm;
                                                        term = report_failure_1_0.instance.invoke(context, term,
                                                                failureMessage);
                                                        if (term == null) {
                                                            break changeType;
                                                        }
                                                    }
                                                    // As in the first rule, only a successful migration
                                                    // sets migrated. A non-null report_failure_1_0
                                                    // result still falls through to the reset and the
                                                    // next rule.
                                                    term = savedTerm;
                                                    if (migrated != null) {
                                                        term = migrated;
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
            term = initialTerm;
        }
        // Fifth rule: has the structure of the fourth rule, except that the attribute's type must
        // be DeclType(Name(oldTypeName)) rather than PrimType. It accepts the substitution when
        // is$Super_0_1 succeeds on the pair (newType, oldTypeName).
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm path = null;
            IStrategoTerm newType = null;
            IStrategoTerm oldTypeName = null;
            IStrategoTerm superCheck = null;
            path = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                newType = change.getSubterm(0);
                if (m_685.value != null) {
                    // The parent lookup must give Name(oldTypeName). That name is later compared
                    // with the declared type name and placed in the is$Super_0_1 pair.
                    term = get$Parent$Location_0_1.instance.invoke(context, m_685.value, path);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                        oldTypeName = term.getSubterm(0);
                        if (m_685.value != null) {
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_685.value, path);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm nameTerm = term.getSubterm(0);
                                if (nameTerm.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                                    IStrategoTerm typeTerm = term.getSubterm(1);
                                    if (typeTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                                        IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
                                        if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()
                                                && (typeNameTerm.getSubterm(0) == oldTypeName || oldTypeName.match(typeNameTerm.getSubterm(0)))
                                                && m_685.value != null) {
                                            // This lookup only has to return non-null. Its result
                                            // is overwritten at once by the tuple and is not used.
                                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    m_685.value, path);
                                            if (term != null) {
                                                term = termFactory.makeTuple(new IStrategoTerm[]{newType, oldTypeName});
                                                // is$Super_0_1 also receives m_685.value. Its
                                                // non-null result is the report$Start subject,
                                                // reported with const216.
                                                term = is$Super_0_1.instance.invoke(context, term, m_685.value);
                                                if (term != null) {
                                                    superCheck = term;
                                                    term = report$Start_0_1.instance.invoke(context, superCheck,
                                                            editor_2.const216);
                                                    if (term != null && l_685.value != null) {
                                                        // As in the second rule, the returned term is
                                                        // report$End applied to identity_migration_0_0's
                                                        // result on l_685.value.
                                                        term = identity_migration_0_0.instance.invoke(context,
                                                                l_685.value);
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
            // Restores the input before the two retype rules, which check the constructor of term
            // directly.
            term = initialTerm;
        }
        // The three TermReferences declared here are later assigned into the lifted829 step. That
        // step therefore receives the same reference objects this rule binds, not copies of their
        // values.
        IStrategoTerm beforeRetype = term;
        IStrategoTerm retypePath = null;
        IStrategoTerm newTypeName = null;
        IStrategoTerm primTypeName = null;
        TermReference newTypeRef = new TermReference();
        TermReference matchingAttName = new TermReference();
        IStrategoTerm ownerType = null;
        TermReference attNameRef = new TermReference();
        IStrategoTerm conveyed = null;
        IStrategoTerm locsA = null;
        IStrategoTerm locsB = null;
        IStrategoTerm locsC = null;
        IStrategoTerm newTypeDisplay = null;
        IStrategoTerm ownerTypeDisplay = null;
        IStrategoTerm newTypeDisplayCopy = null;
        IStrategoTerm reportResult = null;
        retype: {
            // Sixth rule: matches Transformation(retypePath,
            // Substitution(DeclType(Name(newTypeName)))) when the path's get$Parent$Location_0_1
            // location is Att(Name(attName), PrimType(Name(primTypeName)), _).
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                retypePath = term.getSubterm(0);
                IStrategoTerm retypeChange = term.getSubterm(1);
                if (retypeChange.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) retypeChange).getConstructor()) {
                    IStrategoTerm declType = retypeChange.getSubterm(0);
                    if (declType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                        IStrategoTerm declTypeName = declType.getSubterm(0);
                        if (declTypeName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                            newTypeName = declTypeName.getSubterm(0);
                            if (m_685.value != null) {
                                // term, locsA, locsB and locsC all hold m_685.value. Each lookup
                                // starts from it, and the copies keep it while term is overwritten
                                // by lookup results.
                                term = m_685.value;
                                locsA = m_685.value;
                                term = get$Parent$Location_0_1.instance.invoke(context, term, retypePath);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm parentName = term.getSubterm(0);
                                    if (parentName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
                                        // attNameRef is fresh and empty here, so the attribute
                                        // name is bound into it. It later feeds the message text,
                                        // the conveyor's last term argument and the lifted829
                                        // step.
                                        if (attNameRef.value == null) {
                                            attNameRef.value = parentName.getSubterm(0);
                                        } else if (attNameRef.value != parentName.getSubterm(0)
                                                && !attNameRef.value.match(parentName.getSubterm(0))) {
                                            break retype;
                                        }
                                        IStrategoTerm parentType = term.getSubterm(1);
                                        if (parentType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) parentType).getConstructor()) {
                                            IStrategoTerm parentTypeName = parentType.getSubterm(0);
                                            if (parentTypeName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) parentTypeName).getConstructor()) {
                                                primTypeName = parentTypeName.getSubterm(0);
                                                term = locsA;
                                                locsB = locsA;
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, retypePath);
                                                if (term != null) {
                                                    // ownerType is the location from
                                                    // get$Grand$Grand$Parent$Location_0_1. It is shown
                                                    // in the message through type$Name_0_0 and passed to
                                                    // object$Conveyor_4_4.
                                                    ownerType = term;
                                                    term = locsB;
                                                    locsC = locsB;
                                                    // get$Type_0_1 runs on m_685.value with newTypeName
                                                    // as argument. Its non-null result is bound into
                                                    // newTypeRef.
                                                    term = get$Type_0_1.instance.invoke(context, term, newTypeName);
                                                    if (term != null) {
                                                        if (newTypeRef.value == null) {
                                                            newTypeRef.value = term;
                                                        } else if (newTypeRef.value != term && !newTypeRef.value.match(term)) {
                                                            break retype;
                                                        }
                                                        term = locsC;
                                                        if (newTypeRef.value != null) {
                                                            // get$Att$Of$Type_0_2 receives the new type,
                                                            // primTypeName and m_685.value. getfirst_1_0 with
                                                            // lifted828 is then applied to that result.
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    newTypeRef.value, primTypeName, m_685.value);
                                                            if (term != null) {
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        lifted828.instance);
                                                                // The selected term must be Att(Name(n), ...). n is
                                                                // bound into matchingAttName, which the lifted829
                                                                // step receives by reference.
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm foundName = term.getSubterm(0);
                                                                    if (foundName.getTermType() == IStrategoTerm.APPL
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) foundName).getConstructor()) {
                                                                        if (matchingAttName.value == null) {
                                                                            matchingAttName.value = foundName.getSubterm(0);
                                                                        } else if (matchingAttName.value != foundName.getSubterm(0)
                                                                                && !matchingAttName.value.match(foundName.getSubterm(0))) {
                                                                            break retype;
                                                                        }
                                                                        if (newTypeRef.value != null) {
                                                                            // type$Name_0_0 runs on the new type and then on
                                                                            // ownerType. Both results must be non-null before
                                                                            // the message is built.
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    newTypeRef.value);
                                                                            if (term != null) {
                                                                                newTypeDisplay = term;
                                                                                newTypeDisplayCopy = term;
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        ownerType);
                                                                                if (term != null) {
                                                                                    ownerTypeDisplay = term;
                                                                                    term = newTypeDisplayCopy;
                                                                                    if (attNameRef.value != null) {
                                                                                        // Builds the list [const217, ownerTypeDisplay,
                                                                                        // const188, attName | constCons23] and joins it with
                                                                                        // concat_strings_0_0, which needs string elements.
                                                                                        // Example: with ownerTypeDisplay "Person" and
                                                                                        // attribute name "age", the text is const217,
                                                                                        // "Person", const188, "age" and the strings in
                                                                                        // constCons23, joined in that order.
                                                                                        term = termFactory.makeListCons(editor_2.const217,
                                                                                                termFactory.makeListCons(ownerTypeDisplay,
                                                                                                termFactory.makeListCons(editor_2.const188,
                                                                                                termFactory.makeListCons(attNameRef.value,
                                                                                                (IStrategoList) editor_2.constCons23))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            // report$Start gets the new type's display name as
                                                                                            // subject and the built text as argument. A null
                                                                                            // result ends the rule before the conveyor runs.
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    newTypeDisplay, term);
                                                                                            if (term != null) {
                                                                                                reportResult = term;
                                                                                                IStrategoTerm beforeConvey = term;
                                                                                                conveyOrReport: {
                                                                                                    // object$Conveyor_4_4 runs on l_685.value with four
                                                                                                    // strategy arguments: the lifted829 step, _Id,
                                                                                                    // flush$Update$Cache_0_0 and _Id. Its four term
                                                                                                    // arguments are l_685.value, ownerType, m_685.value
                                                                                                    // and the attribute name.
                                                                                                    if (l_685.value != null) {
                                                                                                        term = l_685.value;
                                                                                                        // The step gets the three references bound above and
                                                                                                        // the m_685 reference itself, so it sees their
                                                                                                        // current values when it runs.
                                                                                                        lifted829 conveyorStep = new lifted829();
                                                                                                        conveyorStep.z_381 = newTypeRef;
                                                                                                        conveyorStep.a_382 = matchingAttName;
                                                                                                        conveyorStep.c_382 = attNameRef;
                                                                                                        conveyorStep.m_685 = m_685;
                                                                                                        term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                                term, conveyorStep, _Id.instance,
                                                                                                                flush$Update$Cache_0_0.instance,
                                                                                                                _Id.instance, l_685.value, ownerType,
                                                                                                                m_685.value, attNameRef.value);
                                                                                                        if (term != null) {
                                                                                                            conveyed = term;
                                                                                                            break conveyOrReport;
                                                                                                        }
                                                                                                    }
                                                                                                    // Failure path: the report$Start result is bound as
                                                                                                    // the failing term for the lifted835 message, after
                                                                                                    // the stack frame names are collected.
                                                                                                    term = beforeConvey;
                                                                                                    TermReference failureTerm = new TermReference();
                                                                                                    if (failureTerm.value == null) {
                                                                                                        failureTerm.value = term;
                                                                                                    } else if (failureTerm.value != term
                                                                                                            && !failureTerm.value.match(term)) {
                                                                                                        break retype;
                                                                                                    }
                                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                    if (term == null) {
                                                                                                        break retype;
                                                                                                    }
                                                                                                    // The message strategy carries failureTerm. A null
                                                                                                    // result from report_failure_1_0 ends the rule.
                                                                                                    lifted835 failureMessage = new lifted835();
                                                                                                    failureMessage.p_382 = failureTerm;
                                                                                                    term = report_failure_1_0.instance.invoke(context,
                                                                                                            term, failureMessage);
                                                                                                    if (term == null) {
                                                                                                        break retype;
                                                                                                    }
                                                                                                }
                                                                                                // Only a successful conveyor call sets conveyed. The
                                                                                                // rule returns report$End applied to it, unlike the
                                                                                                // first and fourth rules, which return the raw
                                                                                                // migration result.
                                                                                                term = reportResult;
                                                                                                if (conveyed != null) {
                                                                                                    term = report$End_0_0.instance.invoke(context,
                                                                                                            conveyed);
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
        // Seventh rule: repeats the sixth rule with fresh locals and references, so nothing bound
        // during a failed sixth-rule attempt carries over. It differs only in const218 for the
        // message, lifted836 for getfirst_1_0, the lifted837 step, lifted840 in place of
        // flush$Update$Cache_0_0, and the lifted842 failure message.
        term = beforeRetype;
        IStrategoTerm beforeSubRetype = term;
        IStrategoTerm subPath = null;
        IStrategoTerm subNewTypeName = null;
        IStrategoTerm subPrimTypeName = null;
        TermReference subNewTypeRef = new TermReference();
        TermReference subMatchingAttName = new TermReference();
        IStrategoTerm subOwnerType = null;
        TermReference subAttNameRef = new TermReference();
        IStrategoTerm subConveyed = null;
        IStrategoTerm subLocsA = null;
        IStrategoTerm subLocsB = null;
        IStrategoTerm subLocsC = null;
        IStrategoTerm subNewTypeDisplay = null;
        IStrategoTerm subOwnerTypeDisplay = null;
        IStrategoTerm subNewTypeDisplayCopy = null;
        IStrategoTerm subReportResult = null;
        // Since the pattern equals the sixth rule's, a term matches here only after some lookup or
        // call in the sixth rule returned null.
        subRetype: {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                subPath = term.getSubterm(0);
                IStrategoTerm subChange = term.getSubterm(1);
                if (subChange.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) subChange).getConstructor()) {
                    IStrategoTerm subDeclType = subChange.getSubterm(0);
                    if (subDeclType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) subDeclType).getConstructor()) {
                        IStrategoTerm subDeclTypeName = subDeclType.getSubterm(0);
                        if (subDeclTypeName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) subDeclTypeName).getConstructor()) {
                            subNewTypeName = subDeclTypeName.getSubterm(0);
                            if (m_685.value != null) {
                                term = m_685.value;
                                subLocsA = m_685.value;
                                // Same parent lookup as the sixth rule. It must yield an Att with
                                // a Name and a PrimType(Name(_)) type, or the rule ends.
                                term = get$Parent$Location_0_1.instance.invoke(context, term, subPath);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm subParentName = term.getSubterm(0);
                                    if (subParentName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) subParentName).getConstructor()) {
                                        if (subAttNameRef.value == null) {
                                            subAttNameRef.value = subParentName.getSubterm(0);
                                        } else if (subAttNameRef.value != subParentName.getSubterm(0)
                                                && !subAttNameRef.value.match(subParentName.getSubterm(0))) {
                                            break subRetype;
                                        }
                                        IStrategoTerm subParentType = term.getSubterm(1);
                                        if (subParentType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) subParentType).getConstructor()) {
                                            IStrategoTerm subParentTypeName = subParentType.getSubterm(0);
                                            if (subParentTypeName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) subParentTypeName).getConstructor()) {
                                                subPrimTypeName = subParentTypeName.getSubterm(0);
                                                term = subLocsA;
                                                subLocsB = subLocsA;
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, subPath);
                                                if (term != null) {
                                                    subOwnerType = term;
                                                    term = subLocsB;
                                                    subLocsC = subLocsB;
                                                    // get$Type_0_1 on m_685.value with the new type
                                                    // name. The result is bound into subNewTypeRef for
                                                    // the lifted837 step.
                                                    term = get$Type_0_1.instance.invoke(context, term, subNewTypeName);
                                                    if (term != null) {
                                                        if (subNewTypeRef.value == null) {
                                                            subNewTypeRef.value = term;
                                                        } else if (subNewTypeRef.value != term && !subNewTypeRef.value.match(term)) {
                                                            break subRetype;
                                                        }
                                                        term = subLocsC;
                                                        if (subNewTypeRef.value != null) {
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    subNewTypeRef.value, subPrimTypeName, m_685.value);
                                                            if (term != null) {
                                                                // lifted836 takes the place of lifted828. The
                                                                // selected term must still be Att(Name(n), ...) for
                                                                // the rule to go on.
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        lifted836.instance);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm subFoundName = term.getSubterm(0);
                                                                    if (subFoundName.getTermType() == IStrategoTerm.APPL
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) subFoundName).getConstructor()) {
                                                                        if (subMatchingAttName.value == null) {
                                                                            subMatchingAttName.value = subFoundName.getSubterm(0);
                                                                        } else if (subMatchingAttName.value != subFoundName.getSubterm(0)
                                                                                && !subMatchingAttName.value.match(subFoundName.getSubterm(0))) {
                                                                            break subRetype;
                                                                        }
                                                                        if (subNewTypeRef.value != null) {
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    subNewTypeRef.value);
                                                                            if (term != null) {
                                                                                subNewTypeDisplay = term;
                                                                                subNewTypeDisplayCopy = term;
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        subOwnerType);
                                                                                if (term != null) {
                                                                                    subOwnerTypeDisplay = term;
                                                                                    term = subNewTypeDisplayCopy;
                                                                                    if (subAttNameRef.value != null) {
                                                                                        // Same list shape as the sixth rule's message, but
                                                                                        // starting with const218: [const218, owner display,
                                                                                        // const188, attribute name | constCons23].
                                                                                        term = termFactory.makeListCons(editor_2.const218,
                                                                                                termFactory.makeListCons(subOwnerTypeDisplay,
                                                                                                termFactory.makeListCons(editor_2.const188,
                                                                                                termFactory.makeListCons(subAttNameRef.value,
                                                                                                (IStrategoList) editor_2.constCons23))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    subNewTypeDisplay, term);
                                                                                            if (term != null) {
                                                                                                subReportResult = term;
                                                                                                IStrategoTerm subBeforeConvey = term;
                                                                                                subConveyOrReport: {
                                                                                                    if (l_685.value != null) {
                                                                                                        term = l_685.value;
                                                                                                        // The lifted837 step receives the three references
                                                                                                        // of this rule and the m_685 reference.
                                                                                                        // object$Conveyor_4_4 then gets lifted840 as its
                                                                                                        // third strategy.
                                                                                                        lifted837 subConveyorStep = new lifted837();
                                                                                                        subConveyorStep.p_380 = subNewTypeRef;
                                                                                                        subConveyorStep.q_380 = subMatchingAttName;
                                                                                                        subConveyorStep.s_380 = subAttNameRef;
                                                                                                        subConveyorStep.m_685 = m_685;
                                                                                                        term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                                term, subConveyorStep, _Id.instance,
                                                                                                                lifted840.instance, _Id.instance,
                                                                                                                l_685.value, subOwnerType, m_685.value,
                                                                                                                subAttNameRef.value);
                                                                                                        if (term != null) {
                                                                                                            subConveyed = term;
                                                                                                            break subConveyOrReport;
                                                                                                        }
                                                                                                    }
                                                                                                    // Failure path as in the sixth rule, with the
                                                                                                    // report$Start result as failing term and a
                                                                                                    // lifted842 message.
                                                                                                    term = subBeforeConvey;
                                                                                                    TermReference subFailureTerm = new TermReference();
                                                                                                    if (subFailureTerm.value == null) {
                                                                                                        subFailureTerm.value = term;
                                                                                                    } else if (subFailureTerm.value != term
                                                                                                            && !subFailureTerm.value.match(term)) {
                                                                                                        break subRetype;
                                                                                                    }
                                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                    if (term == null) {
                                                                                                        break subRetype;
                                                                                                    }
                                                                                                    lifted842 subFailureMessage = new lifted842();
                                                                                                    subFailureMessage.c_381 = subFailureTerm;
                                                                                                    term = report_failure_1_0.instance.invoke(context,
                                                                                                            term, subFailureMessage);
                                                                                                    if (term == null) {
                                                                                                        break subRetype;
                                                                                                    }
                                                                                                }
                                                                                                // Returns report$End applied to the conveyor result,
                                                                                                // or lets the rule fail if either call returned
                                                                                                // null.
                                                                                                term = subReportResult;
                                                                                                if (subConveyed != null) {
                                                                                                    term = report$End_0_0.instance.invoke(context,
                                                                                                            subConveyed);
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
        // Restores the input, and the constructor is read again from it for the two list rules and
        // the final root-path rule.
        term = beforeSubRetype;
        IStrategoTerm beforeList = term;
        IStrategoConstructor listCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Eighth rule: TransformationList([]) returns l_685.value unchanged. In the fold done by
        // the ninth rule, this is where the chain of recursive calls stops.
        if (listCons == editor_2._consTransformationList_1) {
            IStrategoTerm transformations = term.getSubterm(0);
            if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && l_685.value != null) {
                term = l_685.value;
                return term;
            }
            term = beforeList;
        }
        // Ninth rule: folds over a non-empty list. The head is migrated with (l_685.value,
        // m_685.value) and transformed with m_685.value. TransformationList(tail) is then migrated
        // with those two results in the same argument positions. Example: for [t1, t2], t1 gives
        // L1 and M1, the call on [t2] gets (L1, M1) and gives L2 and M2, and the call on []
        // follows the eighth rule.
        if (listCons == editor_2._consTransformationList_1) {
            IStrategoTerm rest = null;
            IStrategoTerm migratedT = null;
            IStrategoTerm first = null;
            IStrategoTerm transformedLocs = null;
            IStrategoTerm transformations = term.getSubterm(0);
            migrateList: {
                if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
                    first = ((IStrategoList) transformations).head();
                    rest = ((IStrategoList) transformations).tail();
                    term = first;
                    IStrategoTerm beforeMigrate = term;
                    // The head goes through migrate_0_2 as a whole, so a Transformation or a
                    // nested TransformationList is handled by these same rules.
                    term = migrate_0_2.instance.invoke(context, term, l_685.value, m_685.value);
                    // If migration fails, errf_0_1 is given the head and const225. A non-null
                    // errf_0_1 result is then used as migratedT in place of a migration result,
                    // and a null one ends the rule.
                    if (term == null) {
                        term = beforeMigrate;
                        IStrategoTerm migrateErrorSubject = null;
                        migrateErrorSubject = term;
                        term = errf_0_1.instance.invoke(context, migrateErrorSubject, editor_2.const225);
                        if (term == null) {
                            break migrateList;
                        }
                    }
                    migratedT = term;
                    term = first;
                    IStrategoTerm beforeTransform = term;
                    // transform_0_1 runs on the head with m_685.value as argument. A failure is
                    // handled by errf_0_1 with const226 in the same way, and its result becomes
                    // transformedLocs.
                    term = transform_0_1.instance.invoke(context, term, m_685.value);
                    if (term == null) {
                        term = beforeTransform;
                        IStrategoTerm transformErrorSubject = null;
                        transformErrorSubject = term;
                        term = errf_0_1.instance.invoke(context, transformErrorSubject, editor_2.const226);
                        if (term == null) {
                            break migrateList;
                        }
                    }
                    transformedLocs = term;
                    // Wrapping the tail in a new TransformationList makes the recursive call match
                    // the eighth or ninth rule again. The recursion depth grows with the list
                    // length.
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
                    term = migrate_0_2.instance.invoke(context, term, migratedT, transformedLocs);
                    // If the recursive call fails, this rule fails and term is reset to the
                    // original list term.
                    if (term != null) {
                        return term;
                    }
                }
            }
            term = beforeList;
        }
        // Tenth rule: compares the constructor read from the restored term with Transformation. It
        // accepts Transformation(APath(RootPath()), Identity()) and requires a non-null
        // l_685.value.
        if (listCons == editor_2._consTransformation_3) {
            IStrategoTerm identity = null;
            IStrategoTerm pathTerm = term.getSubterm(0);
            if (pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) pathTerm).getConstructor()) {
                IStrategoTerm rootTerm = pathTerm.getSubterm(0);
                if (rootTerm.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) rootTerm).getConstructor()) {
                    IStrategoTerm change = term.getSubterm(1);
                    if (change.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor()
                            && l_685.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, l_685.value);
                        if (term != null) {
                            identity = term;
                            // The identity result is the report$Start subject, reported with
                            // const227. report$End then receives report$Start's output, not the
                            // migration result directly.
                            term = report$Start_0_1.instance.invoke(context, identity, editor_2.const227);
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
        // Also reached for any input that is neither a Transformation nor a TransformationList,
        // and when every matching rule had a lookup or call return null.
        return null;
    }
}
