/*
 * Replaces the only argument of a one-argument term with the string built by concat_strings, and
 * keeps the constructor and the annotations of the argument list. The term is taken apart with
 * SSL_get_constructor and SSL_get_arguments and put back together with SSL_mkterm. Any term with
 * no arguments or with more than one fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted83 extends Strategy 
{ 

  public static final lifted83 instance = new lifted83();

  // Rebuilds a single-argument term with its argument replaced by the concatenated string.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm mkConstructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm string = null;
    IStrategoTerm emptyTail = null;
    IStrategoTerm annos = null;
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    constructor = cons;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = args;
    original = term;
    mkConstructor = constructor;
    term = arguments;
    // An empty argument list fails here; a term with two arguments passes this test but fails
    // below, where its tail is not empty.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      IStrategoList argAnnos = term.getAnnotations();
      annos = argAnnos;
      term = head;
      // The head is consed onto editor_2.constCons6 to form the list handed to concat_strings; if
      // concat_strings fails, the whole strategy fails.
      term = factory.makeListCons(term, (IStrategoList)editor_2.constCons6);
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null){
        string = term;
        term = tail;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()){
          emptyTail = term;
          IStrategoList tailList = Term.checkListTail(emptyTail);
          if(tailList != null){
            // Builds the one-element list [string] and puts back the annotations of the original
            // argument list, so they survive the rebuild.
            term = factory.annotateTerm(factory.makeListCons(string, tailList), Term.checkListAnnos(factory, annos));
            newArguments = term;
            term = original;
            // The saved constructor is combined with the new argument list, and a null from
            // SSL_mkterm makes the strategy fail.
            IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{mkConstructor, newArguments});
            if(made != null){
              term = made;
              return term;
            }
          }
        }
      }
    }
    return null;
  }

}
