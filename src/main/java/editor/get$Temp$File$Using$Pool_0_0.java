/*
 * Returns a temporary file name and reuses one from a pool when it can. The pool is read through
 * $Temp$File$Pool_0_0, and an absent pool counts as the empty list. For a non-empty pool, the head
 * is returned and the tail is recorded with dr_set_rule_0_3. Otherwise new_temp_file_0_0 creates a
 * file and fst_0_0 keeps the first component of its result. If that also fails, the whole
 * lookup-or-create sequence runs once more from the original input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
context.push("getTempFileUsingPool_0_0");
IStrategoTerm input = term;
IStrategoTerm rest = null;
IStrategoTerm pooled = null;
term = $Temp$File$Pool_0_0.instance.invoke(context, term);
// Treating a missing pool as the empty list sends control to the new-file path instead of failing.
if(term == null)
{ term = editor_2.constNil0;
}
IStrategoTerm pool = term;
// Take a file from the pool and store the remaining pool, otherwise create a new temp file
if((term.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)term).isEmpty()))
{ pooled = ((IStrategoList)term).head();
rest = ((IStrategoList)term).tail();
term = rest;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const273, rest});
// The rule identified by const272 and constCons37 gets the tuple (const273, rest), which records
// the shortened pool. The taken file is returned only if this update succeeds.
term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const272, editor_2.constCons37, term);
if(term != null )
{ term = pooled;
context.popOnSuccess();
return term;
}
}
// A new file is created only when the pool is empty or the rule update failed, and the pool term
// is passed in as the current term.
term = new_temp_file_0_0.instance.invoke(context, pool);
if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
{ term = input;
IStrategoTerm retryRest = null;
IStrategoTerm retryPooled = null;
term = $Temp$File$Pool_0_0.instance.invoke(context, term);
if(term == null)
{ term = editor_2.constNil0;
}
IStrategoTerm retryPool = term;
if((term.getTermType() == IStrategoTerm.LIST) && !(((IStrategoList)term).isEmpty()))
{ retryPooled = ((IStrategoList)term).head();
retryRest = ((IStrategoList)term).tail();
term = retryRest;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const273, retryRest});
term = dr_set_rule_0_3.instance.invoke(context, retryRest, editor_2.const272, editor_2.constCons37, term);
if(term != null )
{ term = retryPooled;
context.popOnSuccess();
return term;
}
}
term = new_temp_file_0_0.instance.invoke(context, retryPool);
if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
{ context.popOnFailure();
return null;
}
}
context.popOnSuccess();
return term;
}
}
