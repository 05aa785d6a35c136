package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class mobl2m3_0_0 extends Strategy 
{ 
  public static mobl2m3_0_0 instance = new mobl2m3_0_0();

  // The data model of a mobl module to m3:
  //   Module(name, [Entity(name, [Property(name, type, annos)]) | other definitions])  ->  MM([Type(Name(name), None(), atts)])
  // with type SimpleType(simple type)  -> Att(Name(p), PrimType(Name(m3 type)), [MaxCard(1), MinCard(0)]),
  //      SimpleType(entity)            -> Att(Name(p), DeclType(Name(entity)), [MaxCard(1), MinCard(0) | inverse]),
  //      GenericType("Collection", [SimpleType(entity)]) -> Att(Name(p), DeclType(Name(entity)), [MaxCard(-1), MinCard(0) | inverse]),
  // and InverseAnno(q) among the annos giving inverse = [Inverse(Name(entity), Name(q))] (the cardinalities in the
  // order prop2m3 gives them; a mobl property may be null); then remove-Inverse-Properties, as wdldm2m3 does.
  // Other definitions and annotations are left out; a property of any other type makes the conversion fail.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("mobl2m3_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consModule_2
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm defs = term.getSubterm(1);
      IStrategoList types = (IStrategoList)editor_2.constNil0;
      for (int i = defs.getSubtermCount() - 1; i >= 0; i--)
      {
        IStrategoTerm def = defs.getSubterm(i);
        if (def.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)def).getConstructor() != editor_2._consEntity_2)
          continue;
        IStrategoTerm type = entity2m3(context, def, defs);
        if (type == null)
        {
          context.popOnFailure();
          return null;
        }
        types = factory.makeListCons(type, types);
      }
      // as for a WebDSL data model, the side of a relation that the other side stores is left out
      term = remove$Inverse$Properties_0_0.instance.invoke(context, factory.makeAppl(editor_2._consMM_1, types));
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  // Entity(name, props) -> Type(Name(name), None(), atts), or null when a property does not convert
  private IStrategoTerm entity2m3(Context context, IStrategoTerm entity, IStrategoTerm defs)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm props = entity.getSubterm(1);
    if (props.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList atts = (IStrategoList)editor_2.constNil0;
    for (int i = props.getSubtermCount() - 1; i >= 0; i--)
    {
      IStrategoTerm prop = props.getSubterm(i);
      IStrategoTerm att = prop2m3(context, prop, defs);
      if (att == null)
      {
        // say which property, then fail: errf(|"... Entity.prop ...")
        if (prop.getSubtermCount() > 0)
        {
          IStrategoTerm message = concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const801, entity.getSubterm(0), editor_2.const188, prop.getSubterm(0), editor_2.const802));
          if (message != null)
            errf_0_1.instance.invoke(context, prop, message);
        }
        return null;
      }
      atts = factory.makeListCons(att, atts);
    }
    return factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, entity.getSubterm(0)), editor_2.constNone0, atts);
  }

  private IStrategoTerm prop2m3(Context context, IStrategoTerm prop, IStrategoTerm defs)
  {
    ITermFactory factory = context.getFactory();
    if (prop.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)prop).getConstructor() != editor_2._consProperty_3)
      return null;
    IStrategoTerm name = factory.makeAppl(editor_2._consName_1, prop.getSubterm(0));
    IStrategoTerm type = prop.getSubterm(1);
    IStrategoTerm annos = prop.getSubterm(2);
    IStrategoList cards = (IStrategoList)editor_2.constCons185;
    if (type.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)type).getConstructor() == editor_2._consGenericType_2
        && type.getSubterm(0).match(editor_2.const800) && type.getSubterm(1).getSubtermCount() == 1)
    {
      // a collection of entities
      type = type.getSubterm(1).getSubterm(0);
      cards = (IStrategoList)editor_2.constCons186;
      if (!isEntity(type, defs))
        return null;
    }
    else if (type.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)type).getConstructor() == editor_2._consSimpleType_1)
    {
      // a simple type: its m3 name from the table of simple types
      for (IStrategoTerm l = editor_2.constCons184; !((IStrategoList)l).isEmpty(); l = ((IStrategoList)l).tail())
      {
        IStrategoTerm pair = ((IStrategoList)l).head();
        if (pair.getSubterm(0).match(type.getSubterm(0)))
          return factory.makeAppl(editor_2._consAtt_3, name, factory.makeAppl(editor_2._consPrimType_1, factory.makeAppl(editor_2._consName_1, pair.getSubterm(1))), cards);
      }
      if (!isEntity(type, defs))
        return null;
    }
    else
      return null;
    // a reference or collection: DeclType, with the inverse property when the annotations name one
    IStrategoTerm target = type.getSubterm(0);
    IStrategoList annoList = (IStrategoList)editor_2.constNil0;
    if (annos.getTermType() == IStrategoTerm.LIST)
    {
      for (int i = annos.getSubtermCount() - 1; i >= 0; i--)
      {
        IStrategoTerm anno = annos.getSubterm(i);
        if (anno.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)anno).getConstructor() == editor_2._consInverseAnno_1)
          annoList = factory.makeListCons(factory.makeAppl(editor_2._consInverse_2, factory.makeAppl(editor_2._consName_1, target), factory.makeAppl(editor_2._consName_1, anno.getSubterm(0))), annoList);
      }
    }
    for (int i = cards.getSubtermCount() - 1; i >= 0; i--)
      annoList = factory.makeListCons(cards.getSubterm(i), annoList);
    return factory.makeAppl(editor_2._consAtt_3, name, factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, target)), annoList);
  }

  // SimpleType(x) where an Entity(x, _) is among the module's definitions
  private boolean isEntity(IStrategoTerm type, IStrategoTerm defs)
  {
    if (type.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)type).getConstructor() != editor_2._consSimpleType_1)
      return false;
    for (int i = 0; i < defs.getSubtermCount(); i++)
    {
      IStrategoTerm def = defs.getSubterm(i);
      if (def.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)def).getConstructor() == editor_2._consEntity_2
          && def.getSubterm(0).match(type.getSubterm(0)))
        return true;
    }
    return false;
  }
}
