package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * m3-Type2schema(|model, annos): the SQL column type of an attribute type, given the attribute's annotations.
 *   DeclType(_)                               -> VARCHAR(255), the type of the id column a reference holds
 *   PrimType(Name(t)), t (in any case) one of
 *     String, Secret, Email, URL               -> VARCHAR(n) COLLATE c
 *     Text, WikiText, Patch                    -> LONGTEXT COLLATE c
 *     Int / Long / Float / Double / Bool       -> INT / BIGINT / FLOAT / DOUBLE / BOOLEAN
 *     Date / DateTime / Time                   -> DATE / DATETIME / TIME
 *     Image, File, a type of the model         -> VARCHAR(255) (the id of the object referred to)
 *     any other                                -> as String
 * where n is the Length(n) annotation (255 without one) and c the collation of the Collation annotation
 * (m3-Collation2schema, the binary one by default).
 */
public class m3$Type2schema_0_2 extends Strategy 
{ 
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm annos)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("m3Type2schema_0_2");
    Fail:
    {
      if(term.getTermType() != IStrategoTerm.APPL)
        break Fail;
      if(editor_2._consDeclType_1 == ((IStrategoAppl)term).getConstructor())
      {
        term = editor_2.const614;
        context.popOnSuccess();
        return term;
      }
      if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor())
        break Fail;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
        break Fail;
      IStrategoTerm typeName = nameTerm.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.STRING)
        break Fail;
      String t = ((IStrategoString)typeName).stringValue().toLowerCase();
      IStrategoTerm simple = null;
      if("int".equals(t) || "integer".equals(t))
        simple = editor_2.const606;
      else if("long".equals(t))
        simple = editor_2.const607;
      else if("float".equals(t))
        simple = editor_2.const608;
      else if("double".equals(t))
        simple = editor_2.const609;
      else if("bool".equals(t) || "boolean".equals(t))
        simple = editor_2.const610;
      else if("date".equals(t))
        simple = editor_2.const611;
      else if("datetime".equals(t))
        simple = editor_2.const612;
      else if("time".equals(t))
        simple = editor_2.const613;
      else if("image".equals(t) || "file".equals(t))
        simple = editor_2.const614;
      else if(!"string".equals(t) && !"secret".equals(t) && !"email".equals(t) && !"url".equals(t)
          && !"text".equals(t) && !"wikitext".equals(t) && !"patch".equals(t)
          && get$Type_0_1.instance.invoke(context, model, typeName) != null)
        simple = editor_2.const614;
      if(simple != null)
      {
        term = simple;
        context.popOnSuccess();
        return term;
      }
      // character columns get the collation of the attribute
      IStrategoTerm collation = m3$Collation2schema_0_0.instance.invoke(context, annos);
      if(collation == null)
        break Fail;
      if("text".equals(t) || "wikitext".equals(t) || "patch".equals(t))
      {
        term = termFactory.makeListCons(editor_2.const605, termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
      }
      else
      {
        IStrategoTerm length = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const603);
        if(length != null)
          length = make_string_0_0.instance.invoke(context, length);
        if(length == null)
          length = editor_2.const615;
        term = termFactory.makeListCons(editor_2.const616, termFactory.makeListCons(length, termFactory.makeListCons(editor_2.const604, termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0))));
      }
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        break Fail;
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
