package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_l, IStrategoTerm ref_m)
  {
    final ITermFactory factory = context.getFactory();
    final TermReference l = new TermReference(ref_l);
    final TermReference m = new TermReference(ref_m);
    context.push("migrate_0_2");
    IStrategoTerm result;
    IStrategoTerm originalTerm;
    originalTerm = term;
    IStrategoConstructor cons = null;
    cons = term.getTermType() == IStrategoTerm.APPL ? 
           ((IStrategoAppl)term).getConstructor() : 
           null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm anchor = null;
      IStrategoTerm name = null;
      IStrategoTerm name_other = null;
      IStrategoTerm t2 = null;
      IStrategoTerm loc1 = null;
      IStrategoTerm migrated = null;
      IStrategoTerm before = null;
      anchor = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1);
      l1:
      {
        if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t1).getConstructor())
        {
          t2 = t1.getSubterm(0);
          if(m.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              name_other = term.getSubterm(0);
              if(m.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  t1 = term.getSubterm(0);
                  if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                  {
                    name = t1.getSubterm(0);
                    t1 = term.getSubterm(1);
                    if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t1).getConstructor())
                    {
                      t1 = t1.getSubterm(0);
                      if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                      {
                        if(t1.getSubterm(0) == name_other || name_other.match(t1.getSubterm(0)))
                        {
                          if(m.value != null)
                          {
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                            if(term != null)
                            {
                              loc1 = term;
                              before = term;
                              {
                                IStrategoTerm startTerm = null;
                                startTerm = term;
                                term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const214);
                                l2:
                                {
                                  if(term != null && l.value != null)
                                  {
                                    term = attribute_type_change_migration_0_5.instance.invoke(context, l.value, name, name_other, t2, loc1, m.value);
                                    if(term != null)
                                    {
                                      migrated = term;
                                      term = report$End_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        break l2;
                                      }
                                    }
                                  }
                                  {
                                    term = before;
                                    IStrategoTerm frames = null;
                                    // bind the failing term for the failure report
                                    TermReference failTerm = new TermReference();
                                    if(failTerm.value == null)
                                    {
                                      failTerm.value = term;
                                    }
                                    else
                                    {
                                      if(failTerm.value != term && ! failTerm.value.match(term))
                                      {
                                        break l1;
                                      }
                                    }
                                    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(frames == null)
                                    {
                                      break l1;
                                    }
                                    {
                                      lifted791 reporter = new lifted791();
                                      reporter.message = failTerm;
                                      term = report_failure_1_0.instance.invoke(context, frames, reporter);
                                      if(term == null)
                                      {
                                        break l1;
                                      }
                                    }
                                  }
                                }
                                term = before;
                                if(migrated != null)
                                {
                                  term = migrated;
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
        }
      }
      term = originalTerm;
    }
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm anchor = null;
      IStrategoTerm t2 = null;
      IStrategoTerm name = null;
      anchor = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1);
      if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t1).getConstructor())
      {
        t2 = t1.getSubterm(0);
        if(m.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm name_other = term.getSubterm(0);
            if(m.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                t1 = term.getSubterm(0);
                if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                {
                  t1 = term.getSubterm(1);
                  if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t1).getConstructor())
                  {
                    t1 = t1.getSubterm(0);
                    if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                    {
                      if(t1.getSubterm(0) == name_other || name_other.match(t1.getSubterm(0)))
                      {
                        if(m.value != null)
                        {
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                          if(term != null)
                          {
                            term = factory.makeTuple(new IStrategoTerm[]{t2, name_other});
                            term = is$Super_0_1.instance.invoke(context, term, m.value);
                            if(term != null)
                            {
                              name = term;
                              term = report$Start_0_1.instance.invoke(context, name, editor_2.const216);
                              if(term != null && l.value != null)
                              {
                                term = identity_migration_0_0.instance.invoke(context, l.value);
                                if(term != null)
                                {
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    result = term;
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
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm;
    }
    {
      final migrate_0_2_fragment_2 wrapper_t = new migrate_0_2_fragment_2();
      wrapper_t.m_685 = m;
      wrapper_t.l_685 = l;
      term = wrapper_t.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        result = null;
        return result;
      }
      {
        result = term;
        context.popOnSuccess();
        return result;
      }
    }
  }
}
