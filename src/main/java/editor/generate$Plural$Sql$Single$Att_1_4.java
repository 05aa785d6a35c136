/*
 * Runs generate$Plural$Sql$Single$Att_1_3 with source as its current term, forwarding onSql,
 * passedArg, att and lastArg, and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onSql, IStrategoTerm source, IStrategoTerm passedArg, IStrategoTerm att, IStrategoTerm lastArg)
  { 
    context.push("generatePluralSqlSingleAtt_1_4");
    // the input term is ignored; the source argument becomes the current term
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, source, onSql, passedArg, att, lastArg);
    // A null from the delegate means failure, so this frame is popped with popOnFailure before
    // returning null.
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
