/*
 * Compares the maximum cardinalities of an attribute and its inverse partner, given the attribute
 * as input plus an entity term and the whole model. It first follows an inverse annotation on the
 * attribute to the named attribute in the model; if that does not succeed, it searches the model
 * for another attribute that matches this one and compares cardinalities again. Success returns a
 * cardinality term, not the input, and each exit pops the trace frame once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm entity, IStrategoTerm model)
  {
    context.push("isRemovableInverseProp_0_2");
    
    // The input is kept so the second case can restart from the original term after the first case
    // reuses t.
    IStrategoTerm input = term;
    IStrategoTerm attribute = term;
    
    // first case: the attribute itself declares an inverse
    IStrategoTerm t = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const281);
    // Case one needs the annotation to be Inverse(Name(entityName), Name(attName)); get$Att_0_2
    // then looks up that attribute in the model.
    if ((t != null) && (t.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)t).getConstructor() == editor_2._consInverse_2))
    {
      IStrategoTerm entityNameTerm = t.getSubterm(0);
      if ((entityNameTerm.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)entityNameTerm).getConstructor() == editor_2._consName_1))
      {
        IStrategoTerm entityName = entityNameTerm.getSubterm(0);
        IStrategoTerm attNameTerm = t.getSubterm(1);
        if ((attNameTerm.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)attNameTerm).getConstructor() == editor_2._consName_1))
        {
          IStrategoTerm attName = attNameTerm.getSubterm(0);
          t = get$Att_0_2.instance.invoke(context, model, entityName, attName);
          if (t != null)
          {
            IStrategoTerm inverseAttribute = t;
            IStrategoTerm maxCard = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const152);
            if (maxCard != null)
            {
              IStrategoTerm inverseMaxCard = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAttribute, editor_2.const152);
              if (inverseMaxCard != null)
              {
                // Only this attribute unbounded (-1) with the inverse at 1 succeeds, returning 1.
                // Any other pairing falls through to the second case, which then fails at once
                // because the inverse annotation is present.
                if ((maxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)maxCard).intValue() == -1))
                {
                  if ((inverseMaxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)inverseMaxCard).intValue() == 1))
                  {
                    context.popOnSuccess();
                    return inverseMaxCard;
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // second case: another attribute declares this attribute as its inverse
    term = input;
    // Fresh references start empty, so the first name or type below is stored rather than
    // compared; they are shared with the matcher so its filtering sees the bound values.
    TermReference typeName = new TermReference();
    TermReference attributeName = new TermReference();
    if ((term.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)term).getConstructor() == editor_2._consAtt_3))
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if ((nameTerm.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)nameTerm).getConstructor() == editor_2._consName_1))
      {
        if (attributeName.value == null)
        {
          attributeName.value = nameTerm.getSubterm(0);
        }
        else if ((attributeName.value != nameTerm.getSubterm(0)) && !attributeName.value.match(nameTerm.getSubterm(0)))
        {
          context.popOnFailure();
          return null;
        }
        // The second case applies only when the attribute has neither the editor_2.const281
        // annotation nor the editor_2.const254 one that is$Indexed_0_0 tests; either makes the
        // strategy fail.
        t = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const281);
        if (t == null)
        {
          t = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const254);
          if (t == null)
          {
            t = type$Name_0_0.instance.invoke(context, entity);
            if (t != null)
            {
              if (typeName.value == null)
              {
                typeName.value = t;
              }
              else if ((typeName.value != t) && !typeName.value.match(t))
              {
                context.popOnFailure();
                return null;
              }
              // lifted938 receives both references and is the filter collect_all_1_0 applies
              // across the whole model.
              lifted938 matcher = new lifted938();
              matcher.e_455 = typeName;
              matcher.f_455 = attributeName;
              t = collect_all_1_0.instance.invoke(context, model, matcher);
              if (t != null)
              {
                // getfirst with _Id takes the first collected term, so with several matches only
                // the first is compared; an empty collection makes it fail.
                t = getfirst_1_0.instance.invoke(context, t, _Id.instance);
                if (t != null)
                {
                  IStrategoTerm otherAttribute = t;
                  IStrategoTerm otherMaxCard = get$Att$Ann$Value_0_1.instance.invoke(context, otherAttribute, editor_2.const152);
                  if (otherMaxCard != null)
                  {
                    IStrategoTerm maxCard = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const152);
                    if (maxCard != null)
                    {
                      // Three pairings succeed, written other/this: 1/1, -1/-1 and 1/-1, each
                      // returning this attribute's bound. Example: other 1, this -1 passes the
                      // third test and returns -1, while other -1, this 1 fails.
                      if ((otherMaxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)otherMaxCard).intValue() == 1))
                      {
                        if ((maxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)maxCard).intValue() == 1))
                        {
                          context.popOnSuccess();
                          return maxCard;
                        }
                      }
                      if ((otherMaxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)otherMaxCard).intValue() == -1))
                      {
                        if ((maxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)maxCard).intValue() == -1))
                        {
                          context.popOnSuccess();
                          return maxCard;
                        }
                      }
                      if ((otherMaxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)otherMaxCard).intValue() == 1))
                      {
                        if ((maxCard.getTermType() == IStrategoTerm.INT) && (((IStrategoInt)maxCard).intValue() == -1))
                        {
                          context.popOnSuccess();
                          return maxCard;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
