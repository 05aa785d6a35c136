/*
 * Rewrites an APath term into an abbreviated APath built from entity, attribute and name steps,
 * using where the path points inside the model term passed as the strategy argument. Six
 * alternatives are tried in order, and each starts again from the original path. Each one resolves
 * the path, or a shortened copy of it, with the get...Location strategies, checks the constructors
 * found there, names the entity with type$Name_0_0 and assembles a new APath. The first
 * alternative that succeeds returns; if none does, the strategy fails with null, and every exit
 * balances the context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run the strategy; the class keeps no other fields, so
   * one instance serves every call.
   */
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  // Tries each APath rewrite in turn; the first one that matches wins.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term___sugar_mmt_m3_0_1) {
    ITermFactory factory = context.getFactory();
    
    // Puts this strategy's name on the context's trace stack; each return below pops it, on
    // success or on failure.
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm term0;
    // term0 keeps the input path so a failed alternative can restore term before the next one is
    // tried, since term is overwritten by every intermediate lookup result.
    term0 = term;
    // The constructor is read once from the original input, and this stays valid for all six
    // checks because term is reset to term0 before each of them; a non-application input gives
    // null, so no alternative matches and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      path = term;
      // Alternative 1 resolves the whole path in the model (the second argument) and takes the
      // type name of the node found; when type$Name_0_0 gives n, the result is
      // APath(AbbrEntityStep(Name(n))).
      term = get$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
      if(term != null)
      {
        term = type$Name_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{term})})});
          context.popOnSuccess();
          return term;
        }
        else
        {
          // A null from any lookup means this alternative does not apply; restoring term0 lets the
          // next alternative start from the original path.
          term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm entityName = null;
      IStrategoTerm location = null;
      path = term;
      // Alternative 2 needs both the node at the path and its parent location; the entity name
      // comes from the parent, and the node at the path must pass is_list_0_0.
      term = get$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
      if(term != null)
      {
        location = term;
        term = get$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
        if(term != null)
        {
          term = type$Name_0_0.instance.invoke(context, term);
          if(term != null)
          {
            entityName = term;
            // is_list_0_0 is only a test here: its result is dropped, and the new path is built
            // from entityName and the constant constAbbrFwdStep0.
            term = is_list_0_0.instance.invoke(context, location);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{entityName})}), editor_2.constAbbrFwdStep0})});
              context.popOnSuccess();
              return term;
            }
            else
            {
              term = term0;
            }
          }
          else
          {
            term = term0;
          }
        }
        else
        {
          term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm location = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      path = term;
      // Alternative 3 requires the path to point at an Att node with three children; its first
      // child becomes the attribute step and the grandparent location supplies the entity name,
      // giving APath(Step(AbbrEntityStep(Name(e)), AbbrAttStep(a))).
      term = get$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
      if(term != null)
      {
        location = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
        if(term != null)
        {
          grandParent = term;
          // The constructor test runs on the saved location, not on the grandparent that term held
          // last.
          term = location;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            // attName goes into AbbrAttStep exactly as the Att node's first child holds it.
            attName = term.getSubterm(0
);
            term = type$Name_0_0.instance.invoke(context, grandParent);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consAbbrAttStep_1
, new IStrategoTerm[]{attName})})});
              context.popOnSuccess();
              return term;
            }
            else
            {
              term = term0;
            }
          }
          else
          {
            term = term0;
          }
        }
        else
        {
          term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm parent = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      IStrategoTerm ancestor = null;
      path = term;
      // Alternative 4 never locates the path itself, only its ancestors: the parent must be Name,
      // the grandparent Att, and the node from get$Grand$Grand$Grand$Parent$Location_0_1 supplies
      // the entity name. The result is APath(Step(AbbrEntityStep(Name(e)), Step(AbbrAttStep(a),
      // constAbbrNameStep0))).
      term = get$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
      if(term != null)
      {
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
        if(term != null)
        {
          grandParent = term;
          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
          if(term != null)
          {
            ancestor = term;
            // All three lookups run before any constructor is checked, so a missing ancestor fails
            // this alternative even when the parent and grandparent would match.
            term = parent;
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              term = grandParent;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                attName = term.getSubterm(0
);
                term = type$Name_0_0.instance.invoke(context, ancestor);
                if(term != null)
                {
                  term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1
, new IStrategoTerm[]{attName}), editor_2.constAbbrNameStep0})})});
                  context.popOnSuccess();
                  return term;
                }
                else
                {
                  term = term0;
                }
              }
              else
              {
                term = term0;
              }
            }
            else
            {
              term = term0;
            }
          }
          else
          {
            term = term0;
          }
        }
        else
        {
          term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm parent = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm greatGrandParent = null;
      IStrategoTerm attName = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm entityName = null;
      path = term;
      // Alternative 5 goes one level deeper than the previous one: the parent must be Name, the
      // grandparent PrimType or DeclType, and the next ancestor Att. The node from
      // get$Grand$Grand$Grand$Grand$Parent$Location_0_1 supplies the entity name.
      term = get$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
      if(term != null)
      {
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
        if(term != null)
        {
          grandParent = term;
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
          if(term != null)
          {
            greatGrandParent = term;
            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, path);
            if(term != null)
            {
              ancestor = term;
              term = parent;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
              {
                term = grandParent;
                typeTerm = term;
                // Either type constructor is accepted; only the constructor, not the node's
                // contents, later appears in the result.
                IStrategoConstructor typeCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
                if((typeCons == editor_2._consPrimType_1 || typeCons == editor_2._consDeclType_1))
                {
                  term = greatGrandParent;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    attName = term.getSubterm(0
);
                    term = type$Name_0_0.instance.invoke(context, ancestor);
                    if(term != null)
                    {
                      entityName = term;
                      // get_constructor_0_0 turns the PrimType or DeclType node into its
                      // constructor name c, so the path ends in Step(AbbrFwdStep(NameTest(c)),
                      // constAbbrNameStep0) under the entity and attribute steps.
                      term = get_constructor_0_0.instance.invoke(context, grandParent);
                      if(term != null)
                      {
                        term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{entityName})}), factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1
, new IStrategoTerm[]{attName}), factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrFwdStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1
, new IStrategoTerm[]{term})}), editor_2.constAbbrNameStep0})})})});
                        context.popOnSuccess();
                        return term;
                      }
                      else
                      {
                        term = term0;
                      }
                    }
                    else
                    {
                      term = term0;
                    }
                  }
                  else
                  {
                    term = term0;
                  }
                }
                else
                {
                  term = term0;
                }
              }
              else
              {
                term = term0;
              }
            }
            else
            {
              term = term0;
            }
          }
          else
          {
            term = term0;
          }
        }
        else
        {
          term = term0;
        }
      }
      else
      {
        term = term0;
      }
    }
    else
    {
      term = term0;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm prefix = null;
      IStrategoTerm basePath = null;
      IStrategoTerm prefixLastStep = null;
      IStrategoTerm lastStep = null;
      IStrategoTerm location = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      path = term;
      // Alternative 6 strips the last two steps off the path and requires the remaining base path
      // to point at an Att node. It then rebuilds the path as entity step, attribute step and the
      // two removed steps in their original order. Example: a path base/x/y becomes Step(entity,
      // Step(att, Step(x, y))).
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term != null)
      {
        prefix = term;
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          basePath = term;
          // prefixLastStep is the last step of the once-shortened path, which is the
          // second-to-last step of the original; lastStep is the original last step.
          term = get$Last$Step_0_0.instance.invoke(context, prefix);
          if(term != null)
          {
            prefixLastStep = term;
            term = get$Last$Step_0_0.instance.invoke(context, path);
            if(term != null)
            {
              lastStep = term;
              // From here the locations are resolved on basePath, not on the full path.
              term = get$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, basePath);
              if(term != null)
              {
                location = term;
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, term___sugar_mmt_m3_0_1, basePath);
                if(term != null)
                {
                  grandParent = term;
                  term = location;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    attName = term.getSubterm(0
);
                    term = type$Name_0_0.instance.invoke(context, grandParent);
                    if(term != null)
                    {
                      term = factory.makeAppl(editor_2._consAPath_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1
, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1
, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1
, new IStrategoTerm[]{attName}), factory.makeAppl(editor_2._consStep_2
, new IStrategoTerm[]{prefixLastStep, lastStep})})})});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when none of the six alternatives returned.
    context.popOnFailure();
    return null;
  }

}
