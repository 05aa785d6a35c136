/*
 * Checks that the input term is an application of the constructor held in
 * editor_2._consModelDatabase_3 and that its third subterm agrees with the id given as argument;
 * if not, it rewrites the term and checks again. The argument works as a pattern variable: when
 * unbound it is bound to that third subterm, and when bound it must be the same object or match
 * it. A failed check starts an update chain: $Model$Database_3_0 with a callback sharing the id
 * reference, then unfix$Ids_0_0, then execute$Update_0_1 with a new id built from the bound id,
 * then flush$Update$Cache_0_0, then $Model$Database_3_0 again. Five check-then-update rounds run,
 * each restarting from the input term, and the first one that succeeds gives the result. If the
 * fifth update chain fails, null is returned. Every exit pops the context frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Stateless strategy taking one term argument; all per-call state lives in locals of invoke, so
 * one shared instance can serve every caller.
 */
@SuppressWarnings("all") public class fix$Ids_0_1 extends Strategy
{ 
  /**
   * Shared instance through which callers invoke this strategy.
   */
  public static fix$Ids_0_1 instance = new fix$Ids_0_1();

  /**
   * Returns the input term when a check succeeds, the rebuilt term when an update chain succeeds,
   * and null on failure, after trying five rounds in a fixed order.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm idRefArg)
  {
    ITermFactory factory = context.getFactory();
    // Wraps the argument so it can be bound inside this call; a null value means unbound. The same
    // wrapper is handed to every lifted callback, so a binding made anywhere in this call is seen
    // by all later checks.
    TermReference idRef = new TermReference(idRefArg);
    // Pushes a frame for this strategy; each exit below must pop it, with popOnSuccess before the
    // final return or popOnFailure before each return of null.
    context.push("fixIds_0_1");
    // Keeps the input so a failed check can restart the update chain from the original term and
    // not from a partial result.
    IStrategoTerm initialTerm1 = term;
    success:
    {
      // Succeeds when the model's id (third subterm) is unbound or equal to the bound id
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        // Unbound id: bind it to the third subterm and succeed. The binding then holds for the
        // rest of this call.
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break success;
        }
        // Checks reference identity first because it is cheap, then falls back to structural
        // matching against the bound id.
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break success;
        }
      }
      // Otherwise undo the id fixing, update the ids in the database and try again
      term = initialTerm1;
      // Saved so that the next round's check sees the input term again if this update chain fails
      // at any step.
      IStrategoTerm retryTerm1 = term;
      IStrategoTerm newId1 = null;
      IStrategoTerm unfixedTerm1 = null;
      IStrategoTerm updateTarget1 = null;
      // Each callback gets its own lifted object with the shared id reference stored in w_681, so
      // whatever it binds on idRef is visible to the checks that follow.
      lifted472 lifted_0 = new lifted472();
      lifted_0.w_681 = idRef;
      // Passes identity as the first two strategy arguments and the callback as the third; a null
      // result means failure and skips to the next round.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_0);
      attempt1:
      {
        if (term != null)
        {
          // Runs on the output of the traversal; its result is both the update target and the
          // fallback term while the new id is chosen.
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            unfixedTerm1 = term;
            IStrategoTerm unfixedSaved1 = term;
            IStrategoTerm unfixedCopy1 = null;
            unfixedCopy1 = term;
            idChosen1:
            {
              // A bound id equal to editor_2.const2 is kept as the new id unchanged and is not
              // passed through string concatenation.
              if (idRef.value != null)
              {
                // eq_0_0 takes a pair and succeeds only when its two elements are equal; on
                // failure it returns null and control falls through to building a new id.
                term = factory.makeTuple(new IStrategoTerm[]{idRef.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = unfixedCopy1;
                  term = editor_2.const2;
                  newId1 = editor_2.const2;
                  break idChosen1;
                }
              }
              term = unfixedSaved1;
              // An unbound id gives nothing to build the new id from, so this round fails and the
              // next round begins.
              if (idRef.value == null)
              {
                break attempt1;
              }
              // Builds the list const71, the bound id, then the elements of constCons18.
              // concat_strings joins them in that order, so with const71 as P and constCons18
              // holding S, a bound id "m1" gives P + "m1" + S.
              term = factory.makeListCons(editor_2.const71, factory.makeListCons(idRef.value, (IStrategoList)editor_2.constCons18));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break attempt1;
              }
              newId1 = term;
            }
            // The update runs on the unfixed term and not on the id string now in term.
            updateTarget1 = unfixedTerm1;
            // The update argument list is const73, the new id, then the elements of constCons19.
            term = factory.makeListCons(editor_2.const73, factory.makeListCons(newId1, (IStrategoList)editor_2.constCons19));
            term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
            if (term != null)
            {
              // The flushed term feeds the final traversal, so flushing has to come after the
              // update and before that traversal.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // A fresh callback object, again sharing the id reference, for the traversal that
                // finishes this round.
                lifted475 lifted_1 = new lifted475();
                lifted_1.w_681 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_1);
                if (term != null)
                {
                  // Success here returns the rebuilt term from the traversal, not the input term.
                  break success;
                }
              }
            }
          }
        }
      }
      // Round two restarts from the input term and runs the same check; it can succeed now only
      // through what earlier steps bound on the shared idRef.
      term = retryTerm1;
      IStrategoTerm matchTerm2 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break success;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break success;
        }
      }
      term = matchTerm2;
      IStrategoTerm retryTerm2 = term;
      IStrategoTerm newId2 = null;
      IStrategoTerm unfixedTerm2 = null;
      IStrategoTerm updateTarget2 = null;
      lifted478 lifted_2 = new lifted478();
      lifted_2.w_681 = idRef;
      // Same update chain as round one, using its own callback class.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_2);
      attempt2:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            unfixedTerm2 = term;
            IStrategoTerm unfixedSaved2 = term;
            IStrategoTerm unfixedCopy2 = null;
            unfixedCopy2 = term;
            idChosen2:
            {
              if (idRef.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{idRef.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = unfixedCopy2;
                  term = editor_2.const2;
                  newId2 = editor_2.const2;
                  break idChosen2;
                }
              }
              term = unfixedSaved2;
              if (idRef.value == null)
              {
                break attempt2;
              }
              term = factory.makeListCons(editor_2.const71, factory.makeListCons(idRef.value, (IStrategoList)editor_2.constCons18));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break attempt2;
              }
              newId2 = term;
            }
            updateTarget2 = unfixedTerm2;
            term = factory.makeListCons(editor_2.const73, factory.makeListCons(newId2, (IStrategoList)editor_2.constCons19));
            term = execute$Update_0_1.instance.invoke(context, updateTarget2, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted481 lifted_3 = new lifted481();
                lifted_3.w_681 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_3);
                if (term != null)
                {
                  // Rebuilt term from round two is returned.
                  break success;
                }
              }
            }
          }
        }
      }
      // Round three: same check on the input term again.
      term = retryTerm2;
      IStrategoTerm matchTerm3 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break success;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break success;
        }
      }
      term = matchTerm3;
      IStrategoTerm retryTerm3 = term;
      IStrategoTerm newId3 = null;
      IStrategoTerm unfixedTerm3 = null;
      IStrategoTerm updateTarget3 = null;
      lifted484 lifted_4 = new lifted484();
      lifted_4.w_681 = idRef;
      // Third update chain, again with a distinct callback class that shares idRef.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_4);
      attempt3:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            unfixedTerm3 = term;
            IStrategoTerm unfixedSaved3 = term;
            IStrategoTerm unfixedCopy3 = null;
            unfixedCopy3 = term;
            idChosen3:
            {
              if (idRef.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{idRef.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = unfixedCopy3;
                  term = editor_2.const2;
                  newId3 = editor_2.const2;
                  break idChosen3;
                }
              }
              term = unfixedSaved3;
              if (idRef.value == null)
              {
                break attempt3;
              }
              term = factory.makeListCons(editor_2.const71, factory.makeListCons(idRef.value, (IStrategoList)editor_2.constCons18));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break attempt3;
              }
              newId3 = term;
            }
            updateTarget3 = unfixedTerm3;
            term = factory.makeListCons(editor_2.const73, factory.makeListCons(newId3, (IStrategoList)editor_2.constCons19));
            term = execute$Update_0_1.instance.invoke(context, updateTarget3, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted487 lifted_5 = new lifted487();
                lifted_5.w_681 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_5);
                if (term != null)
                {
                  break success;
                }
              }
            }
          }
        }
      }
      // Round four: same check on the input term.
      term = retryTerm3;
      IStrategoTerm matchTerm4 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break success;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break success;
        }
      }
      term = matchTerm4;
      IStrategoTerm retryTerm4 = term;
      IStrategoTerm newId4 = null;
      IStrategoTerm unfixedTerm4 = null;
      IStrategoTerm updateTarget4 = null;
      lifted490 lifted_6 = new lifted490();
      lifted_6.w_681 = idRef;
      // Fourth update chain; on failure control reaches the fifth and last round.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_6);
      attempt4:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            unfixedTerm4 = term;
            IStrategoTerm unfixedSaved4 = term;
            IStrategoTerm unfixedCopy4 = null;
            unfixedCopy4 = term;
            idChosen4:
            {
              if (idRef.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{idRef.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = unfixedCopy4;
                  term = editor_2.const2;
                  newId4 = editor_2.const2;
                  break idChosen4;
                }
              }
              term = unfixedSaved4;
              if (idRef.value == null)
              {
                break attempt4;
              }
              term = factory.makeListCons(editor_2.const71, factory.makeListCons(idRef.value, (IStrategoList)editor_2.constCons18));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break attempt4;
              }
              newId4 = term;
            }
            updateTarget4 = unfixedTerm4;
            term = factory.makeListCons(editor_2.const73, factory.makeListCons(newId4, (IStrategoList)editor_2.constCons19));
            term = execute$Update_0_1.instance.invoke(context, updateTarget4, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted493 lifted_7 = new lifted493();
                lifted_7.w_681 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_7);
                if (term != null)
                {
                  break success;
                }
              }
            }
          }
        }
      }
      // Fifth and last check on the input term.
      term = retryTerm4;
      IStrategoTerm matchTerm5 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break success;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break success;
        }
      }
      term = matchTerm5;
      IStrategoTerm newId5 = null;
      IStrategoTerm unfixedTerm5 = null;
      IStrategoTerm updateTarget5 = null;
      lifted496 lifted_8 = new lifted496();
      lifted_8.w_681 = idRef;
      // Final update chain; unlike the earlier rounds, each failing step here pops the frame and
      // makes the whole strategy fail.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_8);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // A null result from unfix$Ids_0_0 makes the strategy fail right away.
      term = unfix$Ids_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      unfixedTerm5 = term;
      IStrategoTerm unfixedSaved5 = term;
      IStrategoTerm unfixedCopy5 = null;
      unfixedCopy5 = term;
      idChosen5:
      {
        if (idRef.value != null)
        {
          term = factory.makeTuple(new IStrategoTerm[]{idRef.value, editor_2.const2});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = unfixedCopy5;
            term = editor_2.const2;
            newId5 = editor_2.const2;
            break idChosen5;
          }
        }
        term = unfixedSaved5;
        // With the id still unbound, no new id can be formed, so the strategy fails.
        if (idRef.value == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(editor_2.const71, factory.makeListCons(idRef.value, (IStrategoList)editor_2.constCons18));
        term = concat_strings_0_0.instance.invoke(context, term);
        // Concatenation failure also ends the strategy with null.
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        newId5 = term;
      }
      updateTarget5 = unfixedTerm5;
      term = factory.makeListCons(editor_2.const73, factory.makeListCons(newId5, (IStrategoList)editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, updateTarget5, term);
      // A failed update is not retried; the strategy fails.
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      // A failed cache flush ends the strategy with null.
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted499 lifted_9 = new lifted499();
      lifted_9.w_681 = idRef;
      // The result of this last traversal is the strategy's result when it succeeds.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted_9);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any of the break success exits; term holds either the input term or the rebuilt
    // term from the round that succeeded.
    context.popOnSuccess();
    return term;
  }
}
