/*
 * Converts the attributes of one object term T(id, atts) to a new primitive type. Every attribute
 * whose constructor equals o_687, whose single argument is a string, and whose value fits()
 * rejects for the type named by p_687 gets the default value of PrimType(Name(p_687)). All other
 * attributes stay as they are, in their order. The object is then rebuilt with its own constructor
 * and id.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1027 extends Strategy 
{ 
  /**
   * The attribute constructor to convert; it is compared to each attribute's constructor by
   * identity or match.
   */
  TermReference o_687;
  /**
   * The name of the target type; it must be a string, otherwise the closure fails.
   */
  TermReference p_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm defaultValue = null;
    // one object T(id, atts): each value of the attribute o_687 that the type p_687 cannot hold gets its default
    if(o_687.value == null || p_687.value == null || p_687.value.getTermType() != IStrategoTerm.STRING) return null;
    String newType = ((IStrategoString) p_687.value).stringValue();
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An object with other than two arguments makes the closure fail rather than pass through.
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).size() != 2) return null;
    IStrategoTerm id = ((IStrategoList) arguments).head();
    IStrategoTerm atts = ((IStrategoList) arguments).tail().head();
    if(atts.getTermType() != IStrategoTerm.LIST) return null;
    java.util.List<IStrategoTerm> converted = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList) atts; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm att = rest.head();
      IStrategoTerm attCons = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
      // Attributes with another constructor, with no argument or several, or with a non-string
      // value are copied unchanged.
      if(attCons != null && (o_687.value == attCons || o_687.value.match(attCons)) && att.getSubtermCount() == 1
          && att.getSubterm(0).getTermType() == IStrategoTerm.STRING
          && !fits(((IStrategoString) att.getSubterm(0)).stringValue(), newType))
      {
        // The default is looked up per attribute, but it is the same type every time.
        IStrategoTerm primType = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{p_687.value})});
        defaultValue = get$Default$Value_0_0.instance.invoke(context, primType);
        // a type without a default value keeps the value as it is
        if(defaultValue != null)
        {
          // Rebuilds the attribute with its own constructor and the default as its only argument.
          att = context.invokePrimitive("SSL_mkterm", att, Term.NO_STRATEGIES, new IStrategoTerm[]{attCons, termFactory.makeListCons(defaultValue, (IStrategoList) editor_2.constNil0)});
          if(att == null) return null;
        }
      }
      converted.add(att);
    }
    // Rebuilds T(id, converted), keeping T's constructor and the order of the attributes.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(id, termFactory.makeListCons(termFactory.makeList(converted.toArray(new IStrategoTerm[converted.size()])), (IStrategoList) editor_2.constNil0))});
    if(term == null) return null;
    return term;
  }

  /** Whether a value, as the object store holds it, is a value of the (lower-case) primitive type. */
  private static boolean fits(String value, String type)
  {
    // Surrounding blanks are ignored, so " 12 " fits int.
    String v = value.trim();
    switch(type)
    {
      case "int":
      case "long":
      case "short":
        // Only an optional sign and digits are accepted, so "12" fits int but "1.5" does not and
        // is replaced.
        return v.matches("[-+]?[0-9]+");
      case "float":
      case "double":
        // Accepts "1.", ".5", "1e5" and "-2.5E-3", but not "e5" or ".".
        return v.matches("[-+]?([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][-+]?[0-9]+)?");
      case "bool":
        // Besides true and false in any case, the digits 0 and 1 also count as bool.
        return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false") || v.equals("0") || v.equals("1");
      case "date":
        return v.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}");
      case "datetime":
        return v.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}[ T][0-9]{2}:[0-9]{2}(:[0-9]{2}(\\.[0-9]*)?)?");
      case "time":
        return v.matches("[0-9]{2}:[0-9]{2}(:[0-9]{2}(\\.[0-9]*)?)?");
      default:
        // the text types hold any value
        return true;
    }
  }
}
