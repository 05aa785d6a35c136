/*
 * Applies on$Att_1_1 to the input with a lifted strategy and the attribute's name, but only when
 * a_0_0 has the shape Att(Name(n), PrimType(Name("string")), _). Four attempts run in sequence,
 * each restarting from the untouched input. The first, third and fourth pass lifted83, and the
 * second passes lifted85. The first on$Att_1_1 call that returns a term ends the strategy with
 * that term. If a_0_0 lacks the required shape, every attempt skips the call and the strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_0_0) 
  { 
    context.push("incAtt_0_1"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    // each attempt matches Att(Name(n), PrimType(Name("string")), _) on the attribute
    IStrategoTerm attName1 = null; 
    term = a_0_0; 
    // The pattern is checked against the parameter a_0_0, not the input; term is reused only as
    // scratch for the match.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { 
      IStrategoTerm name = term.getSubterm(0); 
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
      { 
        // n is bound before the type is checked; if the type check fails, the binding is simply
        // dropped with the local.
        attName1 = name.getSubterm(0); 
        IStrategoTerm type = term.getSubterm(1); 
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        { 
          IStrategoTerm typeName = type.getSubterm(0); 
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          { 
            IStrategoTerm typeString = typeName.getSubterm(0); 
            // Only the exact, case-sensitive value "string" matches; "String" or any other
            // primitive type name skips this attempt.
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeString).stringValue()))
            { 
              // on$Att_1_1 runs on the original input, with lifted83 as the strategy argument and
              // n as the term argument.
              term = on$Att_1_1.instance.invoke(context, originalTerm, lifted83.instance, attName1); 
              if(term != null)
              { 
                context.popOnSuccess(); 
                return term; 
              } 
            } 
          } 
        } 
      } 
    } 
    // Restores the input for the next attempt, which differs from this one only in passing
    // lifted85.
    term = originalTerm; 

    IStrategoTerm secondTerm = term; 
    IStrategoTerm attName2 = null; 
    term = a_0_0; 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { 
      IStrategoTerm name = term.getSubterm(0); 
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
      { 
        attName2 = name.getSubterm(0); 
        IStrategoTerm type = term.getSubterm(1); 
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        { 
          IStrategoTerm typeName = type.getSubterm(0); 
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          { 
            IStrategoTerm typeString = typeName.getSubterm(0); 
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeString).stringValue()))
            { 
              // The second attempt passes lifted85 instead of lifted83, with the same input and
              // name.
              term = on$Att_1_1.instance.invoke(context, secondTerm, lifted85.instance, attName2); 
              if(term != null)
              { 
                context.popOnSuccess(); 
                return term; 
              } 
            } 
          } 
        } 
      } 
    } 
    // The third attempt repeats the first one exactly, with lifted83.
    term = secondTerm; 

    IStrategoTerm thirdTerm = term; 
    IStrategoTerm attName3 = null; 
    term = a_0_0; 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { 
      IStrategoTerm name = term.getSubterm(0); 
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
      { 
        attName3 = name.getSubterm(0); 
        IStrategoTerm type = term.getSubterm(1); 
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        { 
          IStrategoTerm typeName = type.getSubterm(0); 
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          { 
            IStrategoTerm typeString = typeName.getSubterm(0); 
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeString).stringValue()))
            { 
              term = on$Att_1_1.instance.invoke(context, thirdTerm, lifted83.instance, attName3); 
              if(term != null)
              { 
                context.popOnSuccess(); 
                return term; 
              } 
            } 
          } 
        } 
      } 
    } 
    term = thirdTerm; 

    // The fourth and last attempt is written as early exits; any shape mismatch or a null from
    // on$Att_1_1 fails the strategy.
    IStrategoTerm fourthTerm = term; 
    IStrategoTerm attName4 = null; 
    term = a_0_0; 
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
    { 
      context.popOnFailure(); 
      return null; 
    } 
    IStrategoTerm name = term.getSubterm(0); 
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) name).getConstructor())
    { 
      context.popOnFailure(); 
      return null; 
    } 
    attName4 = name.getSubterm(0); 
    IStrategoTerm type = term.getSubterm(1); 
    IStrategoTerm typeName; 
    IStrategoTerm typeString; 
    // The || chain short-circuits, so typeName and typeString are assigned and read only after the
    // enclosing PrimType and Name checks pass, and on$Att_1_1 runs only when every check holds.
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl) type).getConstructor()
        || (typeName = type.getSubterm(0)).getTermType() != IStrategoTerm.APPL
        || editor_2._consName_1 != ((IStrategoAppl) typeName).getConstructor()
        || (typeString = typeName.getSubterm(0)).getTermType() != IStrategoTerm.STRING
        || !"string".equals(((IStrategoString) typeString).stringValue())
        || (term = on$Att_1_1.instance.invoke(context, fourthTerm, lifted83.instance, attName4)) == null)
    { 
      context.popOnFailure(); 
      return null; 
    } 
    
    // Returns the result of on$Att_1_1, not the input term.
    context.popOnSuccess(); 
    return term; 
  } 
}
