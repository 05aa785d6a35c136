package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  // Dynamic rule QueryCache, stored by query$Cache$Put_0_3 with
  // dr-set-rule(|const458, key, (uuid, rhs)) under the key current term{constCons37}:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("QueryCache_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons37));
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const458, key);
    if(values != null)
    {
      AuxQueryCache auxQueryCache = new AuxQueryCache();
      auxQueryCache.query = current;
      auxQueryCache.dataset = current;
      auxQueryCache.schema = current;
      auxQueryCache.cache = current;
      term = getfirst_1_0.instance.invoke(context, values, auxQueryCache);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
