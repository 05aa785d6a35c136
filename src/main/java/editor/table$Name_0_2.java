/*
 * Builds a name string for an attribute term Att(Name(att), type, _) whose type is
 * DeclType(Name(type)) or PrimType(Name(type)), tried in that order. In both cases
 * get$Att$Ann$Value_0_1 is asked for the attribute's value under const413. The result is the
 * concatenation of that value, const126, the attribute name, const126 and the type name. A missing
 * value is reported through report_with_failure and makes the call fail, and any other term shape
 * fails with null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
 
  public static table$Name_0_2 instance = new table$Name_0_2(); 

  
  /**
   * Pushes a context frame and pops it once on each return path, with popOnSuccess only where a
   * concatenated string is returned.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
  { 
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm original = term;
    IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    // Att(Name(att), DeclType(Name(type)), _)
    if (cons == editor_2._consAtt_3)
    {
      // Stays null unless the annotation lookup succeeds; a null here skips building the result.
      IStrategoTerm annValue = null;
      IStrategoTerm attNameTerm = term.getSubterm(0);
      declType:
      {
        if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
        {
          IStrategoTerm attName = attNameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            {
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term;
              // Looks up the value from the whole Att term, using const413 as the key.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const413);
              if (term == null)
              {
                term = att;
                IStrategoTerm failedTerm = term;
                // On a failed lookup, the stack frame names are fetched and passed to
                // report_with_failure with const439 and the Att term; a null from either call
                // abandons the DeclType case.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                {
                  break declType;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const439, frames);
                if (term == null)
                {
                  break declType;
                }
              }
              else
              {
                annValue = term;
              }
              term = att;
              if (annValue != null)
              {
                // Five-element list. For example, value v, attribute "age" and type "Person" give
                // v, const126, "age", const126 and "Person", joined into one string.
                term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const126, factory.makeListCons(attName, factory.makeListCons(editor_2.const126, factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Reset so the PrimType case sees the original Att. A DeclType attribute that reaches this
      // point fails there, since its type is not PrimType.
      term = original;
    }
    // Terms that are not Att fail without trying the second case.
    if (cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    // Att(Name(att), PrimType(Name(type)), _)
    IStrategoTerm annValue = null;
    IStrategoTerm attNameTerm = term.getSubterm(0);
    if (attNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = attNameTerm.getSubterm(0);
    IStrategoTerm typeTerm = term.getSubterm(1);
    if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
    if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm att = term;
    // Same lookup and report as in the DeclType case, but every failure now returns null directly.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const413);
    if (term == null)
    {
      term = att;
      IStrategoTerm failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const439, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      annValue = term;
    }
    term = att;
    // annValue is null here only when the report call returned a term instead of failing; the
    // method still fails in that case.
    if (annValue == null)
    {
      context.popOnFailure();
      return null;
    }
    // Same five-part concatenation as in the DeclType case, with the primitive type name last.
    term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const126, factory.makeListCons(attName, factory.makeListCons(editor_2.const126, factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  } 
  
}
