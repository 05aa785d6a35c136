/*
 * Runs a single query by prepending def to editor_2.constNil0 with makeListCons, passing that list
 * to execute$Queries_0_1 with the current subject, and applying fst_0_0 to the result. The attempt
 * is made five times from the same subject. The first four restore the subject on failure and fall
 * through to the next, and the fifth turns failure into a null return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm def) { 
    ITermFactory factory = context.getFactory();
    // Each return pops this frame, through either popOnSuccess or popOnFailure.
    context.push("executeQuery_0_1");


    term_Catch_3: 
    {
      IStrategoTerm
       h0 = null; 


      IStrategoTerm
       h1 = null; 


      IStrategoTerm
       v0 = null; 


      // h0 keeps the subject, so a failed call leaves term restored for the next attempt.
      h0 = term;

      // def becomes the head of a list term, which execute$Queries_0_1 receives as its def
      // argument.
      h1 = factory.makeListCons(def, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, term, h1);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      v0 = term;
      // fst_0_0 is applied to the whole result of execute$Queries_0_1, and its failure counts the
      // same as a failed query.
      term = fst_0_0.instance.invoke(context, v0);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      context.popOnSuccess();
      return term;
    }




    term_Catch_3: 
    {
      IStrategoTerm
       h0 = null; 


      IStrategoTerm
       h1 = null; 


      IStrategoTerm
       v0 = null; 


      h0 = term;

      h1 = factory.makeListCons(def, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, term, h1);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      v0 = term;
      term = fst_0_0.instance.invoke(context, v0);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      context.popOnSuccess();
      return term;
    }




    term_Catch_3: 
    {
      IStrategoTerm
       h0 = null; 


      IStrategoTerm
       h1 = null; 


      IStrategoTerm
       v0 = null; 


      h0 = term;

      h1 = factory.makeListCons(def, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, term, h1);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      v0 = term;
      term = fst_0_0.instance.invoke(context, v0);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      context.popOnSuccess();
      return term;
    }




    term_Catch_3: 
    {
      IStrategoTerm
       h0 = null; 


      IStrategoTerm
       h1 = null; 


      IStrategoTerm
       v0 = null; 


      h0 = term;

      h1 = factory.makeListCons(def, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, term, h1);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      v0 = term;
      term = fst_0_0.instance.invoke(context, v0);
      if(term == null)
        { 
          term = h0;
          break term_Catch_3;
        }
      context.popOnSuccess();
      return term;
    }




    {
      IStrategoTerm
       h1 = null; 


      IStrategoTerm
       v0 = null; 



      // Last attempt, made without saving the subject: a failure at either step here fails the
      // strategy.
      h1 = factory.makeListCons(def, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, term, h1);
      if(term == null)
        {

          context.popOnFailure();
          return null;
        }
      v0 = term;
      term = fst_0_0.instance.invoke(context, v0);
      if(term == null)
        {

          context.popOnFailure();
          return null;
        }
      context.popOnSuccess();
      return term;
    }
  }
}
