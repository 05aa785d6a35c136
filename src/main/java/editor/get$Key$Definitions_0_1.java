/*
 * Gathers the key definitions of a term into one flat list. Primary, unique and index definitions
 * are each derived from the same term and definitions argument, placed in that order in a
 * three-element list, and flattened by concat. Only the primary lookup may fail without failing
 * the whole strategy; a failing unique or index lookup makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm definitions) 
  {
    final ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm primary = null;
    IStrategoTerm original = null;
    IStrategoTerm unique = null;
    IStrategoTerm source = null;

    original = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, definitions);
    // a missing primary key contributes an empty list
    if(term==null) { term = editor_2.constNil0; }
    primary = term;
    // Each lookup restarts from the original term, since the previous call replaced term with its
    // own result.
    term = original;
    source = original;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, definitions);
    if(term!=null) {
      unique = term;
      term = source;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, definitions);
      if(term!=null) {
        term = factory.makeListCons(primary,
            factory.makeListCons(unique,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        // For example, primary [p], unique [] and index [i1, i2] flatten to [p, i1, i2].
        term = concat_0_0.instance.invoke(context, term);
        if(term!=null) { context.popOnSuccess(); return term; }
      }
    }
    context.popOnFailure();
    return null;
  }
}
