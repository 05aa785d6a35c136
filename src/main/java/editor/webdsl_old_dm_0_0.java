/*
 * Assembles a JDBC database model from loaded properties and turns the answer to a query against
 * it into a desugared term. After webdsl_load_properties_0_0 runs, the URL, name, user and
 * password lookups run on its result and fill ModelDatabase(JDBCDatabase(url, name, user, pass,
 * const0), [], None). A query string built from constCons81 is executed against that model. The
 * answer is passed twice through fst_0_0, parsed with read_from_string_0_0 and handed to
 * desugar$M3_0_0. Any failing step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    ITermFactory factory = context.getFactory();
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm in_result_3 = (IStrategoTerm) null;
    IStrategoTerm in_result_5 = (IStrategoTerm) null;
    IStrategoTerm in_result_7 = (IStrategoTerm) null;
    IStrategoTerm fst_6 = (IStrategoTerm) null;
    IStrategoTerm fst_4 = (IStrategoTerm) null;
    IStrategoTerm fst_2 = (IStrategoTerm) null;
    originalTerm = webdsl_load_properties_0_0.instance.invoke(context, originalTerm);
    if (originalTerm == null)
      { 
      } 
    else
      { 
      // fst_2, fst_4 and fst_6 all hold this same term, so every lookup below sees the load result
      // rather than the previous lookup's value.
      fst_2 = originalTerm;
      originalTerm = webdsl_database_url_0_0.instance.invoke(context, originalTerm);
      if (originalTerm == null)
        { 
        } 
      else
        { 
        in_result_3 = originalTerm;
        originalTerm = fst_2;
        fst_4 = originalTerm;
        originalTerm = webdsl_dbname_0_0.instance.invoke(context, originalTerm);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          in_result_5 = originalTerm;
          originalTerm = fst_4;
          fst_6 = originalTerm;
          originalTerm = webdsl_dbuser_0_0.instance.invoke(context, originalTerm);
          if (originalTerm == null)
            { 
            } 
          else
            { 
            in_result_7 = originalTerm;
            originalTerm = fst_6;
            originalTerm = webdsl_dbpass_0_0.instance.invoke(context, originalTerm);
            if (originalTerm == null)
              { 
              } 
            else
              { 
              // JDBCDatabase arguments are placed by position: url, name, user, password, then
              // const0. Reordering the lookups above therefore requires matching changes here.
              originalTerm = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[] {in_result_3, in_result_5, in_result_7, originalTerm, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
              IStrategoTerm qin_term = originalTerm;
              // concat_strings_0_0 joins the string list constCons81 into a single query string.
              IStrategoTerm qin_rout = concat_strings_0_0.instance.invoke(context, editor_2.constCons81);
              if (qin_rout == null)
                { 
                } 
              else
                { 
                // checkListAnnos with the empty list leaves the query string with no annotations
                // before it is passed on.
                qin_rout = factory.annotateTerm(qin_rout, Term.checkListAnnos(factory, editor_2.constNil0));
                // The model is the current term, and the query string is the strategy's term
                // argument.
                originalTerm = execute$Query_0_1.instance.invoke(context, qin_term, qin_rout);
                if (originalTerm == null)
                  { 
                  } 
                else
                  { 
                  // The second fst_0_0 works on the output of the first, and whatever it yields
                  // must be a string that read_from_string_0_0 can parse.
                  originalTerm = fst_0_0.instance.invoke(context, originalTerm);
                  if (originalTerm == null)
                    { 
                    } 
                  else
                    { 
                    originalTerm = fst_0_0.instance.invoke(context, originalTerm);
                    if (originalTerm == null)
                      { 
                      } 
                      else
                        { 
                        originalTerm = read_from_string_0_0.instance.invoke(context, originalTerm);
                        if (originalTerm == null)
                          { 
                          } 
                        else
                          { 
                          originalTerm = desugar$M3_0_0.instance.invoke(context, originalTerm);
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
