package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The database schema of an m3 model as a list of SQL statements (strings), which editor-createdatabase
 * executes and editor-wdl2schema writes:
 *   desugar-M3 => m; annotate-Att-Source; inline-Sub-Types; m3-Component2schema(|m)
 * Each attribute first gets the name of the type that declares it (SourceTypeName), then every root type takes
 * in the attributes of its subtypes and the standard columns (single-table inheritance, as Hibernate lays out
 * WebDSL entities), and each root type gives its CREATE TABLE statement and those of the connection tables of
 * its plural attributes, followed by the statements that create the schema table and store m in it.
 */
public class m32schema_list_0_0 extends Strategy 
{ 
  public static m32schema_list_0_0 instance = new m32schema_list_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_list_0_0");
    IStrategoTerm input = term;
    TermReference model = new TermReference();
    term = desugar$M3_0_0.instance.invoke(context, term);
    if(term != null)
    {
      model.value = term;
      term = annotate$Att$Source_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = inline$Sub$Types_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = m3$Component2schema_0_1.instance.invoke(context, term, model.value);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Report the failure together with the current stack trace
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
      report_with_failure_0_2.instance.invoke(context, input, editor_2.const602, term);
    context.popOnFailure();
    return null;
  }
}
