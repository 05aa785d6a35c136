/*
 * Flushes the pending updates of a database term built with editor_2._consModelDatabase_3, whose
 * three subterms are read as idb, an update list and cache. An empty update list hands the term
 * back unchanged. A non-empty list is reversed and passed to execute$Updates$Now_0_1 along with
 * the whole database, and the strategy then returns a new term with the same idb and cache and
 * editor_2.constNil0 in place of the list. If execution fails, the stack frame names go to
 * report_with_failure_0_2, and the list is still cleared when that call succeeds; any other
 * outcome or input makes the strategy fail.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.reverse_0_0;

public class flush$Update$Cache_0_0 extends Strategy 
{ 
 /**
  * Shared instance used by callers; the class holds no per-call state in fields, so one instance
  * serves every call.
  */
 public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0(); 

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm database) 
 { 
  // The pushed frame name shows up in stack traces; every exit below pairs it with exactly one
  // popOnSuccess or popOnFailure, keeping the context's frame stack balanced.
  ITermFactory termFactory = context.getFactory(); context.push("flushUpdateCache_0_0"); 
  IStrategoTerm result = null;
 
  // For lists, tuples, strings and other non-application terms cons is null, so no constructor
  // test below matches and the strategy fails at the final check.
  IStrategoConstructor cons = database.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)database).getConstructor() : null; 
  
  cond_1 : { 
   // No pending updates: the database is returned unchanged
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)updates).isEmpty()) { 
     result = database; 
     break cond_1; 
    } 
   } 
 
   // Pending updates: execute them in order and clear the update list
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm idb = database.getSubterm(0); 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && !((IStrategoList)updates).isEmpty()) { 
     IStrategoTerm cache = database.getSubterm(2); 
     // Reversal means execution sees the list back to front: updates [u3, u2, u1] are passed on as
     // [u1, u2, u3].
     result = reverse_0_0.instance.invoke(context, updates); 
     // The reversed list is the current term and the whole database the term argument; the
     // returned term only signals success and is overwritten next.
     if(result != null && (result = execute$Updates$Now_0_1.instance.invoke(context, database, result)) != null) { 
      // idb and cache were read before execution, so the new term carries none of execution's
      // result; only the update list changes.
      result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
       new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
      break cond_1; 
     } 
     // Executing the updates failed: report it together with the current stack trace
     IStrategoTerm stack = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS); 
     if(stack != null) { 
      // editor_2.const51 and the frame names are the report's two term arguments; if the call
      // returns non-null, the pending updates are dropped exactly as after a successful run.
      result = report_with_failure_0_2.instance.invoke(context, database, editor_2.const51, stack); 
      if(result != null) { 
       result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
        new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
       break cond_1; 
      } 
     } 
     // Failing here returns null, leaving the caller's database term with its update list intact.
     context.popOnFailure(); return null; 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)updates).isEmpty()) { 
     result = database; 
     break cond_1; 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm idb = database.getSubterm(0); 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && !((IStrategoList)updates).isEmpty()) { 
     IStrategoTerm cache = database.getSubterm(2); 
     result = reverse_0_0.instance.invoke(context, updates); 
     if(result != null && (result = execute$Updates$Now_0_1.instance.invoke(context, database, result)) != null) { 
      result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
       new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
      break cond_1; 
     } 
     IStrategoTerm stack = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS); 
     if(stack != null) { 
      result = report_with_failure_0_2.instance.invoke(context, database, editor_2.const51, stack); 
      if(result != null) { 
       result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
        new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
       break cond_1; 
      } 
     } 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)updates).isEmpty()) { 
     result = database; 
     break cond_1; 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm idb = database.getSubterm(0); 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && !((IStrategoList)updates).isEmpty()) { 
     IStrategoTerm cache = database.getSubterm(2); 
     result = reverse_0_0.instance.invoke(context, updates); 
     if(result != null && (result = execute$Updates$Now_0_1.instance.invoke(context, database, result)) != null) { 
      result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
       new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
      break cond_1; 
     } 
     IStrategoTerm stack = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS); 
     if(stack != null) { 
      result = report_with_failure_0_2.instance.invoke(context, database, editor_2.const51, stack); 
      if(result != null) { 
       result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
        new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
       break cond_1; 
      } 
     } 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)updates).isEmpty()) { 
     result = database; 
     break cond_1; 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm idb = database.getSubterm(0); 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && !((IStrategoList)updates).isEmpty()) { 
     IStrategoTerm cache = database.getSubterm(2); 
     result = reverse_0_0.instance.invoke(context, updates); 
     if(result != null && (result = execute$Updates$Now_0_1.instance.invoke(context, database, result)) != null) { 
      result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
       new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
      break cond_1; 
     } 
     IStrategoTerm stack = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS); 
     if(stack != null) { 
      result = report_with_failure_0_2.instance.invoke(context, database, editor_2.const51, stack); 
      if(result != null) { 
       result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
        new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
       break cond_1; 
      } 
     } 
    } 
   } 
 
   if(cons == editor_2._consModelDatabase_3) { 
    IStrategoTerm updates = database.getSubterm(1); 
    if(updates.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)updates).isEmpty()) { 
     result = database; 
     break cond_1; 
    } 
   } 
 
   // Terms built with any other constructor fail here, for example a plain list or a tuple.
   if(cons != editor_2._consModelDatabase_3) { 
    context.popOnFailure(); return null; 
   } 
   IStrategoTerm idb = database.getSubterm(0); 
   IStrategoTerm updates = database.getSubterm(1); 
   // A second subterm that is not a list also fails.
   if(updates.getTermType() != IStrategoTerm.LIST
   || ((IStrategoList)updates).isEmpty()) { 
    context.popOnFailure(); return null; 
   } 
   IStrategoTerm cache = database.getSubterm(2); 
   result = reverse_0_0.instance.invoke(context, updates); 
   // Either execution succeeding or the failure report succeeding leads to the same rebuilt term
   // with editor_2.constNil0 as its update list.
   if(result == null || (result = execute$Updates$Now_0_1.instance.invoke(context, database, result)) == null) { 
    IStrategoTerm stack = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS); 
    if(stack == null) { 
     context.popOnFailure(); return null; 
    } 
    result = report_with_failure_0_2.instance.invoke(context, database, editor_2.const51, stack); 
    if(result == null) { 
     context.popOnFailure(); return null; 
    } 
    result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
     new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
   } else { 
    result = termFactory.makeAppl(editor_2._consModelDatabase_3, 
     new IStrategoTerm[] { idb, editor_2.constNil0, cache }); 
   } 
  }
 
  // Every break of cond_1 lands here with result holding either the untouched input or the rebuilt
  // database.
  context.popOnSuccess();
  return result; 
 } 
}
