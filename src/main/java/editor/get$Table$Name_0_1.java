/*
 * Builds a table-name string for an attribute term of the form Att(Name(attName),
 * DeclType(Name(typeName)), ...). The prefix comes from get$Att$Ann$Value_0_1, called with a fixed
 * key on the whole attribute, and falls back to defaultPrefix when that lookup fails. The prefix,
 * attribute name and type name are then joined by concat_strings_0_0, with const126 placed between
 * each pair. Any shape mismatch or failed step pops the frame as failed and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  { ITermFactory termFactory = context.getFactory();
context.push("getTableName_0_1");
IStrategoTerm attName = null;
IStrategoTerm typeName = null;
IStrategoTerm prefix = null;
IStrategoTerm att = null;
if((term.getTermType() == IStrategoTerm.APPL) && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
{ IStrategoTerm nameTerm = term.getSubterm(0);
if((nameTerm.getTermType() == IStrategoTerm.APPL) && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{ attName = nameTerm.getSubterm(0);
IStrategoTerm declType = term.getSubterm(1);
if((declType.getTermType() == IStrategoTerm.APPL) && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
{ IStrategoTerm typeNameTerm = declType.getSubterm(0);
if((typeNameTerm.getTermType() == IStrategoTerm.APPL) && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
{ typeName = typeNameTerm.getSubterm(0);
att = term;
// Prefix from the attribute annotation, or the given default
term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const260);
if(term == null)
{ term = defaultPrefix;
}
prefix = term;
// term is set back to the attribute after the prefix is saved, so the annotation lookup result
// does not stay as the current term.
term = att;
// prefix is null only when the annotation lookup failed and defaultPrefix is also null, and in
// that case the strategy fails.
if (prefix != null)
{ 
// The list is [prefix, const126, attName, const126, typeName], so the same separator constant
// appears twice and the prefix always comes first.
term = termFactory.makeListCons(prefix, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
term = concat_strings_0_0.instance.invoke(context, term);
if(term != null )
{ context.popOnSuccess();
return term;
}
}
}
}
}
}
context.popOnFailure();
return null;
}
}
