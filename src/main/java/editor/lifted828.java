/*
 * Checks an Att term whose first child is a Name for MinCard(1) under const151 and MaxCard(1)
 * under const152, and returns the unchanged Att when the const163 annotation is also found. Each
 * lookup goes through get$Att$Ann on the saved attribute, not on the previous lookup's result. Any
 * failed check falls through to the null return, which signals strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted828 extends Strategy 
{ 

  public static final lifted828 instance = new lifted828();

  // Succeeds with the attribute itself when it is a named Att with cardinality exactly one
  // and the const163 annotation is present.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm attribute = null;
    IStrategoTerm minCardSubject = null;
    IStrategoTerm attributeAfterMin = null;
    IStrategoTerm maxCardSubject = null;
    IStrategoTerm attributeAfterMax = null;
    IStrategoTerm annotationSubject = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm nameArg = term.getSubterm(0);
      if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor()){
        attribute = term;
        minCardSubject = term;
        // The const151 lookup must yield MinCard with an int child of exactly 1, so MinCard(0), a
        // non-int child or another constructor fails.
        term = get$Att$Ann_0_1.instance.invoke(context, minCardSubject, editor_2.const151);
        if(term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()){
          IStrategoTerm minCard = term.getSubterm(0);
          if(minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue()){
            // term still holds the MinCard annotation here, so it is reset to the attribute before
            // the next lookup.
            term = attribute;
            attributeAfterMin = attribute;
            maxCardSubject = term;
            term = get$Att$Ann_0_1.instance.invoke(context, maxCardSubject, editor_2.const152);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()){
              IStrategoTerm maxCard = term.getSubterm(0);
              // The same rule applies to MaxCard, so an attribute with MinCard(1) and MaxCard(2)
              // fails at this test.
              if(maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue()){
                term = attributeAfterMin;
                attributeAfterMax = attributeAfterMin;
                annotationSubject = term;
                term = get$Att$Ann_0_1.instance.invoke(context, annotationSubject, editor_2.const163);
                // Only the presence of the const163 annotation counts; its value is discarded and
                // the attribute is returned.
                if(term != null){
                  term = attributeAfterMax;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }

}
