/*
 * Returns the supertype name of a Type or AbstractType, taken from its second subterm. Two shapes
 * are accepted there: Some(Name(n)) and a bare Name(n), and each yields n. A different
 * constructor, a non-application input, or any other shape in the second subterm makes it return
 * null. A frame is pushed and popped only on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the super type identifier of an type
 */
public class type$Super_0_0 extends Strategy {
  
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
    IStrategoTerm term_1_0 = term;
    IStrategoConstructor recons1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    onesome4:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm optionTerm = null;
      // The second subterm holds the supertype, and any constructor other than Some fails this
      // branch and moves on to the next check.
      optionTerm = term.getSubterm(1);
      if (!((optionTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consSome_1 == ((IStrategoAppl)optionTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome4;
      }
      IStrategoTerm nameTerm = null;
      nameTerm = optionTerm.getSubterm(0);
      // Inside Some, only a Name application is accepted. Some(Other(y)) falls through to the
      // bare-name checks, which also reject it because the second subterm is a Some, not a Name.
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome4;
      }
      // Example: Type(Name(a), Some(Name(b)), atts) yields b.
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    
    onesome8:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm optionTerm = null;
      optionTerm = term.getSubterm(1);
      if (!((optionTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consSome_1 == ((IStrategoAppl)optionTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome8;
      }
      IStrategoTerm nameTerm = null;
      nameTerm = optionTerm.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome8;
      }
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    
    onesome12:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm nameTerm = null;
      // Bare form: the second subterm is Name(n) without a Some wrapper, so Type(Name(a), Name(b),
      // atts) yields b.
      nameTerm = term.getSubterm(1);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome12;
      }
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    
    onesome15:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm nameTerm = null;
      // AbstractType accepts the same bare Name form in its second subterm.
      nameTerm = term.getSubterm(1);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome15;
      }
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    
    onesome18:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm optionTerm = null;
      optionTerm = term.getSubterm(1);
      if (!((optionTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consSome_1 == ((IStrategoAppl)optionTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome18;
      }
      IStrategoTerm nameTerm = null;
      nameTerm = optionTerm.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome18;
      }
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    
    onesome22:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm superName = null;
      IStrategoTerm optionTerm = null;
      optionTerm = term.getSubterm(1);
      if (!((optionTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consSome_1 == ((IStrategoAppl)optionTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome22;
      }
      IStrategoTerm nameTerm = null;
      nameTerm = optionTerm.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome22;
      }
      superName = nameTerm.getSubterm(0);
      term=superName;
      return term;
    }
    term=term_1_0;
    // Reached only when no shape matched, so a frame is pushed just to be popped as a failure.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
}
