/*
 * Capitalizes a string given as a list of character codes by replacing the head with its
 * upper-case form and reusing the tail. An empty list or a non-integer head fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted880 extends Strategy
{
   public static final lifted880 instance = new lifted880();

   // string-as-chars closure of capitalize-First: [c | cs] -> [<to-upper> c | cs]
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
         return null;
      IStrategoTerm c = ((IStrategoList)term).head();
      IStrategoList cs = ((IStrategoList)term).tail();
      if(c.getTermType() != IStrategoTerm.INT)
         return null;
      // Character.toUpperCase works on code points, so a code with no upper-case form, such as a
      // digit, is kept. For example, 97 becomes 65.
      int upper = Character.toUpperCase(((IStrategoInt)c).intValue());
      term = factory.makeListCons(factory.makeInt(upper), cs);
      return term;
   }
}
