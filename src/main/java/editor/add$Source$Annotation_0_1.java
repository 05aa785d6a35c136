/*
 * Appends a SourceTypeName term built from the sourceType argument to the third subterm of an
 * input whose constructor is editor_2._consAtt_3, keeps the first two subterms, and fails for any
 * other input. It makes two attempts of the same shape. The first passes the term to debug_1_0
 * with lifted971 and the second with lifted972. Either attempt succeeds only if that call returns
 * non-null and the third subterm is a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends org.strategoxt.lang.Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sourceType)
  { 
    ITermFactory factory = context.getFactory();
    // Every return path below pairs this push with one popOnSuccess or popOnFailure, so the
    // context's frame stack stays balanced.
    context.push("addSourceAnnotation_0_1");
    IStrategoTerm startTerm = term;
    // Non-application terms get a null constructor, so they fail both constructor checks below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consAtt_3)
    { 
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm attributes = term.getSubterm(2);
      IStrategoTerm matched = term;
      term = debug_1_0.instance.invoke(context, term, lifted971.instance);
      if(term != null)
      { 
        // The result of debug_1_0 only decides success; the term it returned is replaced by the
        // matched input.
        term = matched;
        // checkListTail yields null when the third subterm is not a list, and that sends control
        // to the second attempt.
        IStrategoList tail = Term.checkListTail(attributes);
        if(tail != null)
        { 
          // append SourceTypeName(sourceType) to the annotation list (index paths into it stay valid)
          term = 
            factory.makeAppl(
              editor_2._consAtt_3
            , new IStrategoTerm[]{first
            , second
            , concat_0_0.instance.invoke(context, factory.makeList(tail, factory.makeList(
                factory.makeAppl(
                  editor_2._consSourceTypeName_1
                , new IStrategoTerm[]{sourceType}))))}
            );

          context.popOnSuccess();
          return term;
        }
      }

      // Restores the input so the second attempt matches the original term, not whatever debug_1_0
      // returned.
      term = startTerm;
    }

    if(cons != editor_2._consAtt_3)
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm attributes = term.getSubterm(2);
    IStrategoTerm matched = term;
    term = debug_1_0.instance.invoke(context, term, lifted972.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    term = matched;
    IStrategoList tail = Term.checkListTail(attributes);
    if(tail == null)
    { 
      context.popOnFailure();
      return null;
    }

    // concat_0_0 flattens the two-element list [attributes, [SourceTypeName(sourceType)]] into one
    // list; for example, attributes [a, b] become [a, b, SourceTypeName(sourceType)].
    term = 
      factory.makeAppl(
        editor_2._consAtt_3
      , new IStrategoTerm[]{first
      , second
      , concat_0_0.instance.invoke(context, factory.makeList(tail, factory.makeList(
          factory.makeAppl(
            editor_2._consSourceTypeName_1
          , new IStrategoTerm[]{sourceType}))))}
      );

    context.popOnSuccess();
    return term;
  }
}
