package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The annotations of a WebDSL property as m3 attribute annotations, the minimum cardinality first:
 *   [MinCard(1) | ...] when the property is (not null), (not empty) or (id), else [MinCard(0) | ...]
 *   (a WebDSL property may be null unless it says otherwise; prop2m3 puts the MaxCard in front), followed by
 *   IdAnno()                        -> Unique()
 *   InverseAnno(e, p)               -> Inverse(Name(e), Name(p))
 *   InverseSlaveAnno(e, p)          -> Inverse(Name(e), Name(p))
 *   LengthAnno(n)                   -> Length(n)
 * in their order; other annotations (NotNullAnno, NotEmptyAnno, SimpleAnno(_), ...) give nothing more.
 * Fails when the annotations are not a list.
 */
public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    boolean required = false;
    List<IStrategoTerm> annotations = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      IStrategoConstructor cons = anno.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)anno).getConstructor() : null;
      if(cons == editor_2._consIdAnno_0)
      {
        required = true;
        annotations.add(factory.makeAppl(editor_2._consUnique_0));
      }
      else if(cons == editor_2._consNotNullAnno_0 || cons == editor_2._consNotEmptyAnno_0)
        required = true;
      else if(cons == editor_2._consInverseAnno_2 || cons == editor_2._consInverseSlaveAnno_2)
        annotations.add(factory.makeAppl(editor_2._consInverse_2, factory.makeAppl(editor_2._consName_1, anno.getSubterm(0)), factory.makeAppl(editor_2._consName_1, anno.getSubterm(1))));
      else if(cons == editor_2._consLengthAnno_1)
        annotations.add(factory.makeAppl(editor_2._consLength_1, anno.getSubterm(0)));
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(int i = annotations.size() - 1; i >= 0; i--)
      result = factory.makeListCons(annotations.get(i), result);
    IStrategoTerm minCard = required ? editor_2.constMinCard1 : factory.makeAppl(editor_2._consMinCard_1, editor_2.const26);
    term = factory.makeListCons(minCard, result);
    context.popOnSuccess();
    return term;
  }
}
