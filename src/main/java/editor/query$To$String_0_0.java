/*
 * Renders a query term as a string. A string input is returned as it is, and a list is joined with
 * concat_strings_0_0. For a term built with editor_2._consInsert_1 or editor_2._consDelete_1, the
 * elements of its first subterm are mapped, interleaved with a separator and concatenated. The
 * joined string is then placed between a leading constant and the strings of editor_2.constCons19.
 * If joining the elements of an editor_2._consDelete_1 term fails, the failure is reported with
 * the stack frame names. The whole chain of cases runs a second time from the input with other
 * lifted mapping strategies before the strategy fails with null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
   public static query$To$String_0_0 instance = new query$To$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
      ITermFactory termFactory = context.getFactory();
      // Every return below first pops this frame, on success or failure, so the context stack
      // stays balanced.
      context.push("queryToString_0_0");
      IStrategoTerm input = term;
      // is_string_0_0 returns the term itself when it is a string, so a string input goes straight
      // to the final success exit.
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
         term = input;
         IStrategoTerm beforeList = term;
         term = is_list_0_0.instance.invoke(context, term);
         // This case fails when the input is not a list or when its elements cannot be
         // concatenated. Either way the input is restored for the constructor cases.
         if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
         {
            term = beforeList;
            IStrategoTerm beforeMatch = term;
            // Only an application term has a constructor. Any other term gets null, matches
            // neither check and goes on to the second pass. Constructors are compared by
            // reference.
            IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null;
            if(constructor == editor_2._consInsert_1)
            {
               IStrategoTerm elements = null;
               IStrategoTerm mapped = null;
               elements = term.getSubterm(0);
               // If lifted1009 fails on any element, the map fails and control skips to the
               // restore below.
               term = map_1_0.instance.invoke(context, elements, lifted1009.instance);
               if(term != null)
               {
                  mapped = term;
                  // The separator passed to interleave_0_1 for this case is editor_2.const61; the
                  // editor_2._consDelete_1 case uses editor_2.const95.
                  term = interleave_0_1.instance.invoke(context, mapped, editor_2.const61);
                  if(term != null)
                  {
                     term = concat_strings_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        // The list built is editor_2.const448, then the joined string, then the
                        // elements of editor_2.constCons19. With a one-element tail, three strings
                        // are concatenated.
                        term = termFactory.makeListCons(editor_2.const448, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           context.popOnSuccess();
                           return term;
                        }
                     }
                  }
               }
               // The matched term is restored so that the later checks, and then the second pass,
               // start from the input.
               term = beforeMatch;
            }
            if(constructor == editor_2._consDelete_1)
            {
               IStrategoTerm elements = null;
               IStrategoTerm joined = null;
               IStrategoTerm matched = null;
               elements = term.getSubterm(0);
               // matched keeps the term, so the code after the report sees the original term
               // again.
               matched = term;
               IStrategoTerm beforeMap = term;
               IStrategoTerm mapped = null;
               term = map_1_0.instance.invoke(context, elements, lifted1010.instance);
               deleteAttempt:
               {
                  joinAttempt:
                  {
                     if(term != null)
                     {
                        mapped = term;
                        term = interleave_0_1.instance.invoke(context, mapped, editor_2.const95);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              joined = term;
                              break joinAttempt;
                           }
                        }
                     }
                     // Joining failed: report it with the current stack trace
                     term = beforeMap;
                     IStrategoTerm failing = null;
                     IStrategoTerm frames = null;
                     IStrategoTerm reported = null;
                     failing = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null)
                     {
                        // If the frame names cannot be collected, this case is abandoned and
                        // control moves to the second pass.
                        break deleteAttempt;
                     }
                     frames = term;
                     reported = failing;
                     // report_with_failure_0_2 receives editor_2.const452 and the frame names.
                     // Even if it returns a term, joined stays null and this case yields nothing.
                     term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const452, frames);
                     if(term == null)
                     {
                        break deleteAttempt;
                     }
                  }
                  term = matched;
                  // joined is set only when the map, the interleave and the concatenation all
                  // succeeded.
                  if(joined != null)
                  {
                     // The joined string is placed after editor_2.const453 and before the elements
                     // of editor_2.constCons19, as in the insert case.
                     term = termFactory.makeListCons(editor_2.const453, termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
                     term = concat_strings_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
               term = beforeMatch;
            }
            // The second pass runs the same chain of cases on the input, using lifted1011 and
            // lifted1012 instead of lifted1009 and lifted1010. The constructor is read again from
            // the restored term.
            IStrategoTerm beforeRetry = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = beforeRetry;
               IStrategoTerm retryBeforeList = term;
               term = is_list_0_0.instance.invoke(context, term);
               if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
               {
                  term = retryBeforeList;
                  IStrategoTerm retryBeforeMatch = term;
                  IStrategoConstructor retryConstructor = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null;
                  if(retryConstructor == editor_2._consInsert_1)
                  {
                     IStrategoTerm elements = null;
                     IStrategoTerm mapped = null;
                     elements = term.getSubterm(0);
                     term = map_1_0.instance.invoke(context, elements, lifted1011.instance);
                     if(term != null)
                     {
                        mapped = term;
                        term = interleave_0_1.instance.invoke(context, mapped, editor_2.const61);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              term = termFactory.makeListCons(editor_2.const448, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                     term = retryBeforeMatch;
                  }
                  // The strategy fails here for an input that matched no case, or for an
                  // editor_2._consInsert_1 term whose rendering failed in this pass as well.
                  if(retryConstructor != editor_2._consDelete_1)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  IStrategoTerm elements = null;
                  IStrategoTerm joined = null;
                  IStrategoTerm matched = null;
                  elements = term.getSubterm(0);
                  matched = term;
                  IStrategoTerm beforeMap = term;
                  IStrategoTerm mapped = null;
                  term = map_1_0.instance.invoke(context, elements, lifted1012.instance);
                  joinAttempt:
                  {
                     if(term != null)
                     {
                        mapped = term;
                        term = interleave_0_1.instance.invoke(context, mapped, editor_2.const95);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              joined = term;
                              break joinAttempt;
                           }
                        }
                     }
                     term = beforeMap;
                     IStrategoTerm failing = null;
                     IStrategoTerm frames = null;
                     IStrategoTerm reported = null;
                     failing = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                     frames = term;
                     reported = failing;
                     term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const452, frames);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                  }
                  term = matched;
                  // A report that returned a term still leaves joined null, so the strategy fails
                  // here.
                  if(joined == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  term = termFactory.makeListCons(editor_2.const453, termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      // This exit is reached after the string or list case of either pass. term then holds the
      // input string or the concatenation of the list.
      context.popOnSuccess();
      return term;
   }
}
