package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  // The attribute attName of the objects of type (and its subtypes) changes its primitive type from
  // oldTypeName to newType: a value that the new type can hold stays, any other becomes the new type's default.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm oldTypeName,
      IStrategoTerm newType, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("attribute_type_change_migration_0_5");
    IStrategoTerm database = term;
    IStrategoTerm newTypeName = newType;
    // the substituted term is the type's name, possibly still wrapped in Name(_) or PrimType(Name(_))
    if(newTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)newTypeName).getConstructor())
    {
      newTypeName = newTypeName.getSubterm(0);
    }
    if(newTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)newTypeName).getConstructor())
    {
      newTypeName = newTypeName.getSubterm(0);
    }
    term = lower_case_0_0.instance.invoke(context, oldTypeName);
    IStrategoTerm oldLower = term;
    term = lower_case_0_0.instance.invoke(context, newTypeName);
    IStrategoTerm newLower = term;
    if(oldLower == null || newLower == null)
    {
      context.popOnFailure();
      return null;
    }
    // the same type: nothing to convert
    if(oldLower == newLower || oldLower.match(newLower))
    {
      context.popOnSuccess();
      return database;
    }
    lifted1027 convert = new lifted1027();
    convert.o_687 = new TermReference(attName);
    convert.p_687 = new TermReference(newLower);
    term = on$Type_1_2.instance.invoke(context, database, convert, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
