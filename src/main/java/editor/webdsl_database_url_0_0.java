/*
 * Builds a database URL string from the server and the database name. The list [const535, server,
 * const9, name] is joined by concat_strings_0_0. The strategy fails if the name lookup or the
 * concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    ITermFactory factory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm in_result_3 = (IStrategoTerm) null;
    IStrategoTerm fst_4 = (IStrategoTerm) null;
    fst_4 = originalTerm;
    // As shown, webdsl_dbserver_0_0 always succeeds because it falls back to a fixed term, so this
    // null check does not trigger with that code.
    originalTerm = webdsl_dbserver_0_0.instance.invoke(context, originalTerm);
    if (originalTerm == null)
      { 
      } 
    else
      { 
      in_result_3 = originalTerm;
      // Restores the input before the name lookup, even though both lookups ignore it and use
      // fixed keys.
      originalTerm = fst_4;
      originalTerm = webdsl_dbname_0_0.instance.invoke(context, originalTerm);
      if (originalTerm == null)
        { 
        } 
      else
        { 
        // The pieces are joined left to right, so the server value comes before the name in the
        // result.
        originalTerm = factory.makeListCons(editor_2.const535, factory.makeListCons(in_result_3, factory.makeListCons(editor_2.const9, factory.makeListCons(originalTerm, (IStrategoList) editor_2.constNil0))));
        originalTerm = concat_strings_0_0.instance.invoke(context, originalTerm);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      } 
    context.popOnFailure();
    return null;
    }
}
