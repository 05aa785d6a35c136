/*
 * Puts `editor_2.constMinCard1` at the front of an attribute's annotation list unless
 * `get$Att$Ann_0_1` already finds `editor_2.const151` on it. The input must be an `Att`
 * application whose third subterm is the annotation list. The new element is added with
 * `makeListCons` on the existing list, not by concatenation, so the annotations must form a proper
 * list. A null return means failure, and every path pops the context frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("includeMinCardinality_0_0");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor and so can never match `Att`.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAtt_3) { 
      IStrategoTerm name = null;
      IStrategoTerm type = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attribute = null;
      name = term.getSubterm(0);
      type = term.getSubterm(1);
      annotations = term.getSubterm(2);
      attribute = term;
      IStrategoTerm beforeLookup = term;
      IStrategoTerm lookupInput = null;
      lookupInput = term;
      // the annotation is only added when the attribute does not have it yet
      term = get$Att$Ann_0_1.instance.invoke(context, lookupInput, editor_2.const151);
      if(term == null)
      { 
        term = beforeLookup;
        term = attribute;
        // `checkListTail` yields the annotations as a list, or null when they are not one, which
        // fails the rewrite.
        IStrategoList annotationList = Term.checkListTail(annotations);
        if(annotationList != null) { 
          // Prepending keeps the earlier annotations in their order: `[A, B]` becomes `[MinCard,
          // A, B]`.
          term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, factory.makeListCons(editor_2.constMinCard1, annotationList)});
          { context.popOnSuccess();
            return term; }
        }
      }
      // Reached when the annotation already exists or the annotations are not a list. The same
      // sequence then runs again on the restored input below.
      term = original; 
    } 
    if(cons != editor_2._consAtt_3) { 
      { context.popOnFailure();
         return null; }
    }
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm annotations = null;
    IStrategoTerm attribute = null;
    name = term.getSubterm(0);
    type = term.getSubterm(1);
    annotations = term.getSubterm(2);
    attribute = term;
    IStrategoTerm beforeLookup = term;
    IStrategoTerm lookupInput = null;
    lookupInput = term;
    term = get$Att$Ann_0_1.instance.invoke(context, lookupInput, editor_2.const151);
    // A present annotation ends in failure rather than an unchanged term.
    if(term != null) 
    { 
      { context.popOnFailure();
         return null; }
    }
    term = beforeLookup;
    term = attribute;
    IStrategoList annotationList = Term.checkListTail(annotations);
    if(annotationList == null) 
    { 
      { context.popOnFailure();
         return null; }
    }
    // The rebuilt attribute keeps the original name and type subterms.
    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, factory.makeListCons(editor_2.constMinCard1, annotationList)});
    { context.popOnSuccess();
     return term; }
  }
}
