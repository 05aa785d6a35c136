/*
 * Generates SQL for one type declaration by splitting its attributes and handing the work to
 * on$Type_2_2. The input pair is taken apart into a Type declaration and its data; the declaration
 * supplies the type name, a base name and the attribute list. Attributes are filtered twice, once
 * by lifted854 and once by is$Plural$Att_0_0, and the first group is mapped into columns for a
 * comma-separated tuple. These bindings live in TermReferences that are passed to a lifted859
 * builder, which on$Type_2_2 runs over the data. A failed match is reported through
 * report_failure_1_0 rather than stopping at once.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * extraArg is only forwarded to on$Type_2_2. The result is whatever that call returns, or null
   * on failure, with the pushed frame popped on each path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onSql, IStrategoTerm extraArg)
  { 
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm typeAtts = null;
    TermReference typeName = new TermReference();
    IStrategoTerm columns = null;
    TermReference singleAtts = new TermReference();
    TermReference columnTuple = new TermReference();
    TermReference typeData = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference baseName = new TermReference();
    IStrategoTerm typeDecl = null;
    IStrategoTerm afterTypeMatch = null;
    IStrategoTerm afterAttSplit = null;
    IStrategoTerm beforeDebug = null;
    fail:{
      // the input is a pair (type declaration, data)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        typeDecl = term.getSubterm(0);
        if (typeData.value == null)
          typeData.value = term.getSubterm(1);
        else if (typeData.value != term.getSubterm(1) && !typeData.value.match(term.getSubterm(1)))
          break fail;
        term = typeDecl;
        afterTypeMatch = typeDecl;
        IStrategoTerm beforeTypeMatch = term;
        IStrategoTerm beforeNoBaseMatch = term;
        typeMatched:{
          // Type(Name(name), None, atts): the type is its own base
          noBaseMismatch:{
            // For Type(Name(n), None, atts), both typeName and baseName end up as n, because
            // baseName is bound from typeName.
            if ((term == typeDecl || typeDecl.match(term)) && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) 
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
              {
                if (typeName.value == null)
                  typeName.value = nameTerm.getSubterm(0);
                else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                  break noBaseMismatch;
                IStrategoTerm baseTerm = term.getSubterm(1);
                if (baseTerm.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) baseTerm).getConstructor())
                {
                  typeAtts = term.getSubterm(2);
                  if (typeName.value != null)
                  {
                    term = typeName.value;
                    if (baseName.value == null)
                    {
                      baseName.value = term;
                      break typeMatched;
                    }
                    if (baseName.value == term || baseName.value.match(term))
                      break typeMatched;
                  }
                }
              }
            }
          }
          // A Type whose second field is not None fails the branch above after typeName may
          // already be bound. That binding persists here, but it came from the same subterm, so
          // the match below still succeeds.
          term = beforeNoBaseMatch;
          // Type(Name(name), Name(base), atts)
          withBaseMismatch:{
            if ((term == typeDecl || typeDecl.match(term)) && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) 
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
              {
                if (typeName.value == null)
                  typeName.value = nameTerm.getSubterm(0);
                else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                  break withBaseMismatch;
                IStrategoTerm baseTerm = term.getSubterm(1);
                if (baseTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) baseTerm).getConstructor())
                {
                  if (baseName.value == null)
                    baseName.value = baseTerm.getSubterm(0);
                  else if (baseName.value != baseTerm.getSubterm(0) && !baseName.value.match(baseTerm.getSubterm(0)))
                    break withBaseMismatch;
                  typeAtts = term.getSubterm(2);
                  break typeMatched;
                }
              }
            }
          }
          // Reached only when neither Type form matches. If report_failure_1_0 then returns a
          // term, execution continues with typeAtts and baseName possibly unbound, and the
          // attribute split below then fails on the null typeAtts.
          term = beforeTypeMatch;
          TermReference failedType = new TermReference();
          if (failedType.value == null)
            failedType.value = term;
          else if (failedType.value != term && !failedType.value.match(term))
            break fail;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) 
            break fail;
          lifted853 typeReporter = new lifted853();
          typeReporter.h_414 = failedType;
          term = report_failure_1_0.instance.invoke(context, term, typeReporter);
          if (term == null) 
            break fail;
        }
        term = afterTypeMatch;
        afterAttSplit = afterTypeMatch;
        IStrategoTerm beforeAttSplit = term;
        attsSplit:{
          attSplitFailed:{
            if (typeAtts != null)
            {
              // filter_1_0 keeps the results where lifted854 succeeds and drops the rest, so
              // singleAtts may be empty; the second filter selects with is$Plural$Att_0_0 from the
              // same original list.
              term = filter_1_0.instance.invoke(context, typeAtts, lifted854.instance);
              if (term != null)
              {
                if (singleAtts.value == null)
                  singleAtts.value = term;
                else if (singleAtts.value != term && !singleAtts.value.match(term))
                  break attSplitFailed;
                if (typeAtts != null)
                {
                  term = filter_1_0.instance.invoke(context, typeAtts, is$Plural$Att_0_0.instance);
                  if (term != null)
                  {
                    if (pluralAtts.value == null)
                      pluralAtts.value = term;
                    else if (pluralAtts.value != term && !pluralAtts.value.match(term))
                      break attSplitFailed;
                    if (singleAtts.value != null)
                    {
                      term = singleAtts.value;
                      // lifted856 shares typeName, so each column is built with the name bound
                      // above.
                      lifted856 columnMapper = new lifted856();
                      columnMapper.x_413 = typeName;
                      term = map_1_0.instance.invoke(context, term, columnMapper);
                      if (term != null)
                      {
                        columns = term;
                        IStrategoList columnList = Term.checkListTail(columns);
                        if (columnList != null)
                        {
                          // Three fixed entries, const82, const123 and const124, precede the
                          // columns, so two single attributes give a five-entry tuple.
                          term = factory.makeListCons(editor_2.const82, factory.makeListCons(editor_2.const123, factory.makeListCons(editor_2.const124, columnList)));
                          term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (columnTuple.value == null)
                            {
                              columnTuple.value = term;
                              break attsSplit;
                            }
                            if (columnTuple.value == term || columnTuple.value.match(term))
                              break attsSplit;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached when typeAtts is null, when a filter or the mapping fails, or when
          // checkListTail rejects the mapped result; reporting works as it does for the type
          // match.
          term = beforeAttSplit;
          TermReference failedAtts = new TermReference();
          if (failedAtts.value == null)
            failedAtts.value = term;
          else if (failedAtts.value != term && !failedAtts.value.match(term))
            break fail;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) 
            break fail;
          lifted857 attsReporter = new lifted857();
          attsReporter.j_414 = failedAtts;
          term = report_failure_1_0.instance.invoke(context, term, attsReporter);
          if (term == null) 
            break fail;
        }
        term = afterAttSplit;
        beforeDebug = afterAttSplit;
        // type$Name_0_0 and debug_1_0 run for their output only. The term is restored to the
        // declaration afterwards, but if either step fails the strategy still ends.
        term = type$Name_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = debug_1_0.instance.invoke(context, term, lifted858.instance);
          if (term != null)
          {
            term = beforeDebug;
            // baseName must be bound here; it is missing only when the type match failed and the
            // report let execution continue.
            if ((term == typeDecl || typeDecl.match(term)) && baseName.value != null)
            {
              term = factory.makeListCons(editor_2.const126, factory.makeListCons(baseName.value, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null && typeData.value != null)
              {
                term = typeData.value;
                // lifted859 receives the references rather than their values, so it reads the
                // single and plural attribute lists, the column tuple, the data and the base name
                // bound above.
                lifted859 sqlBuilder = new lifted859();
                sqlBuilder.p_414 = onSql;
                sqlBuilder.a_414 = singleAtts;
                sqlBuilder.b_414 = columnTuple;
                sqlBuilder.c_414 = typeData;
                sqlBuilder.d_414 = pluralAtts;
                sqlBuilder.e_414 = baseName;
                // on$Type_2_2 runs over the data with lifted859 as its first strategy and
                // _Fail.instance as its second, and it gets the declaration and extraArg as term
                // arguments.
                term = on$Type_2_2.instance.invoke(context, term, sqlBuilder, _Fail.instance, typeDecl, extraArg);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Every failed match, null result or failed report ends here.
    context.popOnFailure();
    return null;
  } 
}
