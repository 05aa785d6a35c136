/*
 * Derives a column-name string from an Att term by trying two shapes in order. For Att(Name(att),
 * PrimType(Name(type)), _) it returns att itself when att equals const123 or const124. Otherwise
 * it concatenates const126 with att, and appends the elements of constCons38 only when type equals
 * const440 or const134. If that shape does not match or yields no string, the Att(Name(_),
 * DeclType(_), _) shape is tried: const82 maps to itself, and other names are prefixed with the
 * get$Att$Ann$Value_0_1 value for const413.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name) {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with exactly one popOnSuccess or popOnFailure, which keeps
    // the context's frame stack balanced.
    context.push("colName_0_1");
    // Non-application terms get a null constructor, so they skip the first shape and fail at the
    // constructor check further down.
    IStrategoConstructor c = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    if (c == editor_2._consAtt_3)
      {
        // Att(Name(att), PrimType(Name(type)), _)
        IStrategoTerm result = null;
        IStrategoTerm s0 = current.getSubterm(0);
        alt: {
          if (s0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s0).getConstructor())
            {
              IStrategoTerm att = s0.getSubterm(0);
              IStrategoTerm s1 = current.getSubterm(1);
              if (s1.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)s1).getConstructor())
                {
                  IStrategoTerm s2 = s1.getSubterm(0);
                  if (s2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s2).getConstructor())
                    {
                      IStrategoTerm type = s2.getSubterm(0);
                      p: {
                        // eq_0_0 returns non-null only when both tuple elements are equal, so
                        // either constant makes att its own result with no concatenation.
                        if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{att, editor_2.const123})) != null)
                          {
                            result = att;
                            break p;
                          }
                        if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{att, editor_2.const124})) != null)
                          {
                            result = att;
                            break p;
                          }
                        fallback: {
                          // The first concatenation runs only when type differs from both
                          // constants. If it fails, break fallback skips the second concatenation
                          // and goes straight to the report.
                          if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{type, editor_2.const440})) == null
                              && eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{type, editor_2.const134})) == null)
                            {
                              IStrategoTerm concatenated = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(att, (IStrategoList)editor_2.constNil0)));
                              if (concatenated == null)
                                break fallback;
                              result = concatenated;
                              break p;
                            }
                          // Reached only when type equals const440 or const134; here the list
                          // continues after att with the elements of constCons38.
                          IStrategoTerm joined = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(att, (IStrategoList)editor_2.constCons38)));
                          if (joined != null)
                            {
                              result = joined;
                              break p;
                            }
                        }
                        // Reached when no string could be built. The frame names go to
                        // report_with_failure_0_2 with const441 and the Att term, and a null from
                        // either call leaves this shape via break alt.
                        IStrategoTerm trace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (trace == null)
                          break alt;
                        if (report_with_failure_0_2.instance.invoke(context, current, editor_2.const441, trace) == null)
                          break alt;
                      }
                      // result is still null when the report call returns normally, so control
                      // falls through to the DeclType shape instead of returning.
                      if (result != null)
                        {
                          context.popOnSuccess();
                          return result;
                        }
                    }
                }
            }
        }
      }
    // Terms that are not Att fail here; Att terms that did not return above try the DeclType
    // shape.
    if (c != editor_2._consAtt_3)
      {
        context.popOnFailure();
        return null;
      }
    // Att(Name(att), DeclType(_), _)
    IStrategoTerm s3 = current.getSubterm(0);
    if (s3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)s3).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm attName = s3.getSubterm(0);
    IStrategoTerm s4 = current.getSubterm(1);
    // A second child other than DeclType(_) fails; neither the DeclType argument nor the third
    // child of Att is inspected.
    if (s4.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)s4).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm declResult = null;
    q: {
      if (eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{attName, editor_2.const82})) != null)
        {
          declResult = editor_2.const82;
          break q;
        }
      // The annotation is looked up on the whole Att term. On success the result is annValue,
      // const126 and attName concatenated in that order.
      IStrategoTerm annValue = get$Att$Ann$Value_0_1.instance.invoke(context, current, editor_2.const413);
      if (annValue != null)
        {
          IStrategoTerm joined = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList)editor_2.constNil0))));
          if (joined != null)
            {
              declResult = joined;
              break q;
            }
        }
      // Both a missing annotation and a failed concatenation end here, and a null from the stack
      // lookup or the report fails the strategy.
      IStrategoTerm trace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (trace == null)
        {
          context.popOnFailure();
          return null;
        }
      if (report_with_failure_0_2.instance.invoke(context, current, editor_2.const441, trace) == null)
        {
          context.popOnFailure();
          return null;
        }
    }
    // declResult stays null when the report returned normally, so that case fails as well.
    if (declResult == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return declResult;
  }
}
