/*
 * Builds a single SQL statement string for a two-argument term and hands it to onSql. The input's
 * constructor name and first argument are extracted, and lifted863 turns each entry of atts into a
 * value while reading the input. These values are combined with a value for the first argument and
 * one for the constructor into a comma-separated tuple. That tuple, tableName and a string built
 * from typeName are then concatenated around fixed editor_2 constants.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onSql, IStrategoTerm unusedArg, IStrategoTerm atts, IStrategoTerm tableName, IStrategoTerm typeName)
  { 
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference input = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm constructor = null;
    IStrategoTerm attValues = null;
    IStrategoTerm valueTuple = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm savedAttValues = null;
    IStrategoTerm typeValue = null;
    IStrategoTerm restoredAttValues = null;
    if (input.value == null)
      input.value = term;
    else if (input.value != term && !input.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // SSL_get_constructor yields the constructor name and SSL_get_arguments its argument list; for
    // C(a, b), constructor is the name C and firstArg is a.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    constructor = cons;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    // the input must be a constructor application with exactly two arguments
    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
    {
      firstArg = ((IStrategoList) args).head();
      IStrategoTerm rest = ((IStrategoList) args).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
      {
        IStrategoTerm restTail = ((IStrategoList) rest).tail();
        if (restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restTail).isEmpty())
        {
          term = atts;
          lifted863 attMapper = new lifted863();
          attMapper.k_415 = input;
          // Mapping fails as a whole if lifted863 fails on any attribute, ending the strategy with
          // null.
          term = map_1_0.instance.invoke(context, term, attMapper);
          if (term != null)
          {
            attValues = term;
            savedAttValues = term;
            // value$To$String_0_0 receives the first argument paired with DeclType of the
            // constructor name, not the bare argument.
            term = factory.makeTuple(new IStrategoTerm[]{ firstArg, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{ constructor }) });
            term = value$To$String_0_0.instance.invoke(context, term);
            if (term != null)
            {
              firstValue = term;
              restoredAttValues = savedAttValues;
              term = factory.makeListCons(editor_2.const64, factory.makeListCons(constructor, (IStrategoList) editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                typeValue = term;
                term = restoredAttValues;
                // checkListTail gives null when attValues is not a list, which ends the strategy
                // with failure.
                IStrategoList attValueList = Term.checkListTail(attValues);
                if (attValueList != null)
                {
                  // The tuple entries are firstValue, typeValue, const39 and then every attribute
                  // value, so two attributes give five entries.
                  term = factory.makeListCons(firstValue, factory.makeListCons(typeValue, factory.makeListCons(editor_2.const39, attValueList)));
                  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    valueTuple = term;
                    term = factory.makeListCons(editor_2.const126, factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // The statement is const246, the typeName string, const90, tableName,
                      // const245, the value tuple, then the elements of editor_2.constCons19.
                      // concat_strings_0_0 joins them before onSql sees the result.
                      term = factory.makeListCons(editor_2.const246, factory.makeListCons(term, factory.makeListCons(editor_2.const90, factory.makeListCons(tableName, factory.makeListCons(editor_2.const245, factory.makeListCons(valueTuple, (IStrategoList) editor_2.constCons19))))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = onSql.invoke(context, term);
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
          }
        }
      }
    }
    // Reached when the input does not have exactly two arguments, or when any step above returns
    // null.
    context.popOnFailure();
    return null;
  }
}
