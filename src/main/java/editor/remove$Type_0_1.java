/*
 * Tries to rewrite the input using the term argument x_682. It builds an update list from
 * const101, the argument and constCons21, applies it with execute$Update_0_1 and then
 * flush$Update$Cache_0_0, and succeeds with the flushed result. When that fails, it filters the
 * input with a lifted595 closure holding the argument. If the filter also fails, it tries the
 * update once more and finally falls back to $Model_1_0 with a lifted596 closure. When every path
 * fails, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings("all")
public class remove$Type_0_1 extends Strategy
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_x_682)
  { 
    ITermFactory termFactory = context.getFactory();
    // Kept as a reference so that both lifted closures share the same argument.
    TermReference x_682 = new TermReference(ref_x_682);
    context.push("removeType_0_1");
    // Saved input; each failed attempt resets term to it so the next attempt starts from the
    // original.
    IStrategoTerm term406 = term;
    INNER431:
    {
    IStrategoTerm e_298 = null;
    e_298 = term;
    {IStrategoTerm expr998a = null;
     // With no bound argument the update list is never built and this attempt is skipped.
     if(x_682.value != null)
       {expr998a = (IStrategoTerm) termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(x_682.value, (IStrategoList) editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, e_298, expr998a);
        if(term != null)
          {term = flush$Update$Cache_0_0.instance.invoke(context, term);
           if(term != null)
             break INNER431;
          }
       }
    }
    term = term406;
    // The next three blocks repeat the same update attempt, each starting from the restored input.
    IStrategoTerm term407 = term;
    IStrategoTerm b_298 = null;
    b_298 = term;
    {IStrategoTerm expr998b = null;
     if(x_682.value != null)
       {expr998b = (IStrategoTerm) termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(x_682.value, (IStrategoList) editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, b_298, expr998b);
        if(term != null)
          {term = flush$Update$Cache_0_0.instance.invoke(context, term);
           if(term != null)
             break INNER431;
          }
       }
    }
    term = term407;
    IStrategoTerm term408 = term;
    IStrategoTerm y_297 = null;
    y_297 = term;
    {IStrategoTerm expr998c = null;
     if(x_682.value != null)
       {expr998c = (IStrategoTerm) termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(x_682.value, (IStrategoList) editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, y_297, expr998c);
        if(term != null)
          {term = flush$Update$Cache_0_0.instance.invoke(context, term);
           if(term != null)
             break INNER431;
          }
       }
    }
    term = term408;
    IStrategoTerm term409 = term;
    IStrategoTerm v_297 = null;
    v_297 = term;
    {IStrategoTerm expr998d = null;
     if(x_682.value != null)
       {expr998d = (IStrategoTerm) termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(x_682.value, (IStrategoList) editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, v_297, expr998d);
        if(term != null)
          {term = flush$Update$Cache_0_0.instance.invoke(context, term);
           if(term != null)
             break INNER431;
          }
       }
    }
    term = term409;
    IStrategoTerm term410 = term;
    lifted595 filterLifted = new lifted595();
    filterLifted.x_682 = x_682;
    // A successful filter ends the strategy with the filtered term; only a failed filter reaches
    // the fallbacks below.
    term = filter_1_0.instance.invoke(context, term, filterLifted);
    if(term == null)
      {term = term410;
       IStrategoTerm term412 = term;
       IStrategoTerm j_288 = null;
       j_288 = term;
       {IStrategoTerm expr998e = null;
        if(x_682.value != null)
          {expr998e = (IStrategoTerm) termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(x_682.value, (IStrategoList) editor_2.constCons21));
           term = execute$Update_0_1.instance.invoke(context, j_288, expr998e);
           if(term != null)
             {term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                break INNER431;
             }
          }
       }
       term = term412;
       lifted596 modelLifted = new lifted596();
       modelLifted.x_682 = x_682;
       // Last fallback; its failure is the strategy's failure.
       term = $Model_1_0.instance.invoke(context, term, modelLifted);
       if(term == null)
         {context.popOnFailure(); return null;}
      }
    }
    context.popOnSuccess();
    return term;
  }
}
