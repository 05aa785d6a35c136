/*
 * Checks that a term is an Att node named by a Name node whose const151 annotation is MinCard(1)
 * and whose const152 annotation is MaxCard(1), then requires that the const163 lookup fails. The
 * lookups run in that order through get$Att$Ann_0_1; any mismatch returns null, and success
 * returns the original attribute term rather than an annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactOneCardinalityCheckB extends Strategy
{ public static final ExactOneCardinalityCheckB instance = new ExactOneCardinalityCheckB();

  // Succeeds on a named attribute with min and max cardinality 1 that lacks the const163 annotation.
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm attribute = null;
    // Constructors are matched with == against the instances held in editor_2.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { attribute = term;
        // attribute holds the Att term because term is reused for each lookup result. Example:
        // MaxCard(2) under const152 fails at the integer check further down.
        term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const151);
        if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm minCard = term.getSubterm(0);
          if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue())
          { term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const152);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
            { IStrategoTerm maxCard = term.getSubterm(0);
              if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue())
              { term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const163);
                // Here a null lookup, meaning no const163 annotation, is the success case.
                if (term == null)
                { term = attribute;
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
