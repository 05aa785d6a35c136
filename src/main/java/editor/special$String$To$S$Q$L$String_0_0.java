/*
 * Turns a string term into one output string by trying up to five alternative pipelines and
 * returning the first result that succeeds. Each pipeline explodes the string into character codes
 * and maps its own lifted strategy over them. It converts each result to a string, puts
 * editor_2.const61 between neighbours and concatenates them. It then places that text between
 * editor_2.const119 and the elements of editor_2.constCons23 and concatenates again. The context
 * frame pushed on entry is popped on every exit: success when an alternative finishes, failure
 * (null) when all five break.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  /**
   * Shared stateless instance that other strategies call, such as the two other strategies in this
   * package.
   */
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm input;
    // Each later return must pop this frame, with popOnSuccess or popOnFailure, or the context
    // stack is left unbalanced.
    context.push("specialStringToSQLString_0_0");

    // every alternative starts again from the original input
    input = term;
    // A successful alternative leaves this block with break body, skipping the failure pop and
    // return below.
    body:
    {
      // The do/while(false) makes each plain break abandon only this alternative and fall through
      // to the next one.
      do
      {
        // explode-string
        term = explode_string_0_0.instance.invoke(context, term);
        if (term == null)
          break;

        // map(lifted682)
        term = map_1_0.instance.invoke(context, term, lifted682.instance);
        if (term == null)
          break;

        // map(int-to-string)
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term == null)
          break;
      
        // interleave
        term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
        if (term == null)
          break;
         
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        // Builds a list whose head is const119, followed by the joined text, followed by the
        // elements of constCons23, so the next concat-strings wraps the text.
        term = factory.makeListCons(editor_2.const119, factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
      
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        // The first alternative to get here wins; later ones are never tried.
        break body;
      }
      while(false);

      // Restarts from the saved input, because a failed earlier alternative has left term null.
      do
      {
        // explode-string
        term = explode_string_0_0.instance.invoke(context, input);
        if (term == null)
          break;

        // map(lifted684)
        term = map_1_0.instance.invoke(context, term, lifted684.instance);
        if (term == null)
          break;

        // map(int-to-string)
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term == null)
          break;
      
        // interleave
        term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
        if (term == null)
          break;
         
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        term = factory.makeListCons(editor_2.const119, factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
      
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        break body;
      }
      while(false);

      do
      {
        // explode-string
        term = explode_string_0_0.instance.invoke(context, input);
        if (term == null)
          break;

        // map(lifted686)
        term = map_1_0.instance.invoke(context, term, lifted686.instance);
        if (term == null)
          break;

        // map(int-to-string)
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term == null)
          break;
      
        // interleave
        term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
        if (term == null)
          break;
         
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        term = factory.makeListCons(editor_2.const119, factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
      
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        break body;
      }
      while(false);

      do
      {
        // explode-string
        term = explode_string_0_0.instance.invoke(context, input);
        if (term == null)
          break;

        // map(lifted688)
        term = map_1_0.instance.invoke(context, term, lifted688.instance);
        if (term == null)
          break;

        // map(int-to-string)
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term == null)
          break;
      
        // interleave
        term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
        if (term == null)
          break;
         
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        term = factory.makeListCons(editor_2.const119, factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
      
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        break body;
      }
      while(false);

      do
      {
        // explode-string
        term = explode_string_0_0.instance.invoke(context, input);
        if (term == null)
          break;

        // map(lifted690)
        term = map_1_0.instance.invoke(context, term, lifted690.instance);
        if (term == null)
          break;

        // map(int-to-string)
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term == null)
          break;
      
        // interleave
        term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
        if (term == null)
          break;
         
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        term = factory.makeListCons(editor_2.const119, factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
      
        // concat-strings
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break;
      
        break body;
      }
      while(false);

      // Reached only when all five alternatives have broken out.
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }

}
