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
    term = topdown_1_0.instance.invoke(context, term, DesugarM3Node.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  // the rewrites tried at each node of the model
  static final class DesugarM3Node extends Strategy
  {
    static final DesugarM3Node instance = new DesugarM3Node();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      term = attempt(context, term, replace$Spoofax$Optional$Lists_0_0.instance);
      term = attempt(context, term, rewrite$Singular$Tuple$In$Some_0_0.instance);
      IStrategoTerm rewritten = rewrite$Plural_0_0.instance.invoke(context, term);
      if(rewritten == null)
        rewritten = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
      if(rewritten == null)
        rewritten = rewrite$Optional_0_0.instance.invoke(context, term);
      if(rewritten != null)
        term = rewritten;
      term = attempt(context, term, rewrite$Cardinality$Strings_0_0.instance);
      term = attempt(context, term, include$Min$Cardinality_0_0.instance);
      term = attempt(context, term, include$Max$Cardinality_0_0.instance);
      return term;
    }

    // try(s)
    private static IStrategoTerm attempt(Context context, IStrategoTerm term, Strategy s)
    {
      IStrategoTerm result = s.invoke(context, term);
      return result == null ? term : result;
    }
  }
}
