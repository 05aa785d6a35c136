package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  // The editor's sugaring of a detected transformation before pretty-printing, the inverse of desugar-Mmt:
  // - every APath is simplified (simplify-APath: context, parent and consume steps folded away);
  // - an empty TransformationList is written as the identity on the root;
  // - neighbouring transformations whose paths start with the same step are grouped under a
  //   Globalization of that step (localize-first-transformation, repeated along the list);
  //   desugar-globalization undoes this.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_mmt_0_0");
    term = simplifyPaths(context, term);
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm transformations = term.getSubterm(0);
      if(transformations.getTermType() == IStrategoTerm.LIST)
      { 
        if(((IStrategoList)transformations).isEmpty())
        { 
          // TransformationList([]) -> TransformationList([Transformation(APath(RootPath()), Identity(), [])])
          IStrategoTerm identity = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { 
            termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consRootPath_0, new IStrategoTerm[0]) }), 
            termFactory.makeAppl(editor_2._consIdentity_0, new IStrategoTerm[0]), 
            editor_2.constNil0 });
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { termFactory.makeListCons(identity, (IStrategoList)editor_2.constNil0) });
        }
        else
        { 
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { localizeAll(context, transformations) });
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

  // topdown(try(simplify-APath))
  private static IStrategoTerm simplifyPaths(Context context, IStrategoTerm term)
  { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm simplified = simplify$A$Path_0_0.instance.invoke(context, term);
      if(simplified != null)
      { 
        return simplified;
      }
    }
    int count = term.getSubtermCount();
    if(count == 0)
    { 
      return term;
    }
    IStrategoTerm[] kids = new IStrategoTerm[count];
    IStrategoList list = term.getTermType() == IStrategoTerm.LIST ? (IStrategoList)term : null;
    boolean changed = false;
    for(int i = 0; i < count; i++)
    { 
      IStrategoTerm kid = list != null ? list.head() : term.getSubterm(i);
      if(list != null)
      { 
        list = list.tail();
      }
      kids[i] = simplifyPaths(context, kid);
      changed |= kids[i] != kid;
    }
    return changed ? ((TermFactory)context.getFactory()).replaceSubterms(term, kids) : term;
  }

  // repeat(localize-first-transformation) at each position of the list, then on the rest of it
  private static IStrategoTerm localizeAll(Context context, IStrategoTerm transformations)
  { 
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    IStrategoTerm rest = transformations;
    while(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
    { 
      rest = repeat_1_0.instance.invoke(context, rest, localize_first_transformation_0_0.instance);
      result.add(((IStrategoList)rest).head());
      rest = ((IStrategoList)rest).tail();
    }
    return ((TermFactory)context.getFactory()).makeList(result);
  }
}
