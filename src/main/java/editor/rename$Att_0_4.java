/*
 * Renames an attribute either in a model database or in a model term. The database route checks
 * the input with is$Model$Database_0_0 and builds an update command list from the old name, the
 * new name and a sub-type query derived from typeName and typeContext. It runs that command with
 * execute$Update_0_1 and then flushes the update cache. The term route hands a lifted628 closure
 * holding both names to on$Type_1_2, first for a list input and, as the last resort, for a Model
 * application. Each alternative starts from the saved input, they run in a fixed order, and the
 * first success ends the search.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy
{
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refNewName, IStrategoTerm refOldName, IStrategoTerm typeName, IStrategoTerm typeContext) {
    ITermFactory factory = context.getFactory();
    TermReference newName = new TermReference(refNewName);
    TermReference oldName = new TermReference(refOldName);
    context.push("renameAtt_0_4");
    // try each alternative in turn, restoring the input term whenever one fails
    IStrategoTerm original = term;
    // Each attempt declares its own set of locals, so no value bound in a failed attempt is seen
    // by the next one.
    IStrategoTerm database1 = null;
    IStrategoTerm subTypeQuery1 = null;
    IStrategoTerm current1 = null;
    // A non-null result means the input was accepted as a database; null skips to the next
    // alternative.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    l1: {
      if (term != null) {
        database1 = term;
        current1 = term;
        // The query comes from typeName and typeContext rather than from the current term, so term
        // is set back to the saved database just after.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeContext);
        if (term != null) {
          subTypeQuery1 = term;
          term = current1;
          // Both name references must be bound; if either is null the command cannot be built and
          // this attempt falls through.
          if (oldName.value != null && newName.value != null) {
            // The command is a list of seven explicit elements: editor_2 constants interleaved
            // with the old name, the new name and the sub-type query. The elements of
            // editor_2.constCons19 follow as its tail.
            term = factory.makeListCons(editor_2.const104, factory.makeListCons(oldName.value, factory.makeListCons(editor_2.const103, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(subTypeQuery1, (IStrategoList) editor_2.constCons19)))))));
            // The update runs against the database captured above, with the command as its
            // argument.
            term = execute$Update_0_1.instance.invoke(context, database1, term);
            if (term != null) {
              // The cache is flushed only after a successful update, and the flush result becomes
              // the strategy's result via break l1.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      // Restores the input before retrying the same database route.
      term = original;
      IStrategoTerm database2 = null;
      IStrategoTerm subTypeQuery2 = null;
      IStrategoTerm current2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null) {
        database2 = term;
        current2 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeContext);
        if (term != null) {
          subTypeQuery2 = term;
          term = current2;
          if (oldName.value != null && newName.value != null) {
            term = factory.makeListCons(editor_2.const104, factory.makeListCons(oldName.value, factory.makeListCons(editor_2.const103, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(subTypeQuery2, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database2, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm database3 = null;
      IStrategoTerm subTypeQuery3 = null;
      IStrategoTerm current3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null) {
        database3 = term;
        current3 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeContext);
        if (term != null) {
          subTypeQuery3 = term;
          term = current3;
          if (oldName.value != null && newName.value != null) {
            term = factory.makeListCons(editor_2.const104, factory.makeListCons(oldName.value, factory.makeListCons(editor_2.const103, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(subTypeQuery3, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database3, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = original;
      IStrategoTerm database4 = null;
      IStrategoTerm subTypeQuery4 = null;
      IStrategoTerm current4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null) {
        database4 = term;
        current4 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeContext);
        if (term != null) {
          subTypeQuery4 = term;
          term = current4;
          if (oldName.value != null && newName.value != null) {
            term = factory.makeListCons(editor_2.const104, factory.makeListCons(oldName.value, factory.makeListCons(editor_2.const103, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(subTypeQuery4, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database4, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = original;
      // Only an input that passes is_list_0_0 reaches on$Type_1_2 on this route.
      term = is_list_0_0.instance.invoke(context, term);
      if (term != null) {
        // The closure reads the new name through g_683 and the old one through h_683.
        lifted628 closure1 = new lifted628();
        closure1.g_683 = newName;
        closure1.h_683 = oldName;
        term = on$Type_1_2.instance.invoke(context, term, closure1, typeName, typeContext);
        if (term != null) {
          break l1;
        }
      }
      // The database route is tried once more after the list route fails.
      term = original;
      IStrategoTerm database5 = null;
      IStrategoTerm subTypeQuery5 = null;
      IStrategoTerm current5 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if (term != null) {
        database5 = term;
        current5 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeContext);
        if (term != null) {
          subTypeQuery5 = term;
          term = current5;
          if (oldName.value != null && newName.value != null) {
            term = factory.makeListCons(editor_2.const104, factory.makeListCons(oldName.value, factory.makeListCons(editor_2.const103, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(subTypeQuery5, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, database5, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break l1;
              }
            }
          }
        }
      }
      term = original;
      // The final alternative accepts only an application whose constructor is
      // editor_2._consModel_1. Any other term, including a list that failed above, ends the
      // strategy with null.
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl) term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      lifted628 closure2 = new lifted628();
      closure2.g_683 = newName;
      closure2.h_683 = oldName;
      // Whatever on$Type_1_2 returns is the result; null makes the whole strategy fail.
      term = on$Type_1_2.instance.invoke(context, term, closure2, typeName, typeContext);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any break l1, with term holding the result of the alternative that succeeded.
    context.popOnSuccess();
    return term;
  }
}
