/*
 * Turns a Transformation term whose substitution is DeclType(Name(x)) into one string term. It
 * looks names and types up through the value held in k_687 and joins a column part, a constraint
 * clause and a table clause with concat_strings_0_0. Control runs down one deep chain of matches
 * and calls, and a null from any call is a Stratego failure that abandons either the inner rule
 * inside l3 or the whole rule in l1. The inner rule binds attributeColumns, constraintClause and
 * tableClause, and the output stage after l2 can only build its result when all three are bound.
 * When the rule fails, fallbacks rewrite Some(...) substitutions into the DeclType(Name(...))
 * shape and re-enter mmt2sql_0_1, map an empty TransformationList to const2, and otherwise pass
 * the original term to mmt2sql_0_1_fragment_3 with the same k_687 cell.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose invoke takes the current term and returns either a rewritten term or null, and
 * null means failure in the Stratego Java runtime. The only instance state is the k_687 reference,
 * so every run of invoke starts from fresh locals. The parentType and superTableName cells are
 * created anew on each call, and nothing bound in one call leaks into the next.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy {
    /**
     * A reference cell whose value is the second argument to every lookup below:
     * get$Parent$Location_0_1, get$Type_0_1, table$Name_0_1 and get$Ultimate$Super$Type_0_1. The
     * cell itself, not its value, is handed to EmptySchemaComponentCheck, FirstSchemaComponent,
     * NameOfComponent and mmt2sql_0_1_fragment_3, so they all see the same binding. It must be
     * assigned before invoke runs, because the code dereferences the field without checking it for
     * null.
     */
    TermReference k_687;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the list terms that concat_strings_0_0 joins, the rebuilt
        // Transformation terms in the fallbacks, and the annotation lists attached to each
        // produced string.
        ITermFactory termFactory = context.getFactory();
        // inputTerm keeps the untouched argument, because term is overwritten by almost every call
        // below. All three fallbacks and the hand-off to mmt2sql_0_1_fragment_3 restart from this
        // saved value, not from whatever term held when the main rule gave up.
        IStrategoTerm inputTerm = term;
        // transformationName is subterm 0 of the matched Transformation. Its only use is as the
        // argument of get$Parent$Location_0_1.
        IStrategoTerm transformationName = null;
        // declTypeName is the payload inside Name(...) and is the lookup key for get$Type_0_1.
        // declType holds that call's result, which is the input of get$Ultimate$Super$Type_0_1.
        IStrategoTerm declTypeName = null;
        IStrategoTerm declType = null;
        // parentType is a TermReference rather than a plain local so the same cell can be given to
        // the attribute filter and mapper as their schema field. It is bound once, from the result
        // of get$Parent$Location_0_1, and every later use reads it through .value.
        TermReference parentType = new TermReference();
        // attributeColumns is the mapped column list from the inner rule. It is null whenever the
        // inner rule failed before the second map finished, and the output stage then fails the
        // whole rule.
        IStrategoTerm attributeColumns = null;
        // filteredAttributes keeps the filtered attribute list, because two separate map passes
        // start from it.
        IStrategoTerm filteredAttributes = null;
        // superTableName is a TermReference because FormatFailureMessage receives the cell itself
        // as its message field. It is bound from table$Name_0_1 applied to the ultimate super
        // type, and its value is also converted into definitionsString1.
        TermReference superTableName = new TermReference();
        // columnDefinitions is the interleave_0_1 result over the extended definitions list. It is
        // converted to a string twice, with two different replacement constants.
        IStrategoTerm columnDefinitions = null;
        // constraintClause and tableClause are produced inside l3 and read only after l2. Either
        // one stays null if l3 fails before reaching it, and a null there sends the output stage
        // to the fallbacks.
        IStrategoTerm constraintClause = null;
        // parentTableName is the table$Name_0_1 result for the parent type. It is converted twice:
        // once as the last part of the constraint clause and once for the table clause.
        IStrategoTerm parentTableName = null;
        IStrategoTerm tableClause = null;
        // matchedTerm holds the Transformation across the get$Parent$Location_0_1 call, which
        // replaces term with its own result.
        IStrategoTerm matchedTerm = null;
        // savedTerm, savedTerm2 and savedTerm3 all end up holding the same Transformation. term is
        // reset to them between the three output conversions, though each conversion then
        // overwrites term with its own subject.
        IStrategoTerm savedTerm = null;
        // columnsString, constraintString and the final table string are the three converted
        // pieces that the last concat_strings_0_0 joins, with const2 and const6 around them.
        IStrategoTerm columnsString = null;
        IStrategoTerm savedTerm2 = null;
        IStrategoTerm columnList = null;
        // Each Pattern/Input/Subject triple holds the arguments of one string_replace_0_2 call:
        // the subject string, the text to find (always const6 here) and the replacement. The
        // triples carry nothing from one step to the next.
        IStrategoTerm columnsPattern = null;
        IStrategoTerm columnsInput = null;
        IStrategoTerm columnsSubject = null;
        IStrategoTerm constraintString = null;
        IStrategoTerm savedTerm3 = null;
        IStrategoTerm constraintPattern = null;
        IStrategoTerm constraintInput = null;
        IStrategoTerm constraintSubject = null;
        IStrategoTerm tablePattern = null;
        IStrategoTerm tableInput = null;
        IStrategoTerm tableSubject = null;
        // l1 wraps the main rule. Any break l1, or falling off the end of the nested ifs, counts
        // as failure and resumes at the fallbacks with term reset to inputTerm. Only a full
        // success returns from inside it.
        l1: {
            // Transformation(name, Substitution(DeclType(Name(type))), _) whose parent type has no super type
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                // The Transformation's third subterm is not read by this rule. Only the name and
                // the substitution take part in the match and the lookups.
                transformationName = term.getSubterm(0);
                // Each level of the pattern is checked by term type first and then by constructor
                // identity. A term of any other shape (a list, a string, or an application with
                // another constructor) skips the whole rule.
                IStrategoTerm substitution = term.getSubterm(1);
                if (substitution.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
                    IStrategoTerm substitutedType = substitution.getSubterm(0);
                    if (substitutedType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) substitutedType).getConstructor()) {
                        IStrategoTerm typeNameTerm = substitutedType.getSubterm(0);
                        if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
                            // declTypeName is x when the input is Transformation(n,
                            // Substitution(DeclType(Name(x))), b). The same x is rebuilt into this
                            // shape by both fallbacks further down.
                            declTypeName = typeNameTerm.getSubterm(0);
                            matchedTerm = term;
                            // A null k_687.value fails the rule here, before any lookup runs, so
                            // nothing is computed without a lookup context.
                            if (k_687.value != null) {
                                // get$Parent$Location_0_1 runs with k_687.value as its current
                                // term and the transformation name as its argument. A null result
                                // means the lookup failed and the main rule is abandoned.
                                term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, transformationName);
                                if (term != null) {
                                    // On first use the result binds parentType. The else branch
                                    // only lets a second value through if it is the same object or
                                    // matches structurally; otherwise it leaves l1, since a
                                    // variable once bound must keep one value.
                                    if (parentType.value == null) {
                                        parentType.value = term;
                                    } else if (parentType.value != term && !parentType.value.match(term)) {
                                        break l1;
                                    }
                                    // The looked-up parent must be a Type with three subterms
                                    // whose subterm 1 is the nullary None. For example, Type(a,
                                    // None(), c) passes. Type(a, Some(s), c) does not match, so
                                    // the rule fails and the fallbacks take over.
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm superType = term.getSubterm(1);
                                        if (superType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()) {
                                            // Restores the matched Transformation as the current
                                            // term, because term still holds the Type. innerTerm
                                            // keeps it for the failure report, and savedTerm keeps
                                            // it for the output stage.
                                            term = matchedTerm;
                                            savedTerm = matchedTerm;
                                            IStrategoTerm innerTerm = term;
                                            // These locals belong to the inner rule only. They are
                                            // scoped inside this branch, so they vanish once the
                                            // output stage starts.
                                            IStrategoTerm definitionsTail = null;
                                            IStrategoTerm definitions = null;
                                            IStrategoTerm allDefinitions = null;
                                            IStrategoTerm definitionsString1 = null;
                                            IStrategoTerm pattern1 = null;
                                            IStrategoTerm input1 = null;
                                            IStrategoTerm subject1 = null;
                                            IStrategoTerm definitionsString2 = null;
                                            IStrategoTerm pattern2 = null;
                                            IStrategoTerm input2 = null;
                                            IStrategoTerm subject2 = null;
                                            IStrategoTerm definitionsString3 = null;
                                            IStrategoTerm pattern3 = null;
                                            IStrategoTerm input3 = null;
                                            IStrategoTerm subject3 = null;
                                            IStrategoTerm pattern4 = null;
                                            IStrategoTerm input4 = null;
                                            IStrategoTerm subject4 = null;
                                            IStrategoTerm pattern5 = null;
                                            IStrategoTerm input5 = null;
                                            IStrategoTerm subject5 = null;
                                            // l2 holds the inner rule followed by its failure
                                            // handler. A successful inner rule ends with break l2,
                                            // which skips the handler. Any break l3, or falling
                                            // out of the nested ifs in l3, runs the handler.
                                            l2: {
                                                // l3 is the inner rule proper. Every failure inside
                                                // it jumps to the end of l3, which is exactly the
                                                // start of the failure handler.
                                                l3: {
                                                    // k_687.value is checked again here because every
                                                    // lookup inside the inner rule passes it as an
                                                    // argument.
                                                    if (k_687.value != null) {
                                                        // get$Type_0_1 takes the lookup context as its
                                                        // current term and the declared type name as its
                                                        // argument. The result is kept as declType for the
                                                        // super-type lookup two steps later.
                                                        term = get$Type_0_1.instance.invoke(context, k_687.value, declTypeName);
                                                        if (term != null) {
                                                            declType = term;
                                                            if (parentType.value != null) {
                                                                // table$Name_0_1 is applied to the bound parent type
                                                                // with the lookup context as argument. A null here
                                                                // fails the inner rule before any string is built.
                                                                term = table$Name_0_1.instance.invoke(context,
                                                                        parentType.value, k_687.value);
                                                                if (term != null) {
                                                                    // parentTableName is reused twice later: replaced
                                                                    // with const295 as the last part of the constraint
                                                                    // clause, and replaced with const286 inside the
                                                                    // table clause.
                                                                    parentTableName = term;
                                                                    // The ultimate super type is not stored. It goes
                                                                    // straight into table$Name_0_1, and only the
                                                                    // resulting name is kept.
                                                                    term = get$Ultimate$Super$Type_0_1.instance.invoke(context,
                                                                            declType, k_687.value);
                                                                    if (term != null) {
                                                                        term = table$Name_0_1.instance.invoke(context,
                                                                                term, k_687.value);
                                                                        if (term != null) {
                                                                            // The super table name binds the superTableName cell
                                                                            // on first use. A later different value would fail
                                                                            // the inner rule through break l3 instead of
                                                                            // overwriting it.
                                                                            if (superTableName.value == null) {
                                                                                superTableName.value = term;
                                                                            } else if (superTableName.value != term
                                                                                    && !superTableName.value.match(term)) {
                                                                                break l3;
                                                                            }
                                                                            // The attribute lookup reads parentType through its
                                                                            // cell, the same cell the filter and mapper below
                                                                            // receive.
                                                                            if (parentType.value != null) {
                                                                                // type$Atts_0_0 runs with the parent type as current
                                                                                // term and takes no arguments. Its result is the
                                                                                // list the filter and the maps walk.
                                                                                term = type$Atts_0_0.instance.invoke(context,
                                                                                        parentType.value);
                                                                                if (term != null) {
                                                                                    // EmptySchemaComponentCheck gets the k_687 and
                                                                                    // parentType cells, not copies of their values.
                                                                                    // filter_1_0 keeps the predicate's result for each
                                                                                    // element on which it succeeds and drops the others,
                                                                                    // so the filter itself fails only if its input is
                                                                                    // not a list.
                                                                                    EmptySchemaComponentCheck attributeFilter = new EmptySchemaComponentCheck();
                                                                                    attributeFilter.component = k_687;
                                                                                    attributeFilter.schema = parentType;
                                                                                    term = filter_1_0.instance.invoke(context, term,
                                                                                            attributeFilter);
                                                                                    if (term != null) {
                                                                                        // The filtered list is saved because it is walked
                                                                                        // twice: first toward attributeColumns, then again
                                                                                        // from the start toward the definitions.
                                                                                        filteredAttributes = term;
                                                                                        // map_1_0 applies FirstSchemaComponent to each
                                                                                        // element and fails as a whole if any single element
                                                                                        // fails. One unmappable attribute therefore fails
                                                                                        // the inner rule at this point.
                                                                                        FirstSchemaComponent attributeMapper = new FirstSchemaComponent();
                                                                                        attributeMapper.component = k_687;
                                                                                        attributeMapper.schema = parentType;
                                                                                        term = map_1_0.instance.invoke(context, term,
                                                                                                attributeMapper);
                                                                                        if (term != null) {
                                                                                            // A second map runs over the first map's output with
                                                                                            // FormatFailureMessage, whose message field is the
                                                                                            // superTableName cell. Its output list becomes
                                                                                            // attributeColumns, which the output stage joins
                                                                                            // into columnsString.
                                                                                            FormatFailureMessage columnMapper = new FormatFailureMessage();
                                                                                            columnMapper.message = superTableName;
                                                                                            term = map_1_0.instance.invoke(context, term,
                                                                                                    columnMapper);
                                                                                            if (term != null) {
                                                                                                attributeColumns = term;
                                                                                                // The second pass starts again from
                                                                                                // filteredAttributes, not from the column list just
                                                                                                // produced.
                                                                                                term = filteredAttributes;
                                                                                                // NameOfComponent receives only the k_687 cell. Its
                                                                                                // mapped list is the definitions list extended
                                                                                                // below.
                                                                                                NameOfComponent definitionMapper = new NameOfComponent();
                                                                                                definitionMapper.component = k_687;
                                                                                                term = map_1_0.instance.invoke(context, term,
                                                                                                        definitionMapper);
                                                                                                if (term != null) {
                                                                                                // definitions and definitionsTail name the same
                                                                                                // list. checkListTail returns it typed as an
                                                                                                // IStrategoList, or null if the mapped result is not
                                                                                                // a list, and null fails the inner rule.
                                                                                                definitions = term;
                                                                                                definitionsTail = term;
                                                                                                term = definitions;
                                                                                                IStrategoList definitionsList = Term.checkListTail(definitionsTail);
                                                                                                if (definitionsList != null) {
                                                                                                // Prepends const82, const123 and const124, in that
                                                                                                // order, to the mapped definitions. A mapped list
                                                                                                // [a, b] becomes [const82, const123, const124, a,
                                                                                                // b].
                                                                                                term = termFactory.makeListCons(editor_2.const82,
                                                                                                        termFactory.makeListCons(editor_2.const123,
                                                                                                        termFactory.makeListCons(editor_2.const124,
                                                                                                        definitionsList)));
                                                                                                allDefinitions = term;
                                                                                                // interleave_0_1 receives the extended list as its
                                                                                                // current term and const61 as its term argument. Its
                                                                                                // result is columnDefinitions, which is converted
                                                                                                // twice below.
                                                                                                term = interleave_0_1.instance.invoke(context,
                                                                                                        allDefinitions, editor_2.const61);
                                                                                                if (term != null) {
                                                                                                columnDefinitions = term;
                                                                                                // superTableName.value is the first of five values
                                                                                                // turned into strings, each followed by a
                                                                                                // string_replace_0_2 with its own replacement
                                                                                                // constant.
                                                                                                if (superTableName.value != null) {
                                                                                                term = superTableName.value;
                                                                                                // Convert to a string; report the term when no conversion applies
                                                                                                IStrategoTerm beforeConcat1 = term;
                                                                                                // The conversion tries concat_strings_0_0 first, for
                                                                                                // a list of strings. If that fails, is_string_0_0 is
                                                                                                // tried, then int_to_string_0_0, then
                                                                                                // real_to_string_0_0. Each failed try restores term
                                                                                                // from the copy saved just before it, so the next
                                                                                                // try sees the original value. For example, an
                                                                                                // integer fails the first two tries and becomes its
                                                                                                // decimal string in the third.
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeConcat1;
                                                                                                IStrategoTerm beforeIsString1 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIsString1;
                                                                                                IStrategoTerm beforeIntToString1 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIntToString1;
                                                                                                IStrategoTerm beforeRealToString1 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeRealToString1;
                                                                                                IStrategoTerm unconvertible1 = null;
                                                                                                IStrategoTerm callerFrames1 = null;
                                                                                                IStrategoTerm reportFrames1 = null;
                                                                                                unconvertible1 = term;
                                                                                                // When no conversion applies, the primitive
                                                                                                // SSL_stacktrace_get_all_frame_names fetches the
                                                                                                // current frame names. A null, non-list or empty
                                                                                                // result fails the inner rule.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                // tail drops the first frame name, and the rest
                                                                                                // becomes the current term of report_failure_0_2,
                                                                                                // with const285 and the unconvertible term as its
                                                                                                // arguments. A null from the report fails the inner
                                                                                                // rule.
                                                                                                callerFrames1 = ((IStrategoList) term).tail();
                                                                                                reportFrames1 = callerFrames1;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames1, editor_2.const285, unconvertible1);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // term now holds either the converted string or
                                                                                                // whatever report_failure_0_2 returned, and either
                                                                                                // is passed on as the subject of the replacement.
                                                                                                input1 = term;
                                                                                                pattern1 = editor_2.const6;
                                                                                                subject1 = input1;
                                                                                                // Replaces const6 in the subject with const292. The
                                                                                                // result is definitionsString1, which sits right
                                                                                                // after const298 in the constraint clause.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        subject1, pattern1, editor_2.const292);
                                                                                                if (term != null) {
                                                                                                definitionsString1 = term;
                                                                                                // columnDefinitions goes through the full conversion
                                                                                                // again from the start. This pass ends in a
                                                                                                // replacement with const293 and gives
                                                                                                // definitionsString2.
                                                                                                term = columnDefinitions;
                                                                                                IStrategoTerm beforeConcat2 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeConcat2;
                                                                                                IStrategoTerm beforeIsString2 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIsString2;
                                                                                                IStrategoTerm beforeIntToString2 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIntToString2;
                                                                                                IStrategoTerm beforeRealToString2 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeRealToString2;
                                                                                                IStrategoTerm unconvertible2 = null;
                                                                                                IStrategoTerm callerFrames2 = null;
                                                                                                IStrategoTerm reportFrames2 = null;
                                                                                                unconvertible2 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                callerFrames2 = ((IStrategoList) term).tail();
                                                                                                reportFrames2 = callerFrames2;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames2, editor_2.const285, unconvertible2);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                input2 = term;
                                                                                                pattern2 = editor_2.const6;
                                                                                                subject2 = input2;
                                                                                                // A null from string_replace_0_2 fails the inner
                                                                                                // rule like any other call. No report is made for
                                                                                                // it, unlike a failed conversion.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        subject2, pattern2, editor_2.const293);
                                                                                                if (term != null) {
                                                                                                definitionsString2 = term;
                                                                                                // A third run over columnDefinitions, identical up
                                                                                                // to the replacement constant const294. Its result
                                                                                                // is definitionsString3.
                                                                                                term = columnDefinitions;
                                                                                                IStrategoTerm beforeConcat3 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeConcat3;
                                                                                                IStrategoTerm beforeIsString3 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIsString3;
                                                                                                IStrategoTerm beforeIntToString3 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIntToString3;
                                                                                                IStrategoTerm beforeRealToString3 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeRealToString3;
                                                                                                IStrategoTerm unconvertible3 = null;
                                                                                                IStrategoTerm callerFrames3 = null;
                                                                                                IStrategoTerm reportFrames3 = null;
                                                                                                unconvertible3 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                callerFrames3 = ((IStrategoList) term).tail();
                                                                                                reportFrames3 = callerFrames3;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames3, editor_2.const285, unconvertible3);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                input3 = term;
                                                                                                pattern3 = editor_2.const6;
                                                                                                subject3 = input3;
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        subject3, pattern3, editor_2.const294);
                                                                                                if (term != null) {
                                                                                                definitionsString3 = term;
                                                                                                // parentTableName is converted next, and replacing
                                                                                                // const6 with const295 gives the last variable part
                                                                                                // of the constraint clause.
                                                                                                term = parentTableName;
                                                                                                IStrategoTerm beforeConcat4 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeConcat4;
                                                                                                IStrategoTerm beforeIsString4 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIsString4;
                                                                                                IStrategoTerm beforeIntToString4 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIntToString4;
                                                                                                IStrategoTerm beforeRealToString4 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeRealToString4;
                                                                                                IStrategoTerm unconvertible4 = null;
                                                                                                IStrategoTerm callerFrames4 = null;
                                                                                                IStrategoTerm reportFrames4 = null;
                                                                                                unconvertible4 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                callerFrames4 = ((IStrategoList) term).tail();
                                                                                                reportFrames4 = callerFrames4;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames4, editor_2.const285, unconvertible4);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                input4 = term;
                                                                                                pattern4 = editor_2.const6;
                                                                                                subject4 = input4;
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        subject4, pattern4, editor_2.const295);
                                                                                                if (term != null) {
                                                                                                // Builds the constraint parts: const298,
                                                                                                // definitionsString1, const297, definitionsString2,
                                                                                                // const296, definitionsString3, const129 and the
                                                                                                // replaced parent table name, followed by the
                                                                                                // elements of constCons19, which serves as the
                                                                                                // list's tail.
                                                                                                term = termFactory.makeListCons(editor_2.const298,
                                                                                                        termFactory.makeListCons(definitionsString1,
                                                                                                        termFactory.makeListCons(editor_2.const297,
                                                                                                        termFactory.makeListCons(definitionsString2,
                                                                                                        termFactory.makeListCons(editor_2.const296,
                                                                                                        termFactory.makeListCons(definitionsString3,
                                                                                                        termFactory.makeListCons(editor_2.const129,
                                                                                                        termFactory.makeListCons(term,
                                                                                                        (IStrategoList) editor_2.constCons19))))))));
                                                                                                // concat_strings_0_0 joins the parts in list order.
                                                                                                // It fails if any part is not a string, and that
                                                                                                // fails the inner rule.
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term != null) {
                                                                                                // The joined string's annotations are replaced with
                                                                                                // the list constNil0, checked by checkListAnnos. The
                                                                                                // result is stored as constraintClause.
                                                                                                term = termFactory.annotateTerm(term,
                                                                                                        Term.checkListAnnos(termFactory,
                                                                                                        editor_2.constNil0));
                                                                                                constraintClause = term;
                                                                                                // parentTableName is converted a second time from
                                                                                                // scratch. This time const6 is replaced with
                                                                                                // const286, for the table clause.
                                                                                                term = parentTableName;
                                                                                                IStrategoTerm beforeConcat5 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeConcat5;
                                                                                                IStrategoTerm beforeIsString5 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIsString5;
                                                                                                IStrategoTerm beforeIntToString5 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeIntToString5;
                                                                                                IStrategoTerm beforeRealToString5 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = beforeRealToString5;
                                                                                                IStrategoTerm unconvertible5 = null;
                                                                                                IStrategoTerm callerFrames5 = null;
                                                                                                IStrategoTerm reportFrames5 = null;
                                                                                                unconvertible5 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                callerFrames5 = ((IStrategoList) term).tail();
                                                                                                reportFrames5 = callerFrames5;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames5, editor_2.const285, unconvertible5);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                input5 = term;
                                                                                                pattern5 = editor_2.const6;
                                                                                                subject5 = input5;
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        subject5, pattern5, editor_2.const286);
                                                                                                if (term != null) {
                                                                                                // Table clause parts: const299, then the replaced
                                                                                                // parent table name, then the elements of
                                                                                                // constCons19 as tail. They are joined and annotated
                                                                                                // the same way as the constraint clause.
                                                                                                term = termFactory.makeListCons(editor_2.const299,
                                                                                                        termFactory.makeListCons(term,
                                                                                                        (IStrategoList) editor_2.constCons19));
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term != null) {
                                                                                                term = termFactory.annotateTerm(term,
                                                                                                        Term.checkListAnnos(termFactory,
                                                                                                        editor_2.constNil0));
                                                                                                tableClause = term;
                                                                                                // Both clauses are bound, so the inner rule
                                                                                                // succeeded and leaving l2 skips the failure report.
                                                                                                break l2;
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
                                                // The inner rule failed: report it with the current stack trace
                                                term = innerTerm;
                                                // The failure report starts from innerTerm, the
                                                // matched Transformation, so the report shows the
                                                // input of the inner rule rather than the step that
                                                // failed.
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm frameNames = null;
                                                IStrategoTerm reportedTerm = null;
                                                failedTerm = term;
                                                // Unlike the reports inside the inner rule, the
                                                // whole frame-name list is passed on without
                                                // dropping its head, and there is no list or
                                                // emptiness check, only a null check.
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null) {
                                                    break l1;
                                                }
                                                frameNames = term;
                                                reportedTerm = failedTerm;
                                                // report_with_failure_0_2 takes the Transformation
                                                // as current term, with const284 and the frame names
                                                // as arguments. A null result fails the whole rule.
                                                // A non-null result lets control continue to the
                                                // output stage with only those locals the inner rule
                                                // had bound before it failed.
                                                term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                                                        editor_2.const284, frameNames);
                                                if (term == null) {
                                                    break l1;
                                                }
                                            }
                                            // The output stage is reached both after a successful
                                            // inner rule and after a handled failure. term returns
                                            // to the Transformation, and savedTerm2 keeps it
                                            // across the first conversion.
                                            term = savedTerm;
                                            savedTerm2 = term;
                                            // A null attributeColumns means the inner rule failed
                                            // before its second map, so the rule fails here and
                                            // the fallbacks run. The same holds for
                                            // constraintClause and tableClause below.
                                            if (attributeColumns != null) {
                                                columnList = attributeColumns;
                                                // The column strings are passed to interleave_0_1
                                                // with const6 as its argument, and the resulting
                                                // list is joined into one string.
                                                term = interleave_0_1.instance.invoke(context, columnList, editor_2.const6);
                                                if (term != null) {
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        // The joined string then enters the usual
                                                        // conversion, whose first try is another
                                                        // concat_strings_0_0 on it. If that fails,
                                                        // is_string_0_0 keeps a string unchanged. In this
                                                        // stage every failure, including a null report,
                                                        // exits l1 and fails the whole rule, not just an
                                                        // inner step.
                                                        IStrategoTerm beforeConcat6 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = beforeConcat6;
                                                            IStrategoTerm beforeIsString6 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = beforeIsString6;
                                                                IStrategoTerm beforeIntToString6 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeIntToString6;
                                                                    IStrategoTerm beforeRealToString6 = term;
                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = beforeRealToString6;
                                                                        IStrategoTerm unconvertible6 = null;
                                                                        IStrategoTerm callerFrames6 = null;
                                                                        IStrategoTerm reportFrames6 = null;
                                                                        unconvertible6 = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                            break l1;
                                                                        }
                                                                        callerFrames6 = ((IStrategoList) term).tail();
                                                                        reportFrames6 = callerFrames6;
                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                reportFrames6, editor_2.const285, unconvertible6);
                                                                        if (term == null) {
                                                                            break l1;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        columnsInput = term;
                                                        columnsPattern = editor_2.const6;
                                                        columnsSubject = columnsInput;
                                                        // The replacement takes const6 as both the pattern
                                                        // and the replacement, and its result becomes
                                                        // columnsString.
                                                        term = string_replace_0_2.instance.invoke(context, columnsSubject, columnsPattern,
                                                                editor_2.const6);
                                                        if (term != null) {
                                                            columnsString = term;
                                                            // term is reset to the Transformation, and
                                                            // savedTerm3 is filled for the next reset before
                                                            // tableClause is read.
                                                            term = savedTerm2;
                                                            savedTerm3 = savedTerm2;
                                                            if (constraintClause != null) {
                                                                // constraintClause goes through the same conversion
                                                                // and replacement as the column part, and the result
                                                                // becomes constraintString.
                                                                term = constraintClause;
                                                                IStrategoTerm beforeConcat7 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeConcat7;
                                                                    IStrategoTerm beforeIsString7 = term;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = beforeIsString7;
                                                                        IStrategoTerm beforeIntToString7 = term;
                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeIntToString7;
                                                                            IStrategoTerm beforeRealToString7 = term;
                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeRealToString7;
                                                                                IStrategoTerm unconvertible7 = null;
                                                                                IStrategoTerm callerFrames7 = null;
                                                                                IStrategoTerm reportFrames7 = null;
                                                                                unconvertible7 = term;
                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                    break l1;
                                                                                }
                                                                                callerFrames7 = ((IStrategoList) term).tail();
                                                                                reportFrames7 = callerFrames7;
                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                        reportFrames7, editor_2.const285, unconvertible7);
                                                                                if (term == null) {
                                                                                    break l1;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                constraintInput = term;
                                                                constraintPattern = editor_2.const6;
                                                                constraintSubject = constraintInput;
                                                                // A null from this replacement fails the whole rule,
                                                                // so the table clause is never read.
                                                                term = string_replace_0_2.instance.invoke(context,
                                                                        constraintSubject, constraintPattern, editor_2.const6);
                                                                if (term != null) {
                                                                    constraintString = term;
                                                                    term = savedTerm3;
                                                                    if (tableClause != null) {
                                                                        // tableClause is the last piece converted, and its
                                                                        // replaced form is the final element of the output
                                                                        // list.
                                                                        term = tableClause;
                                                                        IStrategoTerm beforeConcat8 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeConcat8;
                                                                            IStrategoTerm beforeIsString8 = term;
                                                                            term = is_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeIsString8;
                                                                                IStrategoTerm beforeIntToString8 = term;
                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = beforeIntToString8;
                                                                                    IStrategoTerm beforeRealToString8 = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = beforeRealToString8;
                                                                                        IStrategoTerm unconvertible8 = null;
                                                                                        IStrategoTerm callerFrames8 = null;
                                                                                        IStrategoTerm reportFrames8 = null;
                                                                                        unconvertible8 = term;
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                                            break l1;
                                                                                        }
                                                                                        callerFrames8 = ((IStrategoList) term).tail();
                                                                                        reportFrames8 = callerFrames8;
                                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                                reportFrames8, editor_2.const285, unconvertible8);
                                                                                        if (term == null) {
                                                                                            break l1;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        tableInput = term;
                                                                        tablePattern = editor_2.const6;
                                                                        tableSubject = tableInput;
                                                                        term = string_replace_0_2.instance.invoke(context,
                                                                                tableSubject, tablePattern, editor_2.const6);
                                                                        if (term != null) {
                                                                            // Final parts: const2, columnsString, const6,
                                                                            // constraintString, const6 and the converted table
                                                                            // clause, ending with constNil0 as tail. With pieces
                                                                            // C, K and T the list is [const2, C, const6, K,
                                                                            // const6, T].
                                                                            term = termFactory.makeListCons(editor_2.const2,
                                                                                    termFactory.makeListCons(columnsString,
                                                                                    termFactory.makeListCons(editor_2.const6,
                                                                                    termFactory.makeListCons(constraintString,
                                                                                    termFactory.makeListCons(editor_2.const6,
                                                                                    termFactory.makeListCons(term,
                                                                                    (IStrategoList) editor_2.constNil0))))));
                                                                            // A null from this concat, when a part is not a
                                                                            // string, fails the whole rule even though all three
                                                                            // clauses were built.
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term != null) {
                                                                                // The joined string has its annotations replaced
                                                                                // with constNil0 and is returned. This is the only
                                                                                // successful exit from the main rule.
                                                                                term = termFactory.annotateTerm(term,
                                                                                        Term.checkListAnnos(termFactory,
                                                                                        editor_2.constNil0));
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
        // The fallbacks start from the original input, because term can hold any intermediate
        // value, or null, when l1 is left.
        term = inputTerm;
        IStrategoTerm fallbackTerm = term;
        // The constructor is read once and is null for non-application terms. A term that is not a
        // Transformation or TransformationList therefore skips all three fallbacks and goes
        // straight to mmt2sql_0_1_fragment_3.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Substitution(Some(DeclType(Name(x)))) is retried as Substitution(DeclType(Name(x)))
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm someName = null;
            IStrategoTerm someTypeName = null;
            IStrategoTerm someBody = null;
            // The name and the body are carried over unchanged into the rebuilt term. Only the
            // substitution is reshaped.
            someName = term.getSubterm(0);
            IStrategoTerm someSubstitution = term.getSubterm(1);
            if (someSubstitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) someSubstitution).getConstructor()) {
                IStrategoTerm someOption = someSubstitution.getSubterm(0);
                if (someOption.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) someOption).getConstructor()) {
                    IStrategoTerm someDeclType = someOption.getSubterm(0);
                    if (someDeclType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) someDeclType).getConstructor()) {
                        IStrategoTerm someNameTerm = someDeclType.getSubterm(0);
                        if (someNameTerm.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) someNameTerm).getConstructor()) {
                            // Transformation(n, Substitution(Some(DeclType(Name(x)))), b) is
                            // rebuilt as Transformation(n, Substitution(DeclType(Name(x))), b),
                            // the exact shape the main rule matches.
                            someTypeName = someNameTerm.getSubterm(0);
                            someBody = term.getSubterm(2);
                            term = termFactory.makeAppl(editor_2._consTransformation_3,
                                    new IStrategoTerm[]{someName,
                                    termFactory.makeAppl(editor_2._consSubstitution_1,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                    new IStrategoTerm[]{someTypeName})})}), someBody});
                            // The rebuilt term is dispatched through mmt2sql_0_1 with k_687.value
                            // as its term argument. Success is returned directly, while failure
                            // restores the input and moves on to the next fallback.
                            term = mmt2sql_0_1.instance.invoke(context, term, k_687.value);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            // Restoring term matters because it may now hold the rebuilt term or null, and the
            // next fallback reads subterms from it.
            term = fallbackTerm;
        }
        // Substitution(Some(Name(x))) is retried as Substitution(DeclType(Name(x)))
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm optName = null;
            IStrategoTerm optTypeName = null;
            IStrategoTerm optBody = null;
            // Same rewrite for a Some whose payload is Name(x) with no DeclType around it. For
            // example, Transformation(n, Substitution(Some(Name(x))), b) becomes Transformation(n,
            // Substitution(DeclType(Name(x))), b).
            optName = term.getSubterm(0);
            IStrategoTerm nameSubstitution = term.getSubterm(1);
            if (nameSubstitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) nameSubstitution).getConstructor()) {
                IStrategoTerm nameOption = nameSubstitution.getSubterm(0);
                if (nameOption.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) nameOption).getConstructor()) {
                    IStrategoTerm nameTerm = nameOption.getSubterm(0);
                    if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                        optTypeName = nameTerm.getSubterm(0);
                        optBody = term.getSubterm(2);
                        term = termFactory.makeAppl(editor_2._consTransformation_3,
                                new IStrategoTerm[]{optName,
                                termFactory.makeAppl(editor_2._consSubstitution_1,
                                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                new IStrategoTerm[]{optTypeName})})}), optBody});
                        // The rebuilt term goes through mmt2sql_0_1 as before. A failure here
                        // falls back to the original input once more.
                        term = mmt2sql_0_1.instance.invoke(context, term, k_687.value);
                        if (term != null) {
                            return term;
                        }
                    }
                }
            }
            term = fallbackTerm;
        }
        // An empty transformation list yields const2
        if (constructor == editor_2._consTransformationList_1) {
            // Subterm 0 of TransformationList must be an empty list for this fallback to return.
            IStrategoTerm transformations = term.getSubterm(0);
            // A non-empty list, or a subterm that is not a list at all, does not return here and
            // is passed on to mmt2sql_0_1_fragment_3.
            if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty()) {
                term = editor_2.const2;
                return term;
            }
            term = fallbackTerm;
        }
        // Any term still unhandled goes to a fresh mmt2sql_0_1_fragment_3, which receives the same
        // k_687 cell so its lookups see the same binding.
        mmt2sql_0_1_fragment_3 nextFragment = new mmt2sql_0_1_fragment_3();
        nextFragment.k_687 = k_687;
        term = nextFragment.invoke(context, term);
        // A null from that fragment is passed through as this strategy's failure. Otherwise its
        // result is returned as is.
        if (term == null) {
            return null;
        }
        return term;
    }
}
