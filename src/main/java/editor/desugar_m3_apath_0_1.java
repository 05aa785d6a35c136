/*
 * Rewrites an abbreviated attribute path term into an annotation looked up in a model, trying five
 * APath shapes in turn: an entity alone, an entity with a list test, an entity with an attribute,
 * that attribute's name step, and an attribute followed by a name test and a name step. Each case
 * looks up the entity type or attribute with get$Type_0_1 or get$Att_0_2, may narrow it through
 * type$Atts_0_0, att$Name_0_0 or att$Type_0_0, and returns the const164 annotation through
 * get_anno_0_1. The shapes are disjoint, so at most one case can match, and a failed lookup makes
 * the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
   /**
    * Shared singleton; the class declares no other fields, so one instance serves every call.
    */
   public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
   { 
      ITermFactory termFactory = context.getFactory(); 
      // This frame name is among those SSL_stacktrace_get_all_frame_names collects below, so every
      // exit path must pop it with popOnSuccess or popOnFailure.
      context.push("desugar_m3_apath_0_1");
      // Kept so each case can restore term after its lookups overwrite it, letting the next case
      // match against the original path.
      final IStrategoTerm original = term;
      // Computed once for all cases; a non-application term gives null, which matches no case, so
      // the strategy fails.
      IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // APath(AbbrEntityStep(Name(entity)))
      if (constructor == editor_2._consAPath_1)
      {
         IStrategoTerm entityName = null;
         IStrategoTerm entityType = null;
         // First shape: the single step is directly an AbbrEntityStep rather than a Step pair,
         // which sets it apart from every later case.
         IStrategoTerm step = term.getSubterm(0);
         if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
         {
            IStrategoTerm name = step.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            {
               entityName = name.getSubterm(0);
               // The model is the current term of the lookup and the entity name its argument; a
               // null result ends this case.
               term = get$Type_0_1.instance.invoke(context, model, entityName);
               if (term != null)
               {
                  entityType = term;
                  // The result is the const164 annotation of the entity type, not the type itself.
                  term = get_anno_0_1.instance.invoke(context, entityType, editor_2.const164);
                  if (term != null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         // Restore the path, because term now holds a lookup result and the next case reads
         // subterm 0 of term.
         term = original;
      }
      // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest())))
      if (constructor == editor_2._consAPath_1)
      {
         IStrategoTerm entityName = null;
         IStrategoTerm attributes = null;
         IStrategoTerm step = term.getSubterm(0);
         // Second shape: Step(entity, AbbrFwdStep(ListTest())). It differs from the third shape
         // only in the constructor of the Step's second child.
         if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
         {
            IStrategoTerm entityStep = step.getSubterm(0);
            if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
            {
               IStrategoTerm name = entityStep.getSubterm(0);
               if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
               {
                  entityName = name.getSubterm(0);
                  IStrategoTerm fwdStep = step.getSubterm(1);
                  if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
                  {
                     IStrategoTerm test = fwdStep.getSubterm(0);
                     if (test.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)test).getConstructor())
                     {
                        term = get$Type_0_1.instance.invoke(context, model, entityName);
                        if (term != null)
                        {
                           // The attributes are taken from the looked-up type, and the annotation
                           // is read off that attributes term rather than off the type.
                           term = type$Atts_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              attributes = term;
                              term = get_anno_0_1.instance.invoke(context, attributes, editor_2.const164);
                              if (term != null)
                              {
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
         // Same restore as above, needed before the third case inspects the path.
         term = original;
      }
      // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(attribute))))
      if (constructor == editor_2._consAPath_1)
      {
         IStrategoTerm entityName = null;
         IStrategoTerm attributeName = null;
         IStrategoTerm attribute = null;
         IStrategoTerm step = term.getSubterm(0);
         if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
         {
            IStrategoTerm entityStep = step.getSubterm(0);
            if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
            {
               IStrategoTerm name = entityStep.getSubterm(0);
               if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
               {
                  entityName = name.getSubterm(0);
                  IStrategoTerm attStep = step.getSubterm(1);
                  // Third shape: the Step's second child is AbbrAttStep(Name(attribute)), so the
                  // lookup goes straight to the attribute.
                  if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
                  {
                     IStrategoTerm attName = attStep.getSubterm(0);
                     if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                     {
                        attributeName = attName.getSubterm(0);
                        // get$Att_0_2 takes the model as its current term, with the entity and
                        // attribute names as its two arguments.
                        term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                        if (term != null)
                        {
                           attribute = term;
                           term = get_anno_0_1.instance.invoke(context, attribute, editor_2.const164);
                           if (term != null)
                           {
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restore again so the fourth case sees the original path.
         term = original;
      }
      // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(attribute)), AbbrNameStep())))
      if (constructor == editor_2._consAPath_1)
      {
         IStrategoTerm entityName = null;
         IStrategoTerm attributeName = null;
         IStrategoTerm attributeNameTerm = null;
         IStrategoTerm step = term.getSubterm(0);
         if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
         {
            IStrategoTerm entityStep = step.getSubterm(0);
            if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
            {
               IStrategoTerm name = entityStep.getSubterm(0);
               if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
               {
                  entityName = name.getSubterm(0);
                  IStrategoTerm innerStep = step.getSubterm(1);
                  if (innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
                  {
                     IStrategoTerm attStep = innerStep.getSubterm(0);
                     if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
                     {
                        IStrategoTerm attName = attStep.getSubterm(0);
                        if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                        {
                           attributeName = attName.getSubterm(0);
                           IStrategoTerm nameStep = innerStep.getSubterm(1);
                           // Fourth shape: the nested Step ends in AbbrNameStep, which selects the
                           // attribute's name instead of the attribute.
                           if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                           {
                              term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                              if (term != null)
                              {
                                 // att$Name_0_0 turns the attribute into its name term, and that
                                 // term's const164 annotation is returned.
                                 term = att$Name_0_0.instance.invoke(context, term);
                                 if (term != null)
                                 {
                                    attributeNameTerm = term;
                                    term = get_anno_0_1.instance.invoke(context, attributeNameTerm, editor_2.const164);
                                    if (term != null)
                                    {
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
         }
         // Restore before the last case; no restore follows the fifth case because only failure
         // comes after it.
         term = original;
      }
      // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(attribute)), Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()))))
      if (constructor == editor_2._consAPath_1)
      {
         IStrategoTerm testName = null;
         IStrategoTerm entityName = null;
         IStrategoTerm attributeName = null;
         // result stays null unless the type lookup below succeeds, and it alone decides success
         // at the end; matched and current hold the path while term is reused.
         IStrategoTerm result = null;
         IStrategoTerm matched = null;
         IStrategoTerm current = null;
         IStrategoTerm step = term.getSubterm(0);
         if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
         {
            IStrategoTerm entityStep = step.getSubterm(0);
            if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
            {
               IStrategoTerm name = entityStep.getSubterm(0);
               if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
               {
                  entityName = name.getSubterm(0);
                  IStrategoTerm innerStep = step.getSubterm(1);
                  if (innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
                  {
                     IStrategoTerm attStep = innerStep.getSubterm(0);
                     if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
                     {
                        IStrategoTerm attName = attStep.getSubterm(0);
                        if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                        {
                           attributeName = attName.getSubterm(0);
                           IStrategoTerm lastStep = innerStep.getSubterm(1);
                           // Fifth shape: the nested Step continues with
                           // Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()), three levels below
                           // the APath.
                           if (lastStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)lastStep).getConstructor())
                           {
                              IStrategoTerm fwdStep = lastStep.getSubterm(0);
                              if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
                              {
                                 IStrategoTerm nameTest = fwdStep.getSubterm(0);
                                 if (nameTest.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)nameTest).getConstructor())
                                 {
                                    testName = nameTest.getSubterm(0);
                                    IStrategoTerm nameStep = lastStep.getSubterm(1);
                                    if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                                    {
                                       // Save the path, because term is about to be replaced by
                                       // the tuples fed to eq_0_0.
                                       matched = term;
                                       // the name test must equal one of the two accepted names
                                       term = termFactory.makeTuple(testName, editor_2.const166);
                                       term = eq_0_0.instance.invoke(context, term);
                                       // eq_0_0 yields null when the two tuple elements differ, so
                                       // the second accepted name is tried only after the first
                                       // one misses.
                                       if (term == null)
                                       {
                                          term = termFactory.makeTuple(testName, editor_2.const167);
                                          term = eq_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                             // Neither name matched, so fail at once; no later
                                             // case exists to try.
                                             context.popOnFailure();
                                             return null;
                                          }
                                       }
                                       term = matched;
                                       current = matched;
                                       // beforeLookup is the term that a failed lookup gets
                                       // reported on.
                                       IStrategoTerm beforeLookup = term;
                                       IStrategoTerm elementType = null;
                                       // The element type is reached by looking up the attribute,
                                       // taking its type with att$Type_0_0, then taking the first
                                       // child of its first child; its const164 annotation becomes
                                       // the result.
                                       term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                                       // The labeled block lets the success path skip the error
                                       // report; falling out of the nested ifs means the lookup
                                       // chain failed at some step.
                                       found:
                                       {
                                          if (term != null)
                                          {
                                             term = att$Type_0_0.instance.invoke(context, term);
                                             if (term != null)
                                             {
                                                term = get_first_child_0_0.instance.invoke(context, term);
                                                if (term != null)
                                                {
                                                   term = get_first_child_0_0.instance.invoke(context, term);
                                                   if (term != null)
                                                   {
                                                      elementType = term;
                                                      term = get_anno_0_1.instance.invoke(context, elementType, editor_2.const164);
                                                      if (term != null)
                                                      {
                                                         result = term;
                                                         break found;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                          // Lookup failed: restore the path so that it is the term
                                          // reported.
                                          term = beforeLookup;
                                          IStrategoTerm failed = null;
                                          IStrategoTerm frames = null;
                                          IStrategoTerm reportTarget = null;
                                          failed = term;
                                          // Collects the names of the frames currently pushed,
                                          // this one included, to attach to the report.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                                          if (term == null)
                                          {
                                             context.popOnFailure();
                                             return null;
                                          }
                                          frames = term;
                                          reportTarget = failed;
                                          // Reports the path with message const168 and the frame
                                          // names; null from the report fails this strategy.
                                          term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const168, frames);
                                          if (term == null)
                                          {
                                             context.popOnFailure();
                                             return null;
                                          }
                                       }
                                       term = current;
                                       // If the report returned a term, result is still null, so
                                       // control falls through to the final failure instead of
                                       // returning.
                                       if (result != null)
                                       {
                                          term = result;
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
            }
         }
      }
      // Reached when no shape matched, or when the fifth case's report did not end the call.
      context.popOnFailure();
      return null;
   }

}
