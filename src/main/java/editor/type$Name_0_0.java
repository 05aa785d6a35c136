/*
 * Returns the name carried by a Type or AbstractType. The first subterm must be a Name
 * application, and the result is that Name's single child. If the constructor differs, or the
 * first subterm is not a Name, the method returns null. A context frame is pushed only on the
 * failure path and popped at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the unique name of a type.
 */
public class type$Name_0_0 extends Strategy {
  
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
    IStrategoTerm term_1_0 = term;
    IStrategoConstructor recons1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    onesome4:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      // Example: Type(Name(x), s, a) yields x, while Type(Other(y), s, a) breaks out, falls
      // through the remaining checks because no shape fits, and ends in failure.
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome4;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    
    onesome7:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      // AbstractType uses the same layout, with the Name wrapper in its first subterm.
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome7;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    
    onesome10:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome10;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    
    onesome13:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome13;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    
    onesome16:
    if (recons1 == editor_2._consType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome16;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    
    onesome19:
    if (recons1 == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = null;
      nameTerm = term.getSubterm(0);
      if (!((nameTerm.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())))
      {
        term=term_1_0;
        break onesome19;
      }
      name = nameTerm.getSubterm(0);
      term=name;
      return term;
    }
    term=term_1_0;
    // Only failure touches the context stack, with one push matched by one pop.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
