package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * connection-Table-Col-Names(|model, type): the two columns of the connection (join) table of a plural
 * reference attribute Att(Name(a), DeclType(Name(t)), annos) owned by type, as the pair (owner column,
 * element column). The owner column is named after the type that declares the attribute (its SourceTypeName
 * annotation, else the given type), the element column as a reference column of the attribute (col-Name):
 * Att(Name("friends"), DeclType(Name("User")), [SourceTypeName("User"), ...]) -> ("User", "User_friends")
 * in the table User_friends_User (table-Name). The owner column comes first, as flatten-Ref-Table reads it.
 */
public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("connectionTableColNames_0_2");
    IStrategoTerm att = term;
    IStrategoTerm ownerColumn = null;
    IStrategoTerm elementColumn = null;
    Fail:
    {
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break Fail;
      IStrategoTerm declType = term.getSubterm(1);
      if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
        break Fail;
      columns:
      {
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const413);
        if(term == null)
          term = type$Name_0_0.instance.invoke(context, type);
        if(term != null)
        {
          ownerColumn = term;
          term = col$Name_0_1.instance.invoke(context, att, model);
          if(term != null)
          {
            elementColumn = term;
            break columns;
          }
        }
        // Report the failure together with the current stack trace
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break Fail;
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const600, term);
        if(term == null)
          break Fail;
      }
      if(ownerColumn == null || elementColumn == null)
        break Fail;
      term = termFactory.makeTuple(ownerColumn, elementColumn);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
