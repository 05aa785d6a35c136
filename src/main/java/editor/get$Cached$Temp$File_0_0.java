/*
 * Returns a temporary file for the current input and reuses a cached one when possible. It reads
 * the cache for the process id, falling back to the empty list. getfirst with lifted904, which
 * holds the input, then looks for an accepted entry, and the second element of that entry is
 * returned. Otherwise a file comes from get$Temp$File$Using$Pool_0_0, and a tuple of const271, the
 * input, the file and the prior cache is stored as a dynamic rule keyed by the process id. The
 * whole sequence is retried once from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm x_pid = null, x_cache = null;
    IStrategoTerm originalTerm = term;
    TermReference inputRef = null;
    // A fresh reference to which the input is bound; it is later shared with lifted904 and placed
    // in the stored tuple.
    inputRef = new TermReference();
    boolean matched = true;
    if (inputRef.value == null)
      inputRef.value = term;
    else if (inputRef.value != term && !inputRef.value.match(term))
      matched = false;
    if (matched)
    {
      term = get_pid_0_0.instance.invoke(context, term);
      if (term != null)
      {
        x_pid = term;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        // no cache yet: use the empty list
        if (term == null) term = editor_2.constNil0;
        // Kept because getfirst overwrites term, and the pool lookup below still needs the cache
        // list.
        x_cache = term;
        lifted904 lifted904_0 = new lifted904();
        lifted904_0.d_443 = inputRef;
        // reuse a cached file for this input if there is one
        term = getfirst_1_0.instance.invoke(context, term, lifted904_0);
        if (term != null)
        {
          // snd takes the second element of the entry that getfirst returned, and that element is
          // the result.
          term = snd_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        term = x_cache;
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm x_pool_file = term;
          // dr_set_rule_0_3 receives the new file as its current term, with the rule name, the
          // process id as key and the tuple as separate arguments.
          IStrategoTerm ruleName = editor_2.const270;
          if (inputRef.value != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const271, inputRef.value, x_pool_file, x_cache});
            // remember the new file under the process id
            term = dr_set_rule_0_3.instance.invoke(context, x_pool_file, ruleName, x_pid, term);
            if (term != null)
            {
              // The result of setting the rule is discarded; the caller receives the file.
              term = x_pool_file;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt: the same steps with retryRef and lifted905_0, but now every failure ends the
    // strategy with null.
    term = originalTerm;
    TermReference retryRef = null;
    retryRef = new TermReference();
    if (retryRef.value == null)
      retryRef.value = term;
    else if (retryRef.value != term && !retryRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    x_pid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null) term = editor_2.constNil0;
    x_cache = term;
    lifted904 lifted905_0 = new lifted904();
    lifted905_0.d_443 = retryRef;
    term = getfirst_1_0.instance.invoke(context, term, lifted905_0);
    if (term != null)
    {
      term = snd_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = x_cache;
    term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm x_pool_file = term;
    IStrategoTerm ruleName = editor_2.const270;
    if (!(retryRef.value != null))
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const271, retryRef.value, x_pool_file, x_cache});
    term = dr_set_rule_0_3.instance.invoke(context, x_pool_file, ruleName, x_pid, term);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    term = x_pool_file;
    context.popOnSuccess();
    return term;
  }
}
