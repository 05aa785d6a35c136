/*
 * Flattens one level of inheritance in a type term by copying its supertype's attributes into it.
 * For a Type whose second part is Some(Name(n)), it looks n up in the scope, rejects a supertype
 * that itself has a Some super, maps the supertype's attributes through lifted876 and appends them
 * after the type's own. An AbstractType with a Some second part is rebuilt as a Type, passed
 * through this strategy again, and turned back into an AbstractType. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm scope)
  {
    ITermFactory factory = context.getFactory();
    context.push("flattenSubtype_0_1");

    IStrategoTerm result = null;

    IStrategoTerm annos = null;
    IStrategoTerm attributeList = null;
    IStrategoTerm current_typeName = null;
    IStrategoTerm superType = null;
    IStrategoTerm superName = null;
    TermReference superTypeName_ref = new TermReference();
    IStrategoTerm table_attributes = null;
    IStrategoTerm inheritedAttributes = null;
    IStrategoTerm mergedAttributes = null;

    // a Type with a named supertype gets the attributes of that supertype
    Rule07: {
      // The first rule needs Type(annos, Some(Name(n)), attributes). Because the abstract rule
      // below accepts only AbstractType, any exit from Rule07 without a return means the strategy
      // fails.
      if (currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) currentTerm).getConstructor())
      {
        annos = currentTerm.getSubterm(0);
        IStrategoTerm superOption = currentTerm.getSubterm(1);
        if (superOption.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) superOption).getConstructor())
        {
          IStrategoTerm superRef = superOption.getSubterm(0);
          if (superRef.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) superRef).getConstructor())
          {
            current_typeName = superRef.getSubterm(0);
            attributeList = currentTerm.getSubterm(2);
            // If get$Type finds nothing for n, errf is called with n and const257. When errf
            // succeeds, its result is used as the supertype; when it fails, the rule is abandoned.
            result = get$Type_0_1.instance.invoke(context, scope, current_typeName);
            if (result == null)
            {
              result = errf_0_1.instance.invoke(context, current_typeName, editor_2.const257);
              if (result == null)
                break Rule07;
            }
            superType = result;
            IStrategoConstructor superCons = superType.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) superType).getConstructor() : null;
            // the supertype must not have a supertype of its own
            if (superCons == editor_2._consType_3)
            {
              IStrategoTerm typeSuper = superType.getSubterm(1);
              if (typeSuper.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) typeSuper).getConstructor())
                break Rule07;
            }
            IStrategoTerm abstractSuper;
            // The rule continues unless the supertype is an AbstractType whose second part is
            // Some; in that case nothing is built.
            if (superCons != editor_2._consAbstractType_3 || (abstractSuper = superType.getSubterm(1)).getTermType() != IStrategoTerm.APPL
                || editor_2._consSome_1 != ((IStrategoAppl) abstractSuper).getConstructor())
            {
              result = type$Atts_0_0.instance.invoke(context, superType);
              attributes: {
                reportFailure: {
                  if (result != null)
                  {
                    table_attributes = result;
                    // The new super reference comes from type$Super when that succeeds, and
                    // otherwise from the supertype's name.
                    result = type$Super_0_0.instance.invoke(context, superType);
                    if (result != null || (result = type$Name_0_0.instance.invoke(context, superType)) != null)
                    {
                      superName = result;
                      result = type$Name_0_0.instance.invoke(context, superType);
                      if (result != null)
                      {
                        // superTypeName_ref is fresh, so this binds the supertype's name.
                        // lifted876 reads it through e_421 as map applies it to each attribute,
                        // and map fails if any attribute fails.
                        if (superTypeName_ref.value == null)
                          superTypeName_ref.value = result;
                        else if (superTypeName_ref.value != result && !superTypeName_ref.value.match(result))
                          break reportFailure;
                        lifted876 Rule07_SubtypeMapper = new lifted876();
                        Rule07_SubtypeMapper.e_421 = superTypeName_ref;
                        result = map_1_0.instance.invoke(context, table_attributes, Rule07_SubtypeMapper);
                        if (result != null)
                        {
                          inheritedAttributes = result;
                          break attributes;
                        }
                      }
                    }
                  }
                }
                // This is reached when an attribute step fails. Even if the report succeeds,
                // inheritedAttributes stays null, so nothing is built and the strategy fails.
                result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (result == null)
                  break Rule07;
                result = report_with_failure_0_2.instance.invoke(context, currentTerm, editor_2.const259, result);
                if (result == null)
                  break Rule07;
              }
              if (inheritedAttributes != null)
              {
                // conc puts the type's own attributes first: own [a] with inherited [b, c] gives
                // [a, b, c].
                result = factory.makeTuple(new IStrategoTerm[]{attributeList, inheritedAttributes});
                result = conc_0_0.instance.invoke(context, result);
                if (result != null)
                {
                  mergedAttributes = result;
                  if (superName != null)
                  {
                    // Replacing Some(Name(n)) by Name(superName) means the result no longer
                    // matches the first rule if it is flattened again.
                    result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{annos, factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName}), mergedAttributes});
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
    }

    // an AbstractType is flattened as a Type and then made abstract again
    IStrategoTerm current_term = null;
    IStrategoTerm current_name = null;
    if (currentTerm.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl) currentTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    annos = currentTerm.getSubterm(0);
    IStrategoTerm abstractOption = currentTerm.getSubterm(1);
    if (abstractOption.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) abstractOption).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    current_term = abstractOption.getSubterm(0);
    attributeList = currentTerm.getSubterm(2);
    // The recursive call gets a Type, so it can succeed only through the first rule, and the
    // option must hold Name(n).
    result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{annos, factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{current_term}), attributeList});
    result = invoke(context, result, scope);
    if (result == null || result.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) result).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    annos = result.getSubterm(0);
    current_name = result.getSubterm(1);
    attributeList = result.getSubterm(2);
    // The flattened Type's parts, including its new Name second part, are placed back into an
    // AbstractType.
    result = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{annos, current_name, attributeList});
    context.popOnSuccess();
    return result;
  }
}
