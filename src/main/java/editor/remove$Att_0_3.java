/*
 * Removes attribute i from model data selected by a type, choosing between a database route and a
 * term route. The database route, written out five times with identical steps, needs
 * is$Model$Database_0_0 to accept the input, get$Sub$Type$Query_0_1 to build a query from typeTerm
 * and typeArg, and i to be bound; it then assembles an update list, runs it with
 * execute$Update_0_1 and flushes with flush$Update$Cache_0_0. The term route applies on$Type_1_2
 * with lifted630 to a list input or to a term with constructor editor_2._consModel_1. Alternatives
 * run in written order from the original input, and the first success ends the labeled block.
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

public class remove$Att_0_3 extends Strategy 
{ 
  /**
   * Single shared instance; no per-call state is stored in fields.
   */
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm iRef, IStrategoTerm typeTerm, IStrategoTerm typeArg)
  { 
    // i is wrapped so lifted630 can read the same binding through its k_683 field.
    ITermFactory termFactory = context.getFactory();TermReference i = new TermReference(iRef);
    context.push("removeAtt_0_3");

    // Each alternative resets term to this value, since a failed step leaves term null.
    IStrategoTerm original = term;

    // Any alternative that succeeds leaves the block with break done and reaches the single
    // popOnSuccess at the end.
    done:
    {
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        // The query is derived from the type arguments, not from the input term, while the
        // database term found above is kept separately.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, typeArg);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          // A null i.value skips the update, so this alternative fails.
          if(i.value != null)
          {
            // The update is a list whose elements are editor_2.const105, i's value,
            // editor_2.const64, editor_2.const87 and the query, with editor_2.constCons19 as its
            // tail rather than an empty list.
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(i.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              // The flush result, not the update result alone, becomes the output of this
              // alternative.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      // Second database alternative, repeating the same steps from the original input.
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, typeArg);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(i.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(i.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, typeArg);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(i.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(i.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, typeArg);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(i.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(i.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      // A list input reaches on$Type_1_2 only after the four database alternatives above have
      // failed.
      term = original;
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted630 onList = new lifted630();
        onList.k_683 = i;
        // on$Type_1_2 receives the input, the lifted strategy holding i, and the type pair; its
        // failure moves on to the final database attempt.
        term = on$Type_1_2.instance.invoke(context, term, onList, typeTerm, typeArg);
        if(term != null)
        {
          break done;
        }
      }

      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, typeArg);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(i.value != null)
          {
            term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(i.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      // Final alternative: a term with a different type or constructor fails at once, without
      // calling on$Type_1_2.
      term = original;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      lifted630 onModel = new lifted630();
      onModel.k_683 = i;
      term = on$Type_1_2.instance.invoke(context, term, onModel, typeTerm, typeArg);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term; 
  }
}
