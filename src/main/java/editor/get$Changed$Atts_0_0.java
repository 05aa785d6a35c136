/*
 * Tries four alternatives in order on a two-element tuple of objects and returns the result of the
 * first that succeeds. Each alternative gets the attribute names of the left and right object,
 * concatenates the two lists, reduces the result to a set and keeps only the names that its own
 * predicate strategy accepts. The predicate receives the same TermReference holders that the tuple
 * match filled, so it can see both objects. A null from any step abandons that alternative, the
 * term is reset to the original input and the next one is tried; null from all four makes the
 * whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; the class keeps no per-call state, so callers invoke this instance directly.
   */
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();    
    // Pushes a frame onto the context's trace stack; each exit below pops it again with
    // popOnSuccess or popOnFailure, so a new return path without a pop would unbalance that stack.
    context.push("getChangedAtts_0_0");
    // Kept so that later alternatives restart from the untouched input after a failed one has
    // overwritten term.
    IStrategoTerm input = term;

    // Each alternative matches a pair, joins the attribute names of both
    // objects into a set and filters it with its own lifted predicate.
      TermReference left1 = new TermReference();
      TermReference right1 = new TermReference();

      // Holds the left name list while term is reused for the right object's names.
      IStrategoTerm leftNames1 = null;

      matchSeq1: {
        // Only a tuple of exactly two elements matches; for a 3-tuple or a list both checks fall
        // through to the next alternative, which repeats them.
        if(term.getTermType() != IStrategoTerm.TUPLE) break matchSeq1;
        if(!(term.getSubtermCount() == 2)) break matchSeq1;
        // The references are fresh, so the first branch always binds here; the else branch
        // compares against an earlier binding, by identity first and then by structural match.
        if(left1.value == null) left1.value = term.getSubterm(0);
        else if(left1.value != term.getSubterm(0) && !left1.value.match(term.getSubterm(0))) break matchSeq1;
        if(right1.value == null) right1.value = term.getSubterm(1);
        else if(right1.value != term.getSubterm(1) && !right1.value.match(term.getSubterm(1))) break matchSeq1;

          if(left1.value == null) break matchSeq1;
        
          // The result replaces term, so the tuple itself is reachable only through the references
          // from here on.
          term = get$Object$Att$Names_0_0.instance.invoke(context, left1.value);
		
          if(term == null) break matchSeq1;
        
          leftNames1 = term;
		
          if(right1.value == null) break matchSeq1;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, right1.value);
		
          if(term == null) break matchSeq1;
        
          // Rebuilds a pair for conc, which takes a tuple of lists; names [a,b] and [b,c] become
          // ([a,b],[b,c]) and then [a,b,b,c].
          term = termFactory.makeTuple(new IStrategoTerm[]{leftNames1, term});
        
          term = conc_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq1;
        
          // Removes duplicates, so [a,b,b,c] becomes the three-element list [a,b,c] before
          // filtering.
          term = make_set_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq1;
        
          // The predicate object is given the very references bound above, so it can look up both
          // objects for each name it tests.
          lifted78 s78 = new lifted78();
          s78.left = left1;
          s78.right = right1;
          // filter keeps each name for which the predicate succeeds and drops the rest.
          term = filter_1_0.instance.invoke(context, term, s78);
		
          if(term == null) break matchSeq1;
        
          // Pop before returning so that the trace frame from the start of invoke is released on
          // success.
          context.popOnSuccess();
          return term; 
      }

    // Restore the original input; the failed attempt may have left term as a name list or as null.
    term = input;

      // New references for this attempt, so no binding from the failed alternative carries over.
      TermReference left2 = new TermReference();
      TermReference right2 = new TermReference();

      IStrategoTerm leftNames2 = null;

      matchSeq2: {
        if(term.getTermType() != IStrategoTerm.TUPLE) break matchSeq2;
        if(!(term.getSubtermCount() == 2)) break matchSeq2;
        if(left2.value == null) left2.value = term.getSubterm(0);
        else if(left2.value != term.getSubterm(0) && !left2.value.match(term.getSubterm(0))) break matchSeq2;
        if(right2.value == null) right2.value = term.getSubterm(1);
        else if(right2.value != term.getSubterm(1) && !right2.value.match(term.getSubterm(1))) break matchSeq2;

          if(left2.value == null) break matchSeq2;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, left2.value);
		
          if(term == null) break matchSeq2;
        
          leftNames2 = term;
		
          if(right2.value == null) break matchSeq2;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, right2.value);
		
          if(term == null) break matchSeq2;
        
          term = termFactory.makeTuple(new IStrategoTerm[]{leftNames2, term});
        
          term = conc_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq2;
        
          term = make_set_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq2;
        
          // Same pipeline as before; only the predicate class differs, here lifted80.
          lifted80 s80 = new lifted80();
          s80.left = left2;
          s80.right = right2;
          term = filter_1_0.instance.invoke(context, term, s80);
		
          if(term == null) break matchSeq2;
        
          context.popOnSuccess();
          return term; 
      }

    term = input;

      TermReference left3 = new TermReference();
      TermReference right3 = new TermReference();

      IStrategoTerm leftNames3 = null;

      matchSeq3: {
        if(term.getTermType() != IStrategoTerm.TUPLE) break matchSeq3;
        if(!(term.getSubtermCount() == 2)) break matchSeq3;
        if(left3.value == null) left3.value = term.getSubterm(0);
        else if(left3.value != term.getSubterm(0) && !left3.value.match(term.getSubterm(0))) break matchSeq3;
        if(right3.value == null) right3.value = term.getSubterm(1);
        else if(right3.value != term.getSubterm(1) && !right3.value.match(term.getSubterm(1))) break matchSeq3;

          if(left3.value == null) break matchSeq3;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, left3.value);
		
          if(term == null) break matchSeq3;
        
          leftNames3 = term;
		
          if(right3.value == null) break matchSeq3;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, right3.value);
		
          if(term == null) break matchSeq3;
        
          term = termFactory.makeTuple(new IStrategoTerm[]{leftNames3, term});
        
          term = conc_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq3;
        
          term = make_set_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq3;
        
          // This predicate takes the references through fields named first and second instead of
          // left and right.
          AttributeEquivalenceTupleStrategy s81 = new AttributeEquivalenceTupleStrategy();
          s81.first = left3;
          s81.second = right3;
          term = filter_1_0.instance.invoke(context, term, s81);
		
          if(term == null) break matchSeq3;
        
          context.popOnSuccess();
          return term; 
      }

    term = input;

      TermReference left4 = new TermReference();
      TermReference right4 = new TermReference();

      IStrategoTerm leftNames4 = null;

      matchSeq4: {
        if(term.getTermType() != IStrategoTerm.TUPLE) break matchSeq4;
        if(!(term.getSubtermCount() == 2)) break matchSeq4;
        if(left4.value == null) left4.value = term.getSubterm(0);
        else if(left4.value != term.getSubterm(0) && !left4.value.match(term.getSubterm(0))) break matchSeq4;
        if(right4.value == null) right4.value = term.getSubterm(1);
        else if(right4.value != term.getSubterm(1) && !right4.value.match(term.getSubterm(1))) break matchSeq4;

          if(left4.value == null) break matchSeq4;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, left4.value);
		
          if(term == null) break matchSeq4;
        
          leftNames4 = term;
		
          if(right4.value == null) break matchSeq4;
        
          term = get$Object$Att$Names_0_0.instance.invoke(context, right4.value);
		
          if(term == null) break matchSeq4;
        
          term = termFactory.makeTuple(new IStrategoTerm[]{leftNames4, term});
        
          term = conc_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq4;
        
          term = make_set_0_0.instance.invoke(context, term);
		
          if(term == null) break matchSeq4;
        
          // Last alternative, using another predicate class with the same first and second fields.
          AttributeEquivalenceTupleStrategyB s82 = new AttributeEquivalenceTupleStrategyB();
          s82.first = left4;
          s82.second = right4;
          term = filter_1_0.instance.invoke(context, term, s82);
		
          if(term == null) break matchSeq4;
        
          context.popOnSuccess();
          return term; 
      }

    // Reached only after all four alternatives have broken out; null tells the caller that the
    // strategy failed.
    context.popOnFailure();
    return null;
  }

}
