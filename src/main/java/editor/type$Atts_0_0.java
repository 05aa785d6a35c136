/*
 * Returns the third subterm (index 2) of a Type or AbstractType application and returns null for
 * any other term. Nothing is pushed on the context when it succeeds. On failure a frame is pushed
 * and popped straight away.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the attributes from a type.
 */
public class type$Atts_0_0 extends Strategy {
  
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
    IStrategoTerm term_1_0 = term;
    // Non-application terms get a null constructor, which matches no branch and so reaches the
    // failure path.
    IStrategoConstructor recons1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      
      term=atts;
      return term;
    }
    term=term_1_0;
    // The frame is pushed only here, so the failure pop below has a matching push.
    context.push("typeAtts_0_0");
    context.popOnFailure();
    return null;
  }
}
