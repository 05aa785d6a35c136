/*
 * Runs a fixed pipeline over a pair. It counts the nodes of the second element, records that count
 * in a dynamic rule, and derives a transformation list for the whole pair from the path
 * constAPath0 and a weight bound. It then chops the paths, advances the transformations using the
 * first element, rewrites top-down with lifted1178, strips the weight annotations and wraps the
 * result in TransformationList. Any step that fails makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm pair = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm initialPath = null;

    // The do/while(false) lets each failing step break out to the single popOnFailure exit after
    // the loop.
    do {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        pair = term;
        term = nr$Nodes_0_0.instance.invoke(context, second);
        if (term == null) break;
        nodeCount = term;
        ruleName = editor_2.const502;
        ruleKey = editor_2.constCons37;
        term = factory.makeTuple(new IStrategoTerm[] {editor_2.const503, nodeCount});
        // The rule is stored under the name const502 and the key constCons37, with a value that
        // pairs const503 with the node count.
        term = dr_set_rule_0_3.instance.invoke(context, nodeCount, ruleName, ruleKey, term);
        if (term == null) break;
        initialPath = editor_2.constAPath0;
        term = pair;
        // The weight bound is computed from the whole pair, not from either element alone.
        term = get$Weight$Bound_0_0.instance.invoke(context, term);
        if (term == null) break;
        term = derive$Transformation_0_2.instance.invoke(context, pair, initialPath, term);
        if (term == null) break;
        term = chop$All$A$Paths_0_0.instance.invoke(context, term);
        if (term == null) break;
        term = advance$Transformations_0_1.instance.invoke(context, term, first);
        if (term == null) break;
        term = topdown_1_0.instance.invoke(context, term, lifted1178.instance);
        if (term == null) break;
        term = remove$Weight$Annos_0_0.instance.invoke(context, term);
        if (term == null) break;
        term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {term});
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    } while (false);
    context.popOnFailure();
    return null;
  }
}
