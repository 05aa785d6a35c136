/*
 * Renames a type, taking its current name from the type argument with type$Name_0_0. The database
 * route treats the input itself as the database and builds an update command list of the new name
 * and the type name. It runs that command with execute$Update_0_1 and flushes the update cache.
 * The other routes map a lifted586 closure over the input elements, or hand a lifted589 closure to
 * $Model_1_0, sharing the type name and the new name through TermReference fields. Alternatives
 * run in a fixed order from the saved input: the database route four times, then the map, the
 * database route again, then $Model_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy
{
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm refNewName) {
    ITermFactory factory = context.getFactory();
    TermReference newName = new TermReference(refNewName);
    context.push("renameType_0_2");
    // try each alternative in turn, restoring the input term whenever one fails
    IStrategoTerm original = term;
    IStrategoTerm database1 = null;
    IStrategoTerm typeName1 = null;
    IStrategoTerm current1 = null;
    // No database check is made; the input term goes directly to execute$Update_0_1, whose result
    // decides the attempt.
    database1 = term;
    current1 = term;
    // The name comes from the type argument, so term is reset to the input just after; if
    // type$Name_0_0 fails, this attempt is skipped.
    term = type$Name_0_0.instance.invoke(context, type);
    l1: {
      if (term != null) {
        typeName1 = term;
        term = current1;
        // An unbound new name leaves the command unbuilt and moves on to the next alternative.
        if (newName.value != null) {
          // The command list holds const99, the new name, const98 and the type name, followed by
          // the elements of editor_2.constCons21.
          term = factory.makeListCons(editor_2.const99, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName1, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database1, term);
          if (term != null) {
            // A flush follows only a successful update, and its result ends the search.
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = original;
      IStrategoTerm database2 = null;
      IStrategoTerm typeName2 = null;
      IStrategoTerm current2 = null;
      database2 = term;
      current2 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null) {
        typeName2 = term;
        term = current2;
        if (newName.value != null) {
          term = factory.makeListCons(editor_2.const99, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName2, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database2, term);
          if (term != null) {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = original;
      IStrategoTerm database3 = null;
      IStrategoTerm typeName3 = null;
      IStrategoTerm current3 = null;
      database3 = term;
      current3 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null) {
        typeName3 = term;
        term = current3;
        if (newName.value != null) {
          term = factory.makeListCons(editor_2.const99, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName3, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database3, term);
          if (term != null) {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = original;
      IStrategoTerm database4 = null;
      IStrategoTerm typeName4 = null;
      IStrategoTerm current4 = null;
      database4 = term;
      current4 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null) {
        typeName4 = term;
        term = current4;
        if (newName.value != null) {
          term = factory.makeListCons(editor_2.const99, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName4, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database4, term);
          if (term != null) {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = original;
      // The reference starts unbound, so a successful type$Name_0_0 result is bound into it at the
      // first check.
      TermReference typeNameRef = new TermReference();
      IStrategoTerm elements = null;
      elements = term;
      term = type$Name_0_0.instance.invoke(context, type);
      l2: {
        l3: {
          if (term != null) {
            if (typeNameRef.value == null) {
              typeNameRef.value = term;
              break l3;
            }
            if (typeNameRef.value == term || typeNameRef.value.match(term)) {
              break l3;
            }
          }
          // Reached when type$Name_0_0 fails; the input is reported through report_failure_1_0
          // with the stack frame names.
          term = original;
          TermReference failedTerm = new TermReference();
          if (failedTerm.value == null) {
            failedTerm.value = term;
          } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
            // A failure in the reporting steps skips the map and goes to the next database
            // attempt.
            break l2;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            break l2;
          }
          lifted585 closure1 = new lifted585();
          closure1.y_286 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, closure1);
          if (term == null) {
            break l2;
          }
        }
        // If reporting succeeded, control still arrives here, with typeNameRef left unbound.
        term = elements;
        lifted586 closure2 = new lifted586();
        closure2.v_286 = typeNameRef;
        closure2.w_682 = newName;
        // map_1_0 applies the closure to every element and fails if any element fails, so one bad
        // element rejects this whole route.
        term = map_1_0.instance.invoke(context, term, closure2);
        if (term != null) {
          break l1;
        }
      }
      // The database route is tried once more after the map fails.
      term = original;
      IStrategoTerm database5 = null;
      IStrategoTerm typeName5 = null;
      IStrategoTerm current5 = null;
      database5 = term;
      current5 = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null) {
        typeName5 = term;
        term = current5;
        if (newName.value != null) {
          term = factory.makeListCons(editor_2.const99, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName5, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, database5, term);
          if (term != null) {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = original;
      // Like typeNameRef above, this reference is bound by the type$Name_0_0 result. binding1 and
      // binding2 stay unbound here and are handed to the closure as s_285 and t_285.
      TermReference modelTypeNameRef = new TermReference();
      TermReference binding1 = new TermReference();
      TermReference binding2 = new TermReference();
      IStrategoTerm model = null;
      model = term;
      term = type$Name_0_0.instance.invoke(context, type);
      l4: {
        if (term != null) {
          if (modelTypeNameRef.value == null) {
            modelTypeNameRef.value = term;
            break l4;
          }
          if (modelTypeNameRef.value == term || modelTypeNameRef.value.match(term)) {
            break l4;
          }
        }
        // As in the map route, a missing type name is reported. Here, though, any failure of
        // reporting ends the strategy with null, since no alternative remains.
        term = original;
        TermReference failedModel = new TermReference();
        if (failedModel.value == null) {
          failedModel.value = term;
        } else if (failedModel.value != term && !failedModel.value.match(term)) {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        lifted588 closure3 = new lifted588();
        closure3.v_285 = failedModel;
        term = report_failure_1_0.instance.invoke(context, term, closure3);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      // After a report, the saved input is used even though modelTypeNameRef was never bound.
      term = model;
      lifted589 closure4 = new lifted589();
      closure4.r_285 = modelTypeNameRef;
      closure4.w_682 = newName;
      closure4.s_285 = binding1;
      closure4.t_285 = binding2;
      // The result of $Model_1_0 is the strategy's result; null fails it.
      term = $Model_1_0.instance.invoke(context, term, closure4);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
