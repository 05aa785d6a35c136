/*
 * Wraps a string between editor_2.const64 and the strings of editor_2.constCons15 and concatenates
 * them, but only when a check passes on every character of the string. Five alternatives are tried
 * in order on the same input, each mapping its own lifted strategy (lifted677 to lifted681) over
 * the exploded characters. The first alternative whose map succeeds produces the result, and all
 * five build it the same way. When none succeeds, or when the input cannot be exploded, the
 * strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
   public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("regularStringToSQLString_0_0");
      IStrategoTerm input = term;
      IStrategoTerm source1 = null;
      source1 = term;
      // explode_string_0_0 yields character codes; for example "ab" becomes [97, 98], so the
      // lifted strategy is applied once per character.
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         // The mapped characters are discarded; only the success of the map matters
         term = map_1_0.instance.invoke(context, term, lifted677.instance);
         if(term != null)
         {
            // The input source1 goes into the list, not the mapped codes, so its characters reach
            // the output unchanged between editor_2.const64 and the elements of
            // editor_2.constCons15.
            term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(source1, (IStrategoList) editor_2.constCons15));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Each later alternative restarts from the saved input, because a failed explode, map or
      // concatenation left term null.
      term = input;
      IStrategoTerm source2 = null;
      source2 = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         // Only the lifted strategy differs from the first alternative, so an input that passes
         // this check gives the same output that the first alternative would have given.
         term = map_1_0.instance.invoke(context, term, lifted678.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(source2, (IStrategoList) editor_2.constCons15));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = input;
      IStrategoTerm source3 = null;
      source3 = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted679.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(source3, (IStrategoList) editor_2.constCons15));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = input;
      IStrategoTerm source4 = null;
      source4 = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted680.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(source4, (IStrategoList) editor_2.constCons15));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = input;
      IStrategoTerm source5 = null;
      source5 = term;
      term = explode_string_0_0.instance.invoke(context, term);
      // The fifth alternative is the last one. A failure at any of its steps makes the strategy
      // fail.
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      term = map_1_0.instance.invoke(context, term, lifted681.instance);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(source5, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      context.popOnSuccess();
      return term;
   }
}
