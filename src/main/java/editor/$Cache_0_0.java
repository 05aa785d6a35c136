package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  // Dynamic rule Cache, stored by cache_1_1 with
  // dr-set-rule(|const489, key, (uuid, rhs)) under the key current term{constCons37}:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Cache_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons37));
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const489, key);
    if(values != null)
    {
      for(IStrategoList list = (IStrategoList)values; !list.isEmpty(); list = list.tail())
      {
        term = aux_$Cache_0_3.instance.invoke(context, list.head(), current.value, current.value, current.value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
