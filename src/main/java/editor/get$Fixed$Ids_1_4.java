/*
 * Runs a query against the input term that is built from a type, a row and a column, and returns
 * the query result as it comes back. s_id acts only as a test on the input: when it fails, the
 * type name of t_node goes into the list; when it succeeds, the sub-type query fragment from
 * t_node and t_type goes in instead, each with its own constants. t_row and t_column are turned
 * into strings and spliced into the list, which is passed to execute$Query_0_1 with the untouched
 * input as subject. The same attempt runs five times in sequence, each reset to the saved input;
 * the first to succeed returns, and if all fail the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * No instance fields; each call depends only on its arguments and the context it is given.
 */
public class get$Fixed$Ids_1_4 extends Strategy 
{
   /**
    * Shared instance through which callers invoke the strategy.
    */
   public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4();

   
	
  /**
   * t_row and t_column must be integer terms for int_to_string_0_0 to succeed, otherwise every
   * attempt fails. Returns the query result unchanged, or null on failure.
   */
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_id, IStrategoTerm t_node, IStrategoTerm t_type, IStrategoTerm t_row, IStrategoTerm t_column)
  {
    ITermFactory termFactory = context.getFactory();
    // rowText, typeName and subTypeQuery are shared by every attempt, but each is assigned just
    // before use in the branch that reads it, so a value from an earlier attempt is never read.
    IStrategoTerm rowText;
    IStrategoTerm typeName;
    IStrategoTerm subTypeQuery;
    
    
    // Pushes the trace name; each exit below pops it once, on success or on failure.
    context.push("getFixedIds_1_4");
    // Saved input, restored before every later attempt because the steps overwrite term.
    final IStrategoTerm tmp_term_t1 = term; 
    IStrategoTerm tmp_result = null;
    {
      // tmp_result holds the input for this attempt; s_id tests it and it later becomes the query
      // subject.
      final IStrategoTerm tmp_term_t2 = tmp_result = term;; 
      // Only success or failure of s_id is used; what it returns is thrown away.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        // s_id failed and left term null; the input is restored before building the type-name
        // query.
        term = tmp_term_t2;
        {
          final IStrategoTerm tmp_term_t3 = tmp_result = term;; 
          // Type name of t_node; failure jumps to the reset at the end of this branch.
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            // Kept aside because term is about to be reused for the string conversions.
            typeName = term;
            // Row number to text, e.g. 4 becomes "4"; fails when t_row is not an integer.
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              // Column number to text in the same way, e.g. 7 becomes "7".
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                // Column text held so it can be placed in the innermost part of the list.
                IStrategoTerm tmp_test = term;
                // The list is built from its tail backwards, since each makeListCons puts one
                // element in front; this gives [const61, column | constCons19].
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                // Puts const77 and the row text in front of the column part.
                term = termFactory.makeListCons(editor_2.const77, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(typeName, term);
                // For row 4 and column 7 the list is now [const78, typeName, const77, "4",
                // const61, "7" | constCons19].
                term = termFactory.makeListCons(editor_2.const78, term);
                // The subject is the original input held in tmp_result, while the built list is
                // the query argument.
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  // Pops the trace entry and returns the raw query result.
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Failure anywhere in this branch restores the input for the next attempt.
          term = tmp_term_t3;
        }
      }
      else
      {
        // s_id succeeded; its output is dropped and the input restored.
        term = tmp_term_t2;
        {
          final IStrategoTerm tmp_term_t4 = tmp_result = term;; 
          // Sub-type query fragment from t_node and t_type; failure ends this attempt.
          term = get$Sub$Type$Query_0_1.instance.invoke(context, t_node, t_type);
          if(term != null)
          {
            // Saved because term is reused for the row and column conversions.
            subTypeQuery = term;
            // Row text, as in the type-name branch.
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              // Column text; a non-integer t_column fails here.
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                // Same tail as the other branch: const61, column text, constCons19.
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                // const75 stands where the other branch has const77.
                term = termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(subTypeQuery, term);
                // Result for row 4 and column 7: [const76, subTypeQuery, const75, "4", const61,
                // "7" | constCons19].
                term = termFactory.makeListCons(editor_2.const76, term);
                // Executed against the saved input, like the other branch.
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Reset after a failed sub-type attempt.
          term = tmp_term_t4;
        }
      }
    }
    {
      // Second attempt group: term is reset to the saved input and the branch choice is made
      // again.
      final IStrategoTerm tmp_term_t5 = term = tmp_term_t1;; 
      final IStrategoTerm tmp_term_t6 = tmp_result = term;; 
      // s_id is retested on the restored input.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t6;
        {
          final IStrategoTerm tmp_term_t7 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            typeName = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const77, termFactory.makeListCons(rowText, term));
                // Same list as the first type-name attempt, with typeName after const78.
                term = termFactory.makeListCons(typeName, term);
                term = termFactory.makeListCons(editor_2.const78, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Attempt failed; input restored.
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
            subTypeQuery = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(rowText, term));
                // Same list as the first sub-type attempt, with subTypeQuery after const76.
                term = termFactory.makeListCons(subTypeQuery, term);
                term = termFactory.makeListCons(editor_2.const76, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Reset after this sub-type attempt fails.
          term = tmp_term_t8;
        }
      }
      // Third attempt, once more from the input as it was on entry.
      final IStrategoTerm tmp_term_t9 = term = tmp_term_t5;; 
      final IStrategoTerm tmp_term_t10 = tmp_result = term;; 
      // Branch picked afresh by s_id.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t10;
        {
          final IStrategoTerm tmp_term_t11 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            typeName = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const77, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(typeName, term);
                term = termFactory.makeListCons(editor_2.const78, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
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
            subTypeQuery = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(subTypeQuery, term);
                term = termFactory.makeListCons(editor_2.const76, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Reset after the third sub-type attempt fails.
          term = tmp_term_t12;
        }
      }
      // Fourth attempt, reset the same way.
      final IStrategoTerm tmp_term_t13 = term = tmp_term_t9;; 
      final IStrategoTerm tmp_term_t14 = tmp_result = term;; 
      // s_id tested again.
      term = s_id.invoke(context, tmp_result);
      if(term == null)
      {
        term = tmp_term_t14;
        {
          final IStrategoTerm tmp_term_t15 = tmp_result = term;; 
          term = type$Name_0_0.instance.invoke(context, t_node);
          if(term != null)
          {
            typeName = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const77, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(typeName, term);
                term = termFactory.makeListCons(editor_2.const78, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Input restored after the fourth type-name attempt.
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
            subTypeQuery = term;
            term = int_to_string_0_0.instance.invoke(context, t_row);
            if(term != null)
            {
              rowText = term;
              term = int_to_string_0_0.instance.invoke(context, t_column);
              if(term != null)
              {
                IStrategoTerm tmp_test = term;
                term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
                term = termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(rowText, term));
                term = termFactory.makeListCons(subTypeQuery, term);
                term = termFactory.makeListCons(editor_2.const76, term);
                term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Input restored after the fourth sub-type attempt.
          term = tmp_term_t16;
        }
      }
      // The group has used up its three attempts; term goes back to the input.
      term = tmp_term_t13;
    }
    // Fifth and final attempt, outside the group block, repeating the same steps.
    term = tmp_term_t1;
    final IStrategoTerm tmp_term_t18 = tmp_result = term;; 
    // Last choice between the two queries.
    term = s_id.invoke(context, tmp_result);
    if(term == null)
    {
      term = tmp_term_t18;
      {
        final IStrategoTerm tmp_term_t19 = tmp_result = term;; 
        term = type$Name_0_0.instance.invoke(context, t_node);
        if(term != null)
        {
          typeName = term;
          term = int_to_string_0_0.instance.invoke(context, t_row);
          if(term != null)
          {
            rowText = term;
            term = int_to_string_0_0.instance.invoke(context, t_column);
            if(term != null)
            {
              IStrategoTerm tmp_test = term;
              term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
              term = termFactory.makeListCons(editor_2.const77, termFactory.makeListCons(rowText, term));
              term = termFactory.makeListCons(typeName, term);
              term = termFactory.makeListCons(editor_2.const78, term);
              term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Final type-name attempt failed.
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
          subTypeQuery = term;
          term = int_to_string_0_0.instance.invoke(context, t_row);
          if(term != null)
          {
            rowText = term;
            term = int_to_string_0_0.instance.invoke(context, t_column);
            if(term != null)
            {
              IStrategoTerm tmp_test = term;
              term = termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(tmp_test, (IStrategoList)editor_2.constCons19));
              term = termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(rowText, term));
              term = termFactory.makeListCons(subTypeQuery, term);
              term = termFactory.makeListCons(editor_2.const76, term);
              term = execute$Query_0_1.instance.invoke(context, tmp_result, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Final sub-type attempt failed.
        term = tmp_term_t20;
      }
    }
    // Every attempt failed: the trace entry is popped as a failure and null is returned.
    context.popOnFailure();
    return null;
  }

  
}
