package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The index prefix length of a column of the given attribute type, in brackets, as it follows the column
 * name in a key definition: PrimType(Name("Text")) -> "(255)", DeclType(_) -> "(16)" (suitable-Key-Length);
 * a type that needs no prefix (String, Int, ...) gives "".
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    IStrategoTerm original = term;
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = make_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    term = editor_2.const2;
    context.popOnSuccess();
    return term;
  }
}
