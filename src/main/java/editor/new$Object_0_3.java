/*
 * Creates an object term for a type and adds it to a database term. A fresh identifier comes from
 * the database, the type's name becomes the constructor, and add-Object-Uniquely, given the type
 * and model, decides whether the object is stored. Any failing step makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm atts, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("newObject_0_3");
    // The incoming term is the database; it is kept because term is reused for each intermediate
    // result.
    IStrategoTerm database = term;
    IStrategoTerm id = null;
    IStrategoTerm typeName = null;
    IStrategoTerm object = null;
    // a new object type-Name(id, atts) with a fresh id, added to the database unless an equal one exists;
    // gives (object, database)
    term = get$New$Identifier_0_0.instance.invoke(context, database);
    if(term != null)
    {
      id = term;
      term = type$Name_0_0.instance.invoke(context, type);
      if(term != null && Term.checkListTail(atts) != null)
      {
        typeName = term;
        // The arguments are [id, atts], so with name "Person", id 5 and attributes [a] the object
        // is Person(5, [a]).
        object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, factory.makeListCons(id, factory.makeListCons(atts, (IStrategoList)editor_2.constNil0))});
        if(object != null)
        {
          term = add$Object$Uniquely_0_3.instance.invoke(context, database, object, type, model);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
