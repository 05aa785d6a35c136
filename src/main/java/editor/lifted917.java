/*
 * Splits the input around editor_2.const275 and records both pieces in a dynamic rule. The first
 * element of split_before's result is taken by fst_0_0, and the second element of split_after's
 * result by snd_0_0. dr_set_rule_0_3 stores these with editor_2.const276 and editor_2.const277,
 * and the second piece is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted917 extends Strategy 
{ 
  public static final lifted917 instance = new lifted917();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
        IStrategoTerm term1 = null;
        IStrategoTerm term2 = null;
        IStrategoTerm term3 = null;
        IStrategoTerm term4 = null;
        IStrategoTerm drterm1 = null;
        IStrategoTerm drterm2 = null;
        IStrategoTerm drterm3 = null;
        term1 = current;
    current = termFactory.makeTuple(current, editor_2.const275);
    current = split_before_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = fst_0_0.instance.invoke(context, current);
    if(current == null) return null;
    term2 = current;
    // term1 still holds the original input, so the second split starts from it and not from the
    // first split's result.
    current = termFactory.makeTuple(term1, editor_2.const275);
    current = split_after_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = snd_0_0.instance.invoke(context, current);
    if(current == null) return null;
    term3 = current;
    term4 = current;
        drterm1 = current;
        drterm2 = editor_2.const276;
        drterm3 = term2;
        current = termFactory.makeTuple(editor_2.const277, term3);
        // A null here means the rule could not be set, and the whole strategy fails; otherwise
        // term4 is restored as the result.
        current = dr_set_rule_0_3.instance.invoke(context, drterm1, drterm2, drterm3, current);
    if(current == null) return null;
        current = term4;
    return current;
  }
}
