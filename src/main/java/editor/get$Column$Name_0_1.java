/*
 * Turns an Att attribute term into a column name string by building a list of string pieces and
 * joining it with concat_strings. Three cases are tried in order: an attribute of primitive type
 * Image, an attribute of any other primitive type, and an attribute of declared type, the only one
 * that gets a prefix. The name wrapped in the attribute supplies the variable part; the
 * constructor is read once from the input and term is reset before each case. Null is returned
 * when no case fits or the join fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  /**
   * _currentClass is read only in the declared-type case, as fallback prefix when the attribute
   * has no annotated value.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _currentClass) {
    final ITermFactory termFactory = context.getFactory();    
    context.push("getColumnName_0_1");
    IStrategoTerm input = term;
    // Null for non-application terms, so every cons comparison below then fails and the method
    // returns null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Att(Name(n), PrimType(Name("Image")))
    imageAtt:
      {
        // Only the first two subterms of the Att are inspected; any further subterm is ignored.
        if(cons != editor_2._consAtt_3) break imageAtt;

          IStrategoTerm nameTerm = term.getSubterm(0);
          if(nameTerm.getTermType() != IStrategoTerm.APPL) break imageAtt;
          if(!(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())) break imageAtt;
          // Bound without a type check; it is whatever Name wraps, and concat_strings later needs
          // it to be a string.
          IStrategoTerm name = nameTerm.getSubterm(0);

          IStrategoTerm typeTerm = term.getSubterm(1);
          if(typeTerm.getTermType() != IStrategoTerm.APPL) break imageAtt;
          if(!(editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())) break imageAtt;

          IStrategoTerm typeName = typeTerm.getSubterm(0);
          if(typeName.getTermType() != IStrategoTerm.APPL) break imageAtt;
          if(!(editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())) break imageAtt;

          IStrategoTerm typeString = typeName.getSubterm(0);
          // Requires an actual string term equal to Image; a non-string here also rejects this
          // case.
          if(typeString.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString)typeString).stringValue())) break imageAtt;
		
          // Builds [const126, name] followed by the elements of constCons38, so an Image column
          // gets trailing pieces that other primitive attributes do not.
          term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons38));
          // concat_strings joins the list into one string and returns null if any element is not a
          // string.
          term = concat_strings_0_0.instance.invoke(context, term);
		
          if(term == null) break imageAtt; 
          context.popOnSuccess();
          return term; 
      }

    // The reset is needed because a failed concat_strings leaves term null.
    term = input;

    // Att(Name(n), PrimType(Name(t))) where t is not "Image"
    primAtt:
      {
        if(cons != editor_2._consAtt_3) break primAtt;

          IStrategoTerm nameTerm = term.getSubterm(0);
          if(nameTerm.getTermType() != IStrategoTerm.APPL) break primAtt;
          if(!(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())) break primAtt;
          IStrategoTerm name = nameTerm.getSubterm(0);

          IStrategoTerm typeTerm = term.getSubterm(1);
          if(typeTerm.getTermType() != IStrategoTerm.APPL) break primAtt;
          if(!(editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())) break primAtt;

          IStrategoTerm typeName = typeTerm.getSubterm(0);
          if(typeName.getTermType() != IStrategoTerm.APPL) break primAtt;
          if(!(editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())) break primAtt;

          IStrategoTerm typeString = typeName.getSubterm(0);
          // The inverse of the first case's test, so an Image attribute never matches here, even
          // if the first case failed at concat_strings.
          if(typeString.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)typeString).stringValue())) break primAtt;
		
          // Only two pieces, const126 then the name, with no prefix.
          term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0));
          term = concat_strings_0_0.instance.invoke(context, term);
		
          if(term == null) break primAtt; 
          context.popOnSuccess();
          return term; 
      }

    term = input;

    // Att(Name(n), DeclType(_)): prefixed with the annotated value or the given default
    if(cons != editor_2._consAtt_3) {
      // Unlike the cases above, failures here end the method directly, since no alternative
      // follows.
      context.popOnFailure();
      return null;
    }

    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = nameTerm.getSubterm(0);

    IStrategoTerm typeTerm = term.getSubterm(1);
    // Only DeclType qualifies; a PrimType attribute that reached this point, such as an Image one
    // whose join failed, fails here.
    if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }

    // Looks up an annotation value on the whole attribute term, passing const260; a null result
    // means none was found.
    IStrategoTerm prefix = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const260);

    if(prefix == null)
    {
      prefix = _currentClass;
    }

    // Fails when neither an annotation value nor _currentClass is available.
    if(prefix == null) {
      context.popOnFailure();
      return null;
    }

    // For prefix P and name n, the pieces are P, const126 and n in that order.
    term = termFactory.makeListCons(prefix,
        termFactory.makeListCons(editor_2.const126,
        termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
		
    // Fails if the prefix or the name is not a string.
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
