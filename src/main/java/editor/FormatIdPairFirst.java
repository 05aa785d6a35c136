/*
 * Renders firstId and secondId as one string by converting each with int_to_string_0_0 and
 * concatenating them between editor_2 constants. The incoming term never reaches the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class FormatIdPairFirst extends Strategy
{
  TermReference firstId;
  TermReference secondId;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm idString1 = null;
    IStrategoTerm initVal = null;

    initVal = term;
    // Returns null if either id is unbound or is not an integer, before any string is built.
    if (firstId.value == null) return null;
    term = int_to_string_0_0.instance.invoke(context, firstId.value);
    if (term == null) return null;

    idString1 = term;
    term = initVal;
    if (secondId.value == null) return null;
    term = int_to_string_0_0.instance.invoke(context, secondId.value);
    if (term == null) return null;

    // The list order is const108, the first id's text, const107, the second id's text, then the
    // elements of constCons24; ids 3 and 7 put "3" and "7" in the second and fourth places.
    term = factory.makeListCons(editor_2.const108, factory.makeListCons(idString1, factory.makeListCons(editor_2.const107, factory.makeListCons(term, (IStrategoList) editor_2.constCons24))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
