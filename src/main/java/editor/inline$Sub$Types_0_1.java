/*
 * For a type term `Type(sort, None, attributes)`, gathers the attributes of the types that
 * `get$Sub$Types_0_1` finds for it in the given model. It then builds one list from
 * `editor_2.constCons55`, the type's own attributes and those gathered attributes. That list
 * passes through `make_set_1_0` with `lifted980`, and the type is rebuilt with the result as its
 * attributes. The model is held in a `TermReference` so the lifted strategy can read it. Types
 * whose second subterm is not `None` fail. So does a type for which any step fails, after a
 * failure report naming the stack frames.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)  { 
    ITermFactory factory = context.getFactory();
    TermReference modelRef = new TermReference(model);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm sort = null;
    IStrategoTerm attributes = null;
    IStrategoTerm inlined = null;
    IStrategoTerm matched = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
    { 
      sort = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      // Only types whose second subterm is the `None` application are handled; all others fall
      // through to failure.
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) 
      { 
        attributes = term.getSubterm(2);
        matched = term;
        IStrategoTerm beforeInline = term;
        IStrategoTerm subTypeAttributes = null;
        term = get$Sub$Types_0_1.instance.invoke(context, term, modelRef.value);
        inline: {
          if(term != null) 
          { 
            // Each sub type becomes its attribute list through `type$Atts_0_0`, and `concat_0_0`
            // then flattens these lists into one. For example, `[[c], [d]]` becomes `[c, d]`.
            term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
            if(term != null) 
            { 
              term = concat_0_0.instance.invoke(context, term);
              if(term != null) 
              { 
                subTypeAttributes = term;
                // Builds a list of three lists in a fixed order. Flattening it puts the elements
                // of `constCons55` first, then the type's own attributes, then those of its sub
                // types.
                term = factory.makeListCons(editor_2.constCons55, factory.makeListCons(attributes, factory.makeListCons(subTypeAttributes, (IStrategoList) editor_2.constNil0)));
                term = concat_0_0.instance.invoke(context, term);
                if(term != null) 
                { 
                  lifted980 inlineStrategy = new lifted980();
                  inlineStrategy.name = modelRef;
                  // The final attribute list is whatever `make_set_1_0` returns for the joined
                  // list under `lifted980`. `lifted980` receives the model reference in its `name`
                  // field.
                  term = make_set_1_0.instance.invoke(context, term, inlineStrategy);
                  if(term != null) 
                  { 
                    inlined = term;
                    break inline;
                  }
                }
              }
            }
          }
          // Any failure in the chain above lands here with the original type term restored for the
          // report.
          term = beforeInline;
          IStrategoTerm reportSubject = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportInput = null;
          reportSubject = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) 
          { 
            { context.popOnFailure();
             return null; }
          }
          frameNames = term;
          reportInput = reportSubject;
          term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const358, frameNames);
          // A report that returns a term still leaves `inlined` null, so the method fails below.
          if(term == null) 
          { 
            { context.popOnFailure();
             return null; }
          }
        }
        term = matched;
        if(inlined != null) 
        { 
          // The rebuilt type keeps its sort and writes `None` back as the second subterm.
          term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{sort, editor_2.constNone0, inlined});
          { context.popOnSuccess();
           return term; }
        }
      }
    }
    { context.popOnFailure();
     return null; }
  }
}
