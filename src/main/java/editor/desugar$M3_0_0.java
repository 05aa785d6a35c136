package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Desugars an m3 model (as written in an .m3 file, parsed by Spoofax, or stored in the database) into the
 * core form the other strategies expect: in one topdown pass, at each node
 *   try(replace-Spoofax-Optional-Lists)     Type(n, [] | [s], atts) -> Type(n, None() | Some(s), atts)
 * ; try(rewrite-Singular-Tuple-In-Some)     Some(c(x)) -> Some(x) for c other than Name
 * ; try(rewrite-Plural <+ rewrite-Plural-Plus <+ rewrite-Optional)
 *                                           Plural / PluralPlus / Optional annotations -> MinCard/MaxCard pairs
 * ; try(rewrite-Cardinality-Strings)        MaxCard("n") / MinCard("n") -> MaxCard(n) / MinCard(n)
 * ; try(include-Min-Cardinality)            an attribute without MinCard gets MinCard(1)
 * ; try(include-Max-Cardinality)            an attribute without MaxCard gets MaxCard(1)
 * A model already in core form (every attribute with its MinCard and MaxCard, as wdldm2m3 gives) stays as it is.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1219.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
