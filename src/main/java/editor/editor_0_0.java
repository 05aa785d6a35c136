/*
 * Runs eight strategies in a fixed order over the same input, from DetectTransformationConst
 * through MigrateConst to lifted1201, each wrapped in try_1_0 so that one failing does not stop
 * the rest. Their outputs are thrown away: result is reset to the saved input before each next
 * call, and the input itself is returned. Only effects that the calls have through the context can
 * therefore carry over.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy
{
    public static editor_0_0 instance = new editor_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm result)
    {
        context.push("editor_0_0");
        // Every localValue ends up holding the same input reference, saved before the call that
        // overwrites result.
        IStrategoTerm localValue1 = null;
        IStrategoTerm localValue2 = null;
        IStrategoTerm localValue3 = null;
        IStrategoTerm localValue4 = null;
        IStrategoTerm localValue5 = null;
        IStrategoTerm localValue6 = null;
        IStrategoTerm localValue7 = null;
        IStrategoTerm localValue8 = null;
        localValue1 = result;
        // try_1_0 falls back to the identity when its strategy fails, so a failing strategy still
        // leaves result non-null.
        result = try_1_0.instance.invoke(context, result, DetectTransformationConst.instance);
        if (result != null)
        {
            result = localValue1;
            localValue2 = localValue1;
            result = try_1_0.instance.invoke(context, result, Wdl2schemaConst.instance);
            if (result != null)
            {
                result = localValue2;
                localValue3 = localValue2;
                result = try_1_0.instance.invoke(context, result, Wdldm2m3Const.instance);
                if (result != null)
                {
                    result = localValue3;
                    localValue4 = localValue3;
                    result = try_1_0.instance.invoke(context, result, CreateDatabaseConst.instance);
                    if (result != null)
                    {
                        result = localValue4;
                        localValue5 = localValue4;
                        result = try_1_0.instance.invoke(context, result, IntegrityCheckConst.instance);
                        if (result != null)
                        {
                            result = localValue5;
                            localValue6 = localValue5;
                            result = try_1_0.instance.invoke(context, result, Mmt2sqlConst.instance);
                            if (result != null)
                            {
                                result = localValue6;
                                localValue7 = localValue6;
                                result = try_1_0.instance.invoke(context, result, MigrateConst.instance);
                                if (result != null)
                                {
                                    result = localValue7;
                                    localValue8 = localValue7;
                                    result = try_1_0.instance.invoke(context, result, lifted1201.instance);
                                    if (result != null)
                                    {
                                        // The untouched input is returned, not the output of
                                        // lifted1201.
                                        result = localValue8;
                                        context.popOnSuccess();
                                        return result;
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
