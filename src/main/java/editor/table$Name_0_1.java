/*
 * Derives a name string for a Type declaration term, trying three cases in order. When the
 * super-type slot is None(), the declared name is first turned into a string. That name is either
 * a bare string or the argument of Name. The first of concat_strings, is_string, int_to_string or
 * real_to_string that succeeds does the conversion. The string then has const6 replaced by
 * const384, gets const126 in front and is returned without annotations. When the slot is
 * Some(Name(super)), the super name is looked up through get$Type_0_1 and
 * get$Ultimate$Super$Type_0_1 against the table argument, and the method calls itself on the type
 * found.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy 
{ 
 
  public static table$Name_0_1 instance = new table$Name_0_1(); 

  
  /**
   * Pushes a context frame and pops it exactly once on every return path, with popOnSuccess only
   * where a name string is returned. table is read only for the super-type lookup and is passed on
   * unchanged in the recursive call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table)
  { 
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_1");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor, which matches no case, so they fail at the
    // first check after the two None() cases.
    IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    // Type(name, None(), _) with a plain string name
    if (cons == editor_2._consType_3)
    {
      IStrategoTerm typeName = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      plainName:
      {
        // Only None() in the second slot counts here; Some(...) is left for the super-type case
        // below.
        if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
        {
          // The name must already be a plain string, so a name wrapped in Name(...) skips this
          // case and is handled by the next one.
          term = is_string_0_0.instance.invoke(context, typeName);
          if (term != null)
          {
            term = typeName;
            IStrategoTerm beforeConcat = term;
            // Conversion chain: each step runs on the value saved before it, and the first that
            // succeeds gives the string. For example, a string that concat_strings does not accept
            // is kept unchanged by is_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeConcat;
              IStrategoTerm beforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = beforeIsString;
                IStrategoTerm beforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIntToString;
                  IStrategoTerm beforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeRealToString;
                    IStrategoTerm failedTerm = term;
                    // When no conversion applies, the stack frame names are fetched for a failure
                    // report; a null, non-list or empty result abandons this case.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break plainName;
                    }
                    // The first frame name is dropped, and the rest go to report_failure together
                    // with const438 and the term that could not be converted.
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const438, failedTerm);
                    if (term == null)
                    {
                      break plainName;
                    }
                  }
                }
              }
            }
            // string_replace swaps every occurrence of const6 in the name for const384.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const384);
            if (term != null)
            {
              // Builds the two-element list [const126, name], so concat_strings yields the name
              // with const126 in front. For example, "Person" becomes const126 followed by
              // "Person" with its const6 parts replaced.
              term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The annotations are replaced by the empty list, so the returned string carries
                // none.
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input, so the next case matches against the untouched Type term after any
      // partial failure above.
      term = original;
    }
    // Type(Name(name), None(), _)
    if (cons == editor_2._consType_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      wrappedName:
      {
        // Here the name is wrapped in Name(...). Unlike the first case, it is not required to be a
        // string before the same conversion chain runs, so a list, int or real name is converted
        // too.
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          IStrategoTerm typeName = nameTerm.getSubterm(0);
          IStrategoTerm superType = term.getSubterm(1);
          if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
          {
            term = typeName;
            IStrategoTerm beforeConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeConcat;
              IStrategoTerm beforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = beforeIsString;
                IStrategoTerm beforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIntToString;
                  IStrategoTerm beforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeRealToString;
                    IStrategoTerm failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break wrappedName;
                    }
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const438, failedTerm);
                    if (term == null)
                    {
                      break wrappedName;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const384);
            if (term != null)
            {
              term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Terms that are not Type skip both cases above and fail here.
    if (cons != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    // Type(_, Some(Name(super)), _): use the name of the ultimate super type
    IStrategoTerm someSuper = term.getSubterm(1);
    // Third case: the super-type slot must be Some(Name(super)). A Type with None() whose name
    // could not be converted also ends here and fails.
    if (someSuper.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)someSuper).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm superNameTerm = someSuper.getSubterm(0);
    if (superNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm superName = superNameTerm.getSubterm(0);
    IStrategoTerm typeDecl = term;
    IStrategoTerm ultimateSuperType = null;
    // table is the subject of get$Type_0_1, with the super name as argument. That result is the
    // subject of get$Ultimate$Super$Type_0_1, with table as argument. Both calls must succeed.
    term = get$Type_0_1.instance.invoke(context, table, superName);
    if (term != null && (term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, table)) != null)
    {
      ultimateSuperType = term;
    }
    else
    {
      term = typeDecl;
      // On a failed lookup, the frame names and const439 go to report_with_failure together with
      // the Type term. Even if that call returns a term, ultimateSuperType stays null, so the
      // method still fails below.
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
    term = typeDecl;
    // The name comes from calling this method again on the type found, with the same table, so it
    // goes through the same three cases. For example, if the type found is Type(Name("Base"),
    // None(), _), the result is the name derived from "Base".
    if (ultimateSuperType == null || (term = invoke(context, ultimateSuperType, table)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  } 
  
}
