/*
 * Computes an integer from a query run against the input term, choosing between two queries by
 * whether s_id succeeds on that input. When s_id fails, the query list is built around
 * type$Name_0_0 of t_node. When it succeeds, the list is built around get$Sub$Type$Query_0_1 of
 * t_node and t_type, and the result of s_id itself is discarded. execute$Query_0_1 runs the list
 * with the untouched input as subject, the first element of the first element of its result is
 * taken, and string_to_int_0_0 turns that into the returned term. The same attempt is made five
 * times in a row, each restarting from the saved input; the first to pass every step returns,
 * otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Holds no per-call state in fields; everything a call needs comes through the arguments and
 * locals of invoke.
 */
public class get$Fixed$Id$Count_1_2 extends Strategy 
{
   /**
    * Shared instance through which callers reach the strategy.
    */
   public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2();

   
	
  /**
   * Returns the integer term on success and null on failure, the way a Stratego strategy in Java
   * signals failure. term is the query subject, s_id serves only as a yes/no test on it, and
   * t_node and t_type feed the query builders.
   */
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_id, IStrategoTerm t_node, IStrategoTerm t_type)
  {
    ITermFactory termFactory = context.getFactory();
    
    
    
    // Pushes this strategy's name on the context's trace stack; each exit below pops it exactly
    // once, with popOnSuccess before a result or popOnFailure before null.
    context.push("getFixedIdCount_1_2");
    // Saved input: later attempts reset term to it, since every failed step leaves term null or
    // overwritten.
    final IStrategoTerm tmp_term_t1 = term; 
    IStrategoTerm tmp_result = null;
    {
      // tmp_result keeps the input for this attempt; it is what s_id tests and, later, the subject
      // passed to execute$Query_0_1.
      final IStrategoTerm tmp_term_t2 = tmp_result = term;; 
      // Only whether this is null matters; the value s_id returns is dropped on both branches.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        // s_id failed, so term is null here and is restored before the type-name query is tried.
        term = tmp_term_t2;
        {
          final IStrategoTerm tmp_term_t3 = tmp_result = term;; 
          // Type name of t_node, not of the input; if this fails the attempt skips straight to the
          // reset below.
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            // Builds the query argument [const81, name | constCons21]; the cast is needed because
            // constCons21 serves as the tail of the list.
            term = termFactory.makeListCons(editor_2.const81, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
            // The subject is tmp_result, the original input, not the list now in term; a null
            // result ends this attempt.
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              // getfirst with _Id yields the first element of the query result and fails on an
              // empty list, so a query that returns nothing fails the attempt.
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                // Takes the first element of that first element; for a result [["12","a"],["3"]]
                // the previous step gave ["12","a"] and this one gives "12".
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  // Converts the picked string to an integer term, "12" to 12; text that is not a
                  // number fails here.
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Matches the push made on entry before handing back the integer.
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Any step after the type name can fail; restoring the input lets the next attempt start
          // from the same term.
          term = tmp_term_t3;
        }
      }
      else
      {
        // s_id succeeded, but its output is discarded and the input restored, so the sub-type
        // query also runs against the original term.
        term = tmp_term_t2;
        {
          final IStrategoTerm tmp_term_t4 = tmp_result = term;; 
          // Query fragment built from both t_node and t_type; it goes into the list unchanged.
          term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
          if(term != null)
          {
            // Same shape as the other branch, but with const79 in front and constCons19 as the
            // tail.
            term = termFactory.makeListCons(editor_2.const79, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
            // Run against the saved input, as in the type-name branch.
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                // Same first-row, first-column pick as in the other branch; an empty result or
                // empty first row fails.
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  // Integer conversion of the picked cell; non-numeric text fails the attempt.
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Reset after a failed sub-type attempt so the following attempt sees the input again.
          term = tmp_term_t4;
        }
      }
    }
    {
      // Second group of attempts: term is reset to the saved input and the whole choice between
      // the two queries is made again.
      final IStrategoTerm tmp_term_t5 = term = tmp_term_t1;; 
      final IStrategoTerm tmp_term_t6 = tmp_result = term;; 
      // s_id is reapplied to the input, so the branch is picked afresh for this attempt.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t6;
        {
          final IStrategoTerm tmp_term_t7 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            // Same list as in the first attempt: const81, the type name, then constCons21 as tail.
            term = termFactory.makeListCons(editor_2.const81, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // This attempt failed too; the input is restored.
          term = tmp_term_t7;
        }
      }
      else
      {
        term = tmp_term_t6;
        {
          final IStrategoTerm tmp_term_t8 = tmp_result = term;; 
          term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
          if(term != null)
          {
            // Same list as the first sub-type attempt: const79, the fragment, then constCons19.
            term = termFactory.makeListCons(editor_2.const79, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          term = tmp_term_t8;
        }
      }
      // Third attempt, again from the input as it was on entry.
      final IStrategoTerm tmp_term_t9 = term = tmp_term_t5;; 
      final IStrategoTerm tmp_term_t10 = tmp_result = term;; 
      // Branch chosen anew by testing s_id on the restored input.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t10;
        {
          final IStrategoTerm tmp_term_t11 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const81, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Reset after the third type-name attempt fails.
          term = tmp_term_t11;
        }
      }
      else
      {
        term = tmp_term_t10;
        {
          final IStrategoTerm tmp_term_t12 = tmp_result = term;; 
          term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const79, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Reset after the third sub-type attempt fails.
          term = tmp_term_t12;
        }
      }
      // Fourth attempt, with the same reset to the saved input.
      final IStrategoTerm tmp_term_t13 = term = tmp_term_t9;; 
      final IStrategoTerm tmp_term_t14 = tmp_result = term;; 
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t14;
        {
          final IStrategoTerm tmp_term_t15 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const81, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          term = tmp_term_t15;
        }
      }
      else
      {
        term = tmp_term_t14;
        {
          final IStrategoTerm tmp_term_t16 = tmp_result = term;; 
          term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const79, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
            term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = string_to_int_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          term = tmp_term_t16;
        }
      }
      // Restores the input once this group has used up its three attempts.
      term = tmp_term_t13;
    }
    // Fifth and last attempt, outside the group block; it is the same sequence once more.
    term = tmp_term_t1;
    final IStrategoTerm tmp_term_t18 = tmp_result = term;; 
    // s_id decides the branch one final time.
    term = s_id.invoke(context, tmp_result);
    if(term == null)
    {
      term = tmp_term_t18;
      {
        final IStrategoTerm tmp_term_t19 = tmp_result = term;; 
        term = type$Name_0_0.instance.invoke(context, t_node);
        if(term != null)
        {
          term = termFactory.makeListCons(editor_2.const81, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons21));
          term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
          if(term != null)
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = string_to_int_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        term = tmp_term_t19;
      }
    }
    else
    {
      term = tmp_term_t18;
      {
        final IStrategoTerm tmp_term_t20 = tmp_result = term;; 
        term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
        if(term != null)
        {
          term = termFactory.makeListCons(editor_2.const79, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
          term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
          if(term != null)
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = string_to_int_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        term = tmp_term_t20;
      }
    }
    // No attempt succeeded: the trace entry is popped as a failure and null tells the caller the
    // strategy failed.
    context.popOnFailure();
    return null;
  }

  
}
