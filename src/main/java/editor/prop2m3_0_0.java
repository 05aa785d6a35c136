/*
 * Translates a property term into an attribute term, trying one rewrite case after another on the
 * same input until one of them builds a result. A PropertyNoAnno term is first rebuilt as a
 * Property with an empty annotation list and passed back into this same strategy. Each Property
 * case matches on the kind and the sort, translates the annotations with
 * attribute$Annotations2m3_0_0, and prepends marker terms to the translated list. When a case does
 * not apply, term is restored from orig_term before the next case. Context push and pop are paired
 * on every return path.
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
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared singleton that callers use. The PropertyNoAnno case also re-enters this strategy
   * through it, by way of this.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory factory = context.getFactory();

    context.push("prop2m3_0_0");

    // The input is kept so that every case that gives up can restore term before the next case
    // inspects it.
    final IStrategoTerm orig_term = term;

    // The constructor is read once and compared by identity in every case. A term that is not an
    // application gets null, matches no case, and ends at the failure return below.
    IStrategoConstructor tmpcons23 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // PropertyNoAnno(name, kind, sort) is handled as Property(name, kind, sort, [])
    if(tmpcons23==editor_2._consPropertyNoAnno_3)
    {
      IStrategoTerm a0 = term.getSubterm(0);
      IStrategoTerm a1 = term.getSubterm(1);
      IStrategoTerm a2 = term.getSubterm(2);
      term = factory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{a0, a1, a2, editor_2.constNil0});
      // The recursive call runs the Property cases on the rebuilt term. Its own push and pop are
      // balanced inside the nested call.
      term = this.invoke(context, term);

      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // tmpcons23 still holds PropertyNoAnno here, so none of the Property blocks match. Control
      // goes straight to the failure return.
      term = orig_term;
    }

    // Property(name, Simple(), SimpleSort(sort), annos) -> Att(Name(name), PrimType(Name(sort)), [MaxCard | annos'])
    if(tmpcons23==editor_2._consProperty_4)
    {
      IStrategoTerm a0 = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annos = null;
      IStrategoTerm mc = null;
      IStrategoTerm term1 = null;

      a0 = term.getSubterm(0);
      IStrategoTerm a1 = term.getSubterm(1);
      simpleCase:
      {
        // The shape must be kind Simple and sort SimpleSort. Any other shape skips the block, and
        // term is restored for the Comp/Ref cases.
        if(a1.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0==((IStrategoAppl)a1).getConstructor())
        {
          IStrategoTerm a2 = term.getSubterm(2);
          if(a2.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1==((IStrategoAppl)a2).getConstructor())
          {
            sortName = a2.getSubterm(0);
            annos = term.getSubterm(3);
            term1 = term;
            IStrategoTerm term2 = term;
            // The annotations are translated before anything is built. term2 keeps the whole
            // Property so that a failure can be reported against it.
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
            annotations:
            {
              if(term != null)
              {
                // The translation must produce a list. For example, if it yields [A, B], then mc
                // becomes [editor_2.constMaxCard0, A, B].
                IStrategoList mcanno_a = Term.checkListTail(term);
                if(mcanno_a != null)
                {
                  mc = term = factory.makeListCons(editor_2.constMaxCard0, mcanno_a);
                  break annotations;
                }
              }
              // the annotations could not be translated: report with a stack trace
              term = term2;
              IStrategoTerm o2 = term;
              // Failure path: the frame names of the current stack are fetched and passed,
              // together with the Property term and editor_2.const280, to report_with_failure. If
              // either call returns null, the case is left.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break simpleCase;
              }
              IStrategoTerm stackstring = term;
              term = report_with_failure_0_2.instance.invoke(context, o2, editor_2.const280, stackstring);
              if(term == null)
              {
                break simpleCase;
              }
            }
            // If the report call returns a term, mc is still null. No attribute is built, and the
            // next case sees the original Property.
            term = term1;
            if(mc != null)
            {
              // Example: Property("x", Simple(), SimpleSort("Int"), annos) whose annotations
              // translate to [A] gives Att(Name("x"), PrimType(Name("Int")), [constMaxCard0, A]).
              term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{a0}), factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), mc});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = orig_term;
    }

    // Property(name, Comp() or Ref(), SimpleSort(sort), annos) -> Att(Name(name), DeclType(Name(sort)), [MaxCard | annos'])
    if(tmpcons23==editor_2._consProperty_4)
    {
      IStrategoTerm a0 = null;
      IStrategoTerm kind = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annos = null;
      IStrategoTerm mc = null;
      IStrategoTerm term1 = null;
      IStrategoTerm term2 = null;

      a0 = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm a2 = term.getSubterm(2);
      declCase:
      {
        // This case does not test the kind first. The kind is checked after the sort. A Simple
        // property with a SimpleSort whose annotation translation failed in the previous case
        // reaches this point and fails both eq tests.
        if(a2.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1==((IStrategoAppl)a2).getConstructor())
        {
          sortName = a2.getSubterm(0);
          annos = term.getSubterm(3);
          term1 = term;
          // eq takes a pair and succeeds only when both elements are equal. Comp is tried first,
          // and Ref only if Comp fails.
          term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              break declCase;
            }
          }
          term = term1;
          term2 = term1;
          IStrategoTerm term3 = term;
          // The annotation handling is the same as in the Simple case. Only the type wrapper of
          // the result differs.
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          annotations:
          {
            if(term != null)
            {
              IStrategoList mcanno_a = Term.checkListTail(term);
              if(mcanno_a != null)
              {
                mc = term = factory.makeListCons(editor_2.constMaxCard0, mcanno_a);
                break annotations;
              }
            }
            // the annotations could not be translated: report with a stack trace
            term = term3;
            IStrategoTerm o3 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break declCase;
            }
            IStrategoTerm stackstring = term;
            term = report_with_failure_0_2.instance.invoke(context, o3, editor_2.const280, stackstring);
            if(term == null)
            {
              break declCase;
            }
          }
          term = term2;
          if(mc != null)
          {
            // Example: Property("y", Ref(), SimpleSort("Node"), []) whose annotations translate to
            // [] gives Att(Name("y"), DeclType(Name("Node")), [constMaxCard0]).
            term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{a0}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), mc});
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = orig_term;
    }

    // Property(name, Comp() or Ref(), GenericSort("Set", [SimpleSort(sort)]), annos) -> Att(Name(name), DeclType(Name(sort)), [MaxCard | annos'])
    if(tmpcons23==editor_2._consProperty_4)
    {
      IStrategoTerm a0 = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm mc = null;
      IStrategoTerm term1 = null;
      IStrategoTerm term2 = null;

      a0 = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm a2 = term.getSubterm(2);
      setCase:
      {
        if(a2.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2==((IStrategoAppl)a2).getConstructor())
        {
          IStrategoTerm a2_0 = a2.getSubterm(0);
          if(a2_0.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)a2_0).stringValue()))
          {
            IStrategoTerm a2_1 = a2.getSubterm(1);
            if(a2_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)a2_1).isEmpty())
            {
              IStrategoTerm a2_1_hd = ((IStrategoList)a2_1).head();
              if(a2_1_hd.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1==((IStrategoAppl)a2_1_hd).getConstructor())
              {
                sortName = a2_1_hd.getSubterm(0);
                IStrategoTerm a2_1_tl = ((IStrategoList)a2_1).tail();
                if(a2_1_tl.getTermType() == IStrategoTerm.LIST && ((IStrategoList)a2_1_tl).isEmpty())
                {
                  annos = term.getSubterm(3);
                  term1 = term;
                  // The kind check is the same as in the single-reference case: Comp or Ref,
                  // otherwise the case ends.
                  term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break setCase;
                    }
                  }
                  term = term1;
                  term2 = term1;
                  IStrategoTerm term3 = term;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                  annotations:
                  {
                    if(term != null)
                    {
                      // try_1_0 applies lifted929 to the translated annotations, but a failure of
                      // lifted929 is ignored. The result must still be a list for the prefix to be
                      // added.
                      term = try_1_0.instance.invoke(context, term, lifted929.instance);
                      if(term != null)
                      {
                        IStrategoList mcanno_a = Term.checkListTail(term);
                        if(mcanno_a != null)
                        {
                          // Set-typed attributes are prefixed with constMaxCard1 rather than
                          // constMaxCard0. Otherwise the output has the same shape as the
                          // single-reference case.
                          mc = term = factory.makeListCons(editor_2.constMaxCard1, mcanno_a);
                          break annotations;
                        }
                      }
                    }
                    // the annotations could not be translated: report with a stack trace
                    term = term3;
                    IStrategoTerm o3 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                    {
                      break setCase;
                    }
                    IStrategoTerm stackstring = term;
                    term = report_with_failure_0_2.instance.invoke(context, o3, editor_2.const280, stackstring);
                    if(term == null)
                    {
                      break setCase;
                    }
                  }
                  term = term2;
                  if(mc != null)
                  {
                    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{a0}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), mc});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = orig_term;
    }

    // Property(name, Comp() or Ref(), GenericSort("List", [SimpleSort(sort)]), annos) -> Att(Name(name), DeclType(Name(sort)), [MaxCard, Indexed | annos'])
    if(tmpcons23!=editor_2._consProperty_4)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm a0 = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annos = null;
    IStrategoTerm mc = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;

    a0 = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm a2 = term.getSubterm(2);
    // Each pattern mismatch in this final case pops and fails directly, since no later case can
    // still apply.
    if(a2.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2!=((IStrategoAppl)a2).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm a2_0 = a2.getSubterm(0);
    // Only the sort name "List" is accepted here. Any other GenericSort name, or a "Set" that fell
    // through the previous case, fails.
    if(a2_0.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)a2_0).stringValue()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm a2_1 = a2.getSubterm(1);
    if(a2_1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)a2_1).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm a2_1_hd = ((IStrategoList)a2_1).head();
    if(a2_1_hd.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1!=((IStrategoAppl)a2_1_hd).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    sortName = a2_1_hd.getSubterm(0);
    IStrategoTerm a2_1_tl = ((IStrategoList)a2_1).tail();
    if(a2_1_tl.getTermType() != IStrategoTerm.LIST || !((IStrategoList)a2_1_tl).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    annos = term.getSubterm(3);
    term1 = term;
    term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = term1;
    term2 = term1;
    IStrategoTerm term3 = term;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
    annotations:
    {
      if(term != null)
      {
        // lifted930 is tried on the translated annotations in the same optional way as lifted929
        // in the Set case.
        term = try_1_0.instance.invoke(context, term, lifted930.instance);
        if(term != null)
        {
          IStrategoList mcanno_a = Term.checkListTail(term);
          if(mcanno_a != null)
          {
            // Two markers are prepended. For example, translated annotations [A] become
            // [constMaxCard1, constIndexed0, A].
            mc = term = factory.makeListCons(editor_2.constMaxCard1, factory.makeListCons(editor_2.constIndexed0, mcanno_a));
            break annotations;
          }
        }
      }
      // the annotations could not be translated: report with a stack trace
      term = term3;
      IStrategoTerm o3 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm stackstring = term;
      term = report_with_failure_0_2.instance.invoke(context, o3, editor_2.const280, stackstring);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = term2;
    // mc is null only when the failure report returned a term. The case then fails instead of
    // building an attribute.
    if(mc == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{a0}), factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), mc});
    context.popOnSuccess();
    return term;
  }

}
