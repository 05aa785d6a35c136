/*
 * Builds an update for an object from a strategy argument and runs it. The object's attribute
 * names are fetched and folded through conveyor_1_1, starting from a pair of constNil0 and the
 * current term. The fold's two-part result becomes an Insert application, which execute$Update_0_1
 * runs against the fold's second part. Five alternatives are tried in order, each restarting from
 * the original input term, and the first one that reaches a non-null update result is returned.
 * One TermReference to the object is shared by every alternative and every lifted instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_1_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class holds no other fields, so callers reuse this one instance.
   */
  public static update$Object_1_1 instance = new update$Object_1_1();

  // Each alternative folds the object's attribute names through conveyor with its own
  // lifted strategy, then executes an Insert update on the collected result.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm object)
  { 
    final ITermFactory factory = context.getFactory();
    // Wraps the object so the same reference can be handed to each lifted strategy through its
    // attributeRef field.
    final TermReference objectRef = new TermReference(object);


    // Names this frame on the context's trace stack; every exit below must pop it, with
    // popOnSuccess on a result and popOnFailure on null.
    context.push("updateObject_1_1");
    // Kept so that each failed alternative can restore term to the caller's input before the next
    // one starts.
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    IStrategoTerm attNames = null;
    IStrategoTerm seed = null;
    IStrategoTerm inserted = null;
    IStrategoTerm target = null;










    do {
      current = term;

      // An object reference with no value makes this alternative fail before any lookup is
      // attempted.
      if(objectRef.value == null){
        break;
      }
      // A null result from the attribute-name lookup fails this alternative.
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if(term == null) break;
      attNames = term;

      // Seed for the fold: a pair of constNil0 and the term this alternative started from.
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, current});
      seed = term;
      term = attNames;




      // A fresh lifted instance is built for each alternative and given the caller's strategy and
      // the shared object reference before conveyor_1_1 runs it.
      ApplyAttributeFirst lifted = new ApplyAttributeFirst();
      lifted.attributeStrategy = strategy;
      lifted.attributeRef = objectRef;
      term = conveyor_1_1.instance.invoke(context, term, lifted, seed);
      if(term == null) break;
      // Only a 2-tuple is accepted; any other shape from the fold counts as failure of this
      // alternative.
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      // Element 0 becomes the Insert argument; element 1 is the term the update is executed on.
      inserted = term.getSubterm(0);
      target = term.getSubterm(1);


      term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserted});
      // A null from the update executor falls through to the next alternative, with term reset to
      // the input.
      term = execute$Update_0_1.instance.invoke(context, target, term);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    // Restores the caller's input so the next alternative sees the same starting term.
    term = input;










    do {
      current = term;

      if(objectRef.value == null){
        break;
      }
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if(term == null) break;
      attNames = term;

      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, current});
      seed = term;
      term = attNames;




      // Same steps as the first alternative, but the lifted strategy is ApplyAttributeSecond.
      ApplyAttributeSecond lifted = new ApplyAttributeSecond();
      lifted.attributeStrategy = strategy;
      lifted.attributeRef = objectRef;
      term = conveyor_1_1.instance.invoke(context, term, lifted, seed);
      if(term == null) break;
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      inserted = term.getSubterm(0);
      target = term.getSubterm(1);


      term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserted});
      term = execute$Update_0_1.instance.invoke(context, target, term);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;










    do {
      current = term;

      if(objectRef.value == null){
        break;
      }
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if(term == null) break;
      attNames = term;

      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, current});
      seed = term;
      term = attNames;




      // Same steps again, with ApplyAttributeThird as the lifted strategy.
      ApplyAttributeThird lifted = new ApplyAttributeThird();
      lifted.attributeStrategy = strategy;
      lifted.attributeRef = objectRef;
      term = conveyor_1_1.instance.invoke(context, term, lifted, seed);
      if(term == null) break;
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      inserted = term.getSubterm(0);
      target = term.getSubterm(1);


      term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserted});
      term = execute$Update_0_1.instance.invoke(context, target, term);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;










    do {
      current = term;

      if(objectRef.value == null){
        break;
      }
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if(term == null) break;
      attNames = term;

      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, current});
      seed = term;
      term = attNames;




      ApplyAttributeFirst lifted = new ApplyAttributeFirst();
      lifted.attributeStrategy = strategy;
      lifted.attributeRef = objectRef;
      term = conveyor_1_1.instance.invoke(context, term, lifted, seed);
      if(term == null) break;
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      inserted = term.getSubterm(0);
      target = term.getSubterm(1);


      term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserted});
      term = execute$Update_0_1.instance.invoke(context, target, term);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;











    // The last alternative runs outside a do-while, so any failure here pops the frame with
    // popOnFailure and returns null, and the whole strategy fails.
    current = term;
    if(objectRef.value == null){
      context.popOnFailure();
      return null;
    }
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, objectRef.value);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      attNames = term;

      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, current});
      seed = term;
      term = attNames;




      ApplyAttributeFirst lifted = new ApplyAttributeFirst();
      lifted.attributeStrategy = strategy;
      lifted.attributeRef = objectRef;
      term = conveyor_1_1.instance.invoke(context, term, lifted, seed);
    }
    // A null fold result and a fold result of the wrong shape are rejected together here, because
    // no later alternative is left to fall back to.
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE
        || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    inserted = term.getSubterm(0);
    target = term.getSubterm(1);


    term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{inserted});

    term = execute$Update_0_1.instance.invoke(context, target, term);

    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
