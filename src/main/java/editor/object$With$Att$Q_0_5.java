/*
 * Produces one string by joining fixed constant pieces with the value, the converted qualifier,
 * the attribute name and a subtype query. qualifier_0_1 is first converted by
 * string$To$S$Q$L$String_0_0, and then get$Sub$Type$Query_0_1 is called on subType_0_2 with
 * queryArg_0_3. Both results go into an eleven-element list that concat_strings_0_0 joins. The
 * incoming term $ is overwritten and never read. All five blocks perform the same steps on the
 * same arguments; a failing block hands over to the next, and only the last block returns null on
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builds a query string from the given parts, trying five identical cases in order.
 */
public class object$With$Att$Q_0_5 extends Strategy 
{
  public static object$With$Att$Q_0_5 instance = new object$With$Att$Q_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm $, IStrategoTerm attName_0_0, IStrategoTerm qualifier_0_1, IStrategoTerm subType_0_2, IStrategoTerm queryArg_0_3, IStrategoTerm value_0_4) 
  {
    // This factory builds the cons list that is passed to concat_strings_0_0 below.
    ITermFactory termFactory = context.getFactory();
    // This is the frame name on the context stack; each return pops it through popOnSuccess or
    // popOnFailure.
    context.push("objectWithAttQ_0_5");
    s1:
    {
      IStrategoTerm qualifierQ1_5 = null;
      // The current term is replaced by the qualifier argument, so the term the strategy was
      // called on has no effect on the result.
      $ = qualifier_0_1;
      $ = string$To$S$Q$L$String_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s1;
      }
      // The converted qualifier is kept in its own variable because $ is reused next for the
      // subtype query.
      qualifierQ1_5 = $;
      // The subtype query is computed from subType_0_2 and queryArg_0_3, and it stays in $ to
      // become the last element of the list.
      $ = get$Sub$Type$Query_0_1.instance.invoke(context, subType_0_2, queryArg_0_3);
      if ($ == null)
      {
        break s1;
      }
      // The list order is const93, value, const92, const91, converted qualifier, const90, const89,
      // attName, const88, const87, then the subtype query. Because the list is joined in this
      // order, the value comes second and the subtype query comes last.
      $ = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(value_0_4, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(qualifierQ1_5, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName_0_0, termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons($, (IStrategoList) editor_2.constNil0)))))))))));
      $ = concat_strings_0_0.instance.invoke(context, $);
      // A null result means the concatenation failed; control then passes to the next block, which
      // repeats everything from the qualifier conversion onward.
      if ($ == null)
      {
        break s1;
      }
      context.popOnSuccess();
      return $;
    }
    // This block runs the same steps as the first block, with the same inputs.
    s2:
    {
      IStrategoTerm qualifierQ2_5 = null;
      $ = qualifier_0_1;
      $ = string$To$S$Q$L$String_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s2;
      }
      qualifierQ2_5 = $;
      $ = get$Sub$Type$Query_0_1.instance.invoke(context, subType_0_2, queryArg_0_3);
      if ($ == null)
      {
        break s2;
      }
      $ = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(value_0_4, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(qualifierQ2_5, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName_0_0, termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons($, (IStrategoList) editor_2.constNil0)))))))))));
      $ = concat_strings_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s2;
      }
      context.popOnSuccess();
      return $;
    }
    s3:
    {
      IStrategoTerm qualifierQ3_5 = null;
      $ = qualifier_0_1;
      $ = string$To$S$Q$L$String_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s3;
      }
      qualifierQ3_5 = $;
      $ = get$Sub$Type$Query_0_1.instance.invoke(context, subType_0_2, queryArg_0_3);
      if ($ == null)
      {
        break s3;
      }
      $ = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(value_0_4, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(qualifierQ3_5, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName_0_0, termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons($, (IStrategoList) editor_2.constNil0)))))))))));
      $ = concat_strings_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s3;
      }
      context.popOnSuccess();
      return $;
    }
    s4:
    {
      IStrategoTerm qualifierQ4_5 = null;
      $ = qualifier_0_1;
      $ = string$To$S$Q$L$String_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s4;
      }
      qualifierQ4_5 = $;
      $ = get$Sub$Type$Query_0_1.instance.invoke(context, subType_0_2, queryArg_0_3);
      if ($ == null)
      {
        break s4;
      }
      $ = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(value_0_4, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(qualifierQ4_5, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName_0_0, termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons($, (IStrategoList) editor_2.constNil0)))))))))));
      $ = concat_strings_0_0.instance.invoke(context, $);
      if ($ == null)
      {
        break s4;
      }
      context.popOnSuccess();
      return $;
    }
    // This is the final attempt: unlike the labelled blocks it has no later case to fall back on,
    // so each failure pops the frame and returns null.
    IStrategoTerm qualifierQ5_5 = null;
    $ = qualifier_0_1;
    $ = string$To$S$Q$L$String_0_0.instance.invoke(context, $);
    if ($ == null)
    {
      context.popOnFailure();
      return null;
    }
    qualifierQ5_5 = $;
    $ = get$Sub$Type$Query_0_1.instance.invoke(context, subType_0_2, queryArg_0_3);
    if ($ == null)
    {
      context.popOnFailure();
      return null;
    }
    $ = termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(value_0_4, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(qualifierQ5_5, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(attName_0_0, termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons($, (IStrategoList) editor_2.constNil0)))))))))));
    // A failure here is the strategy's last chance to produce a result, so it ends the call with
    // null.
    $ = concat_strings_0_0.instance.invoke(context, $);
    if ($ == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return $;
  }

}
