/*
 * Chooses how to migrate a term after one model transformation. The subject is expected to be
 * Transformation(path, change, ...), and the path is resolved against the model m with the
 * get...Location strategies. The shape of the model nodes around the path picks a migration
 * strategy, which is applied to l. Alternatives run in a fixed order, the first one that yields a
 * term wins, and the subject is reset to the incoming Transformation before each new alternative.
 * The public invoke handles two attribute-type substitutions and then passes its l and m
 * references to migrate_0_2_fragment_2; the nested migrate_0_2_fragment_1 covers lengths, types,
 * removal, renaming and moves before delegating to migrate_0_2_fragment_0. Successful migrations
 * are bracketed by report$Start and report$End, and several alternatives pass stack frame names to
 * report_failure_1_0 when the migration step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy with two term arguments besides the subject; all per-call data lives in locals and in
 * the reference holders handed to the fragment objects, so the class keeps no state between calls.
 */
public class migrate_0_2 extends Strategy 
{ 
  /**
   * Shared singleton; migrate_internal_0_2 reaches this strategy through this field.
   */
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * ref_l is the term handed as subject to the migration strategies and ref_m is the model that
   * paths are resolved in. The method returns the first alternative's result, or null when none
   * applies; every return pops the frame pushed below.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_l, IStrategoTerm ref_m)
  {
    // Used here only to build the (new value, old type) tuple that the second alternative passes
    // to is$Super.
    final ITermFactory factory = context.getFactory();
    // Wrapped in TermReference so the same holders can be handed to the fragment at the end, which
    // reads .value when it needs l or m; a null ref_l or ref_m makes the steps that test .value
    // fail.
    final TermReference l = new TermReference(ref_l);
    final TermReference m = new TermReference(ref_m);
    // Pushes a frame named after the strategy; any new exit path must call popOnSuccess or
    // popOnFailure to keep the context stack balanced.
    context.push("migrate_0_2");
    IStrategoTerm result;
    IStrategoTerm originalTerm;
    // Kept so each alternative can restore the subject after the location lookups have overwritten
    // term.
    originalTerm = term;
    IStrategoConstructor cons = null;
    // A non-application subject such as a list or string gives null here, which skips both
    // alternatives and goes straight to the fragment.
    cons = term.getTermType() == IStrategoTerm.APPL ? 
           ((IStrategoAppl)term).getConstructor() : 
           null;
    // First alternative: the substituted node is the type name inside an attribute's PrimType.
    // Example: Transformation(p, Substitution(n2), ...) where the parent of p in m is Name(n1) and
    // its grand-grand-parent is Att(Name(a), PrimType(Name(n1)), ...); the
    // attribute_type_change_migration_0_5 strategy is then called for a with old type n1 and new
    // type n2.
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm anchor = null;
      IStrategoTerm name = null;
      IStrategoTerm name_other = null;
      IStrategoTerm t2 = null;
      IStrategoTerm loc1 = null;
      IStrategoTerm migrated = null;
      IStrategoTerm before = null;
      // The path into the model; every location lookup below starts from it.
      anchor = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1);
      // A break l1 abandons this alternative; control then falls through to the restore of
      // originalTerm.
      l1:
      {
        // Only a Substitution change applies; its single subterm t2 is the replacement value.
        if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t1).getConstructor())
        {
          t2 = t1.getSubterm(0);
          if(m.value != null)
          {
            // The node directly above the path must be Name(n1); name_other holds n1, the old type
            // name.
            term = get$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              name_other = term.getSubterm(0);
              if(m.value != null)
              {
                // The Att is reached through get$Grand$Grand$Parent$Location; only its first two
                // subterms are inspected.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  t1 = term.getSubterm(0);
                  if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                  {
                    // name is the attribute's own name, passed to the migration as its first term
                    // argument.
                    name = t1.getSubterm(0);
                    t1 = term.getSubterm(1);
                    // Restricts this alternative to primitive types; DeclType attributes fall
                    // through to the second alternative.
                    if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t1).getConstructor())
                    {
                      t1 = t1.getSubterm(0);
                      if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor())
                      {
                        // Identity is tried first as a cheap check before the structural match; it
                        // requires the Name under the path to be the attribute's current type
                        // name.
                        if(t1.getSubterm(0) == name_other || name_other.match(t1.getSubterm(0)))
                        {
                          if(m.value != null)
                          {
                            // Only a non-null result is required; it becomes loc1, the location
                            // passed both to the migration and to report$Start.
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                            if(term != null)
                            {
                              loc1 = term;
                              // before keeps the location so the failure report and the code after
                              // l2 can restore it once term has been overwritten.
                              before = term;
                              {
                                IStrategoTerm startTerm = null;
                                startTerm = term;
                                // If report$Start yields null, the l2 body skips the migration and
                                // goes straight to the failure report.
                                term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const214);
                                l2:
                                {
                                  // Breaks out of l2 only when the migration and report$End both
                                  // succeed; every other outcome runs the failure block below.
                                  if(term != null && l.value != null)
                                  {
                                    term = attribute_type_change_migration_0_5.instance.invoke(context, l.value, name, name_other, t2, loc1, m.value);
                                    if(term != null)
                                    {
                                      migrated = term;
                                      // If report$End fails after the migration succeeded,
                                      // migrated is already set; when the reporter then returns a
                                      // term, the migrated term is still returned after l2.
                                      term = report$End_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        break l2;
                                      }
                                    }
                                  }
                                  {
                                    // The failure report is given the location, not the
                                    // Transformation.
                                    term = before;
                                    IStrategoTerm frames = null;
                                    // bind the failing term for the failure report
                                    TermReference failTerm = new TermReference();
                                    // failTerm is created just above, so on this path the null
                                    // test binds it to the location; the reporter object reads it
                                    // through its message field.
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
                                    // Collects the names of the current stack frames; a null
                                    // result abandons the alternative without reporting.
                                    frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(frames == null)
                                    {
                                      break l1;
                                    }
                                    {
                                      // lifted791 receives the bound term as its message and is
                                      // passed to report_failure_1_0 as that strategy's argument.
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
                                // migrated is null when the migration itself failed, so a reporter
                                // that returned a term still leads to no result here, and the next
                                // alternative is tried.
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
      // Restores the Transformation so the second alternative reads its subterms again, not the
      // last location looked up.
      term = originalTerm;
    }
    // Second alternative: the same shape, but the attribute's type is DeclType(Name(n1)). It is
    // accepted only when is$Super succeeds on (n2, n1) with the model, and it then runs
    // identity_migration_0_0 on l. It has no failure report; any failing step simply falls
    // through.
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm anchor = null;
      IStrategoTerm t2 = null;
      IStrategoTerm name = null;
      anchor = term.getSubterm(0);
      IStrategoTerm t1 = term.getSubterm(1);
      if(t1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t1).getConstructor())
      {
        // t2 is the new type name from the Substitution.
        t2 = t1.getSubterm(0);
        if(m.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm name_other = term.getSubterm(0);
            if(m.value != null)
            {
              // The grand-grand-parent must be an Att whose first subterm is a Name; that name is
              // not kept in this alternative.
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
                      // Requires the Name under the path to be the attribute's DeclType name.
                      if(t1.getSubterm(0) == name_other || name_other.match(t1.getSubterm(0)))
                      {
                        if(m.value != null)
                        {
                          // Only checks that this ancestor exists; its value is discarded when
                          // term is overwritten by the tuple next.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m.value, anchor);
                          if(term != null)
                          {
                            // Tuple order is (new, old), e.g. (n2, n1).
                            term = factory.makeTuple(new IStrategoTerm[]{t2, name_other});
                            // is$Super is called with the model as its term argument; its result,
                            // not a location, becomes the report$Start term.
                            term = is$Super_0_1.instance.invoke(context, term, m.value);
                            if(term != null)
                            {
                              name = term;
                              term = report$Start_0_1.instance.invoke(context, name, editor_2.const216);
                              if(term != null && l.value != null)
                              {
                                // Only the identity migration runs; no attribute-specific strategy
                                // is involved in this case.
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
      // Restore before the fragment, which expects the incoming Transformation.
      term = originalTerm;
    }
    {
      // Final fallback: the fragment shares the same l and m holders, so it sees the same values;
      // the outcome of invoke is whatever it returns.
      final migrate_0_2_fragment_2 wrapper_t = new migrate_0_2_fragment_2();
      wrapper_t.m_685 = m;
      wrapper_t.l_685 = l;
      term = wrapper_t.invoke(context, term);
      if(term == null)
      {
        // The only failing exit of invoke; it is reached when both alternatives and the fragment
        // gave nothing.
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

/**
 * Further migration alternatives run as a one-argument strategy. The model comes from m_685 and
 * the term to migrate from l_685, and eight alternatives are tried in order before control passes
 * to migrate_0_2_fragment_0. It pushes no context frame of its own, so it runs inside the frame of
 * its caller.
 */
static final class migrate_0_2_fragment_1 extends Strategy
{ 
  /**
   * Holder for the model; it must be assigned before invoke, and each use reads .value, so a null
   * value makes that alternative fail.
   */
  TermReference m_685;
  /**
   * Holder for the term being migrated, used as the subject of the migration strategies and of
   * object$Conveyor_4_4.
   */
  TermReference l_685;

  /**
   * Each alternative ends by restoring term to the incoming value (originalterm, and later
   * originalterm2 to originalterm4, which hold that same value), so the constructor tests and
   * getSubterm calls always see the Transformation. The first alternative that returns a term
   * decides the result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm  originalterm = term;
    // Computed once for the first three alternatives, which is valid because each one restores
    // term before the next starts.
    IStrategoConstructor tmpcons_20 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Length substituted by a greater value on a primitive attribute: identity migration
    if(tmpcons_20 == editor_2._consTransformation_3) {
      IStrategoTerm  newValue = null;
      IStrategoTerm  oldValue = null;
      IStrategoTerm  path = null;
      IStrategoTerm  newInt = null;
      IStrategoTerm  location = null;
      // path is resolved against m_685 by each lookup below.
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
        newValue = change.getSubterm(0);
        if(this.m_685.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
          // The node above the path must be Length(old), so the path addresses the length value
          // itself.
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor()) {
            oldValue = term.getSubterm(0);
            // Both values pass through make_int_0_0; if either conversion fails, the alternative
            // is skipped.
            term = make_int_0_0.instance.invoke(context, newValue);
            if(term != null) {
              newInt = term;
              term = make_int_0_0.instance.invoke(context, oldValue);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm [] {
                  newInt, term});
                // gt_0_0 succeeds only when the first element is strictly greater. Example: a new
                // value of 255 over an old 100 gives (255, 100) and succeeds; 50, or 100 again,
                // fails and the next alternative runs.
                term = gt_0_0.instance.invoke(context, term);
                if(term != null && this.m_685.value != null) {
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                    IStrategoTerm  nameTerm = term.getSubterm(0);
                    if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                      IStrategoTerm  typeTerm = term.getSubterm(1);
                      // The type only has to be a PrimType; unlike the next alternative, its name
                      // is not compared with anything.
                      if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor() && this.m_685.value != null) {
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                        if(term != null) {
                          location = term;
                          // The location found four levels up is the report$Start term, with
                          // const233 as the message.
                          term = report$Start_0_1.instance.invoke(context, location, editor_2.const233);
                          if(term != null && this.l_685.value != null) {
                            // A larger length needs no data change, so only the identity migration
                            // runs on the term.
                            term = identity_migration_0_0.instance.invoke(context, this.l_685.value);
                            if(term != null) {
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null) {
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
      // Restore the incoming term for the next alternative.
      term = originalterm;
    }
    // primitive type of an attribute substituted
    if(tmpcons_20 == editor_2._consTransformation_3) {
      IStrategoTerm  path = null;
      IStrategoTerm  attName = null;
      IStrategoTerm  oldType = null;
      IStrategoTerm  newType = null;
      IStrategoTerm  location = null;
      IStrategoTerm  migrated = null;
      IStrategoTerm  savedLocation = null;
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
// Same match as the first alternative of migrate_0_2.invoke; a break l1 leaves this alternative.
l1:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
          // newType is the replacement value and oldType, read from the Name above the path, is
          // the value being replaced.
          newType = change.getSubterm(0);
          if(this.m_685.value != null) {
            term = get$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
              oldType = term.getSubterm(0);
              if(this.m_685.value != null) {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm  nameTerm = term.getSubterm(0);
                  if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                    attName = nameTerm.getSubterm(0);
                    IStrategoTerm  typeTerm = term.getSubterm(1);
                    if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor()) {
                      IStrategoTerm  typeNameTerm = typeTerm.getSubterm(0);
                      // The PrimType's name must equal oldType, which proves the path points at
                      // this attribute's type name.
                      if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor() && (typeNameTerm.getSubterm(0) == oldType || oldType.match(typeNameTerm.getSubterm(0))) && this.m_685.value != null) {
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                        if(term != null) {
                          location = term;
                          // savedLocation and reportTerm keep the location after term is
                          // overwritten by the report and migration calls.
                          savedLocation = term;
                          IStrategoTerm  reportTerm = term;
                          IStrategoTerm  startTerm = null;
                          startTerm = term;
                          term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const214);
l2:
                          {
                            // Breaks out of l2 only when the migration and report$End both
                            // succeed; otherwise the failure report below runs.
                            if(term != null && this.l_685.value != null) {
                              term = attribute_type_change_migration_0_5.instance.invoke(context, this.l_685.value, attName, oldType, newType, location, this.m_685.value);
                              if(term != null) {
                                migrated = term;
                                // If report$End fails here, migrated is already set, so a reporter
                                // that returns a term still lets the migrated term be returned
                                // after l2.
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null) {
                                  break l2;
                                }
                              }
                            }
                            // report the failing stack frames
                            term = reportTerm;
                            // Created just above, so the null test binds it to the location; the
                            // reporter reads it through its message field.
                            TermReference failedTerm = new TermReference();
                            if(failedTerm.value == null)
                              failedTerm.value = term;
                            else
                            if(failedTerm.value != term && !failedTerm.value.match(term))
                              break l1;
                            // A null list of frame names abandons the alternative.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                              break l1;
                            // The reporter object gets the bound term as its message and is passed
                            // as the strategy argument of report_failure_1_0.
                            LogCriticalAndExitB lifted_5 = new LogCriticalAndExitB();
                            lifted_5.message = failedTerm;
                            term = report_failure_1_0.instance.invoke(context, term, lifted_5);
                            if(term == null)
                              break l1;
                          }
                          term = savedLocation;
                          // Returns only when the migration produced a term; a successful report
                          // alone leads to the next alternative.
                          if(migrated != null) {
                            term = migrated;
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
      // Restore the incoming term for the next alternative.
      term = originalterm;
    }
    // declared type substituted, accepted when is-Super holds
    if(tmpcons_20 == editor_2._consTransformation_3) {
      IStrategoTerm  path = null;
      IStrategoTerm  newValue = null;
      IStrategoTerm  oldType = null;
      IStrategoTerm  location = null;
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
        // newValue is the replacement and oldType the Name found just above the path.
        newValue = change.getSubterm(0);
        if(this.m_685.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
            oldType = term.getSubterm(0);
            if(this.m_685.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                IStrategoTerm  nameTerm = term.getSubterm(0);
                if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                  IStrategoTerm  typeTerm = term.getSubterm(1);
                  // This alternative needs a DeclType whose name matches oldType.
                  if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor()) {
                    IStrategoTerm  typeNameTerm = typeTerm.getSubterm(0);
                    if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor() && (typeNameTerm.getSubterm(0) == oldType || oldType.match(typeNameTerm.getSubterm(0))) && this.m_685.value != null) {
                      // Only checks that the ancestor exists; its value is dropped when the tuple
                      // is built.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                      if(term != null) {
                        // Tuple order is (new, old); is$Super also receives the model.
                        term = termFactory.makeTuple(new IStrategoTerm [] {
                          newValue, oldType});
                        term = is$Super_0_1.instance.invoke(context, term, this.m_685.value);
                        if(term != null) {
                          // location holds the is$Super result, which report$Start receives with
                          // const216.
                          location = term;
                          term = report$Start_0_1.instance.invoke(context, location, editor_2.const216);
                          if(term != null && this.l_685.value != null) {
                            // No per-attribute migration is done; any failure before this point
                            // just falls through without a report.
                            term = identity_migration_0_0.instance.invoke(context, this.l_685.value);
                            if(term != null) {
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null) {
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
      // Restore the incoming term for the next alternative.
      term = originalterm;
    }
    // primitive attribute changed to a declared type, updated through flush-Update-Cache
    IStrategoTerm  originalterm2 = term;
    // References are used for the values that the lifted strategy object reads later; the
    // remaining values are plain locals.
    IStrategoTerm  declPath = null;
    IStrategoTerm  declTypeName = null;
    IStrategoTerm  declPrimName = null;
    // declType, declFoundName and declAttName are handed to
    // ResolveImplicitReferenceOrReportStrategy by reference, so it sees whatever is bound here
    // before object$Conveyor_4_4 runs.
    TermReference declType = new TermReference();
    TermReference declFoundName = new TermReference();
    IStrategoTerm  declLocation = null;
    TermReference declAttName = new TermReference();
    IStrategoTerm  declResult = null;
    IStrategoTerm  declContext = null;
    IStrategoTerm  declContext2 = null;
    IStrategoTerm  declContext3 = null;
    IStrategoTerm  declTypeLabel = null;
    IStrategoTerm  declLocationLabel = null;
    IStrategoTerm  declTypeLabel2 = null;
    IStrategoTerm  declStart = null;
// Unlike the earlier alternatives, this one tests the constructor on term directly, so a subject
// that is not a Transformation simply skips it.
l3:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        declPath = term.getSubterm(0);
        IStrategoTerm  declChange = term.getSubterm(1);
        if(declChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)declChange).getConstructor()) {
          IStrategoTerm  declTypeTerm = declChange.getSubterm(0);
          // The replacement must itself be DeclType(Name(T)); declTypeName holds T, the new type
          // name.
          if(declTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeTerm).getConstructor()) {
            IStrategoTerm  declNameTerm = declTypeTerm.getSubterm(0);
            if(declNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declNameTerm).getConstructor()) {
              declTypeName = declNameTerm.getSubterm(0);
              if(this.m_685.value != null) {
                term = this.m_685.value;
                declContext = this.m_685.value;
                // The parent of the path must be the Att itself, so the path addresses the
                // attribute's type node. Example: Att(Name(a), PrimType(Name(p)), ...) whose
                // PrimType is being replaced by DeclType(Name(T)).
                term = get$Parent$Location_0_1.instance.invoke(context, term, declPath);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm  declAttNameTerm = term.getSubterm(0);
                  if(declAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declAttNameTerm).getConstructor()) {
                    // Binds the attribute name on first use; the match branch only rejects a
                    // different name when the reference is already bound.
                    if(declAttName.value == null)
                      declAttName.value = declAttNameTerm.getSubterm(0);
                    else
                    if(declAttName.value != declAttNameTerm.getSubterm(0) && !declAttName.value.match(declAttNameTerm.getSubterm(0)))
                      break l3;
                    IStrategoTerm  declAttTypeTerm = term.getSubterm(1);
                    // The attribute's current type must be primitive; declPrimName holds its name
                    // p.
                    if(declAttTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)declAttTypeTerm).getConstructor()) {
                      IStrategoTerm  declPrimNameTerm = declAttTypeTerm.getSubterm(0);
                      if(declPrimNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declPrimNameTerm).getConstructor()) {
                        declPrimName = declPrimNameTerm.getSubterm(0);
                        term = declContext;
                        declContext2 = declContext;
                        // The grand-grand-parent becomes declLocation, used as the migration
                        // context and for the report label.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declPath);
                        if(term != null) {
                          declLocation = term;
                          term = declContext2;
                          declContext3 = declContext2;
                          // Looks up the declared type T in the model; a null result skips the
                          // alternative.
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                          if(term != null) {
                            if(declType.value == null)
                              declType.value = term;
                            else
                            if(declType.value != term && !declType.value.match(term))
                              break l3;
                            term = declContext3;
                            if(declType.value != null) {
                              // Asks for the attributes of type T that relate to p in the model,
                              // then getfirst_1_0 keeps the first element accepted by
                              // ExactOneCardinalityCheck; that element must be an Att, and its
                              // name is bound in declFoundName.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declType.value, declPrimName, this.m_685.value);
                              if(term != null) {
                                term = getfirst_1_0.instance.invoke(context, term, ExactOneCardinalityCheck.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                                  IStrategoTerm  declFoundNameTerm = term.getSubterm(0);
                                  if(declFoundNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declFoundNameTerm).getConstructor()) {
                                    if(declFoundName.value == null)
                                      declFoundName.value = declFoundNameTerm.getSubterm(0);
                                    else
                                    if(declFoundName.value != declFoundNameTerm.getSubterm(0) && !declFoundName.value.match(declFoundNameTerm.getSubterm(0)))
                                      break l3;
                                    if(declType.value != null) {
                                      // type$Name_0_0 gives a label for the declared type here and
                                      // for declLocation next; both are needed for the report.
                                      term = type$Name_0_0.instance.invoke(context, declType.value);
                                      if(term != null) {
                                        declTypeLabel = term;
                                        declTypeLabel2 = term;
                                        term = type$Name_0_0.instance.invoke(context, declLocation);
                                        if(term != null) {
                                          declLocationLabel = term;
                                          term = declTypeLabel2;
                                          if(declAttName.value != null) {
                                            // Builds the message list from const217, the location
                                            // label, const188, the attribute name and the elements
                                            // of constCons23; concat_strings_0_0 joins them into
                                            // one string.
                                            term = termFactory.makeListCons(editor_2.const217, termFactory.makeListCons(declLocationLabel, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(declAttName.value, (IStrategoList)editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null) {
                                              // report$Start receives the type label as its term
                                              // and the joined string as its message.
                                              term = report$Start_0_1.instance.invoke(context, declTypeLabel, term);
                                              if(term != null) {
                                                declStart = term;
                                                IStrategoTerm  declReportTerm = term;
// A break l4 leaves with declResult set; every other path runs the failure report.
l4:
                                                {
                                                  if(this.l_685.value != null) {
                                                    term = this.l_685.value;
                                                    // The lifted strategy shares the type, found
                                                    // attribute name, attribute name and model holders
                                                    // by reference, not as copies of their values.
                                                    ResolveImplicitReferenceOrReportStrategy lifted_6 = new ResolveImplicitReferenceOrReportStrategy();
                                                    lifted_6.name = declType;
                                                    lifted_6.value = declFoundName;
                                                    lifted_6.attribute = declAttName;
                                                    lifted_6.model = this.m_685;
                                                    // The subject is l; the strategy arguments are the
                                                    // lifted strategy, _Id, flush$Update$Cache_0_0 and
                                                    // _Id, and the term arguments are l, declLocation,
                                                    // the model and the attribute name.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, lifted_6, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, this.l_685.value, declLocation, this.m_685.value, declAttName.value);
                                                    if(term != null) {
                                                      declResult = term;
                                                      break l4;
                                                    }
                                                  }
                                                  // report the failing stack frames
                                                  term = declReportTerm;
                                                  // Created just above, so the null test binds it to
                                                  // the report$Start result that the reporter reads.
                                                  TermReference declFailed = new TermReference();
                                                  if(declFailed.value == null)
                                                    declFailed.value = term;
                                                  else
                                                  if(declFailed.value != term && !declFailed.value.match(term))
                                                    break l3;
                                                  // A null list of frame names abandons the
                                                  // alternative.
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break l3;
                                                  // The reporter object gets the bound term as its
                                                  // message and is passed to report_failure_1_0.
                                                  LogCriticalAndExitD lifted_12 = new LogCriticalAndExitD();
                                                  lifted_12.message = declFailed;
                                                  term = report_failure_1_0.instance.invoke(context, term, lifted_12);
                                                  if(term == null)
                                                    break l3;
                                                }
                                                term = declStart;
                                                // report$End runs only after l4, on declResult; if
                                                // it fails, the alternative ends without a result
                                                // and the next one is tried.
                                                if(declResult != null) {
                                                  term = report$End_0_0.instance.invoke(context, declResult);
                                                  if(term != null) {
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
    // Restore the incoming term for the next alternative.
    term = originalterm2;
    // primitive attribute changed to a declared type, updated through lifted821
    IStrategoTerm  originalterm3 = term;
    // Same match, lookups and message shape as the previous alternative, reached only when that
    // one returned nothing. It differs in ExactOneCardinalityCheckB, the message head const218,
    // the ModelAttributesWrapStrategy lifted strategy, FlushCacheOrErrorStrategyB and
    // LogCriticalAndExitE.
    IStrategoTerm  declPath2 = null;
    IStrategoTerm  declTypeName2 = null;
    IStrategoTerm  declPrimName2 = null;
    TermReference declType2 = new TermReference();
    TermReference declFoundName2 = new TermReference();
    IStrategoTerm  declLocation2 = null;
    TermReference declAttName2 = new TermReference();
    IStrategoTerm  declResult2 = null;
    IStrategoTerm  declContext4 = null;
    IStrategoTerm  declContext5 = null;
    IStrategoTerm  declContext6 = null;
    IStrategoTerm  declTypeLabel3 = null;
    IStrategoTerm  declLocationLabel2 = null;
    IStrategoTerm  declTypeLabel4 = null;
    IStrategoTerm  declStart2 = null;
l5:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        declPath2 = term.getSubterm(0);
        IStrategoTerm  declChange = term.getSubterm(1);
        if(declChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)declChange).getConstructor()) {
          IStrategoTerm  declTypeTerm = declChange.getSubterm(0);
          if(declTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeTerm).getConstructor()) {
            IStrategoTerm  declNameTerm = declTypeTerm.getSubterm(0);
            if(declNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declNameTerm).getConstructor()) {
              declTypeName2 = declNameTerm.getSubterm(0);
              if(this.m_685.value != null) {
                term = this.m_685.value;
                declContext4 = this.m_685.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, declPath2);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm  declAttNameTerm = term.getSubterm(0);
                  if(declAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declAttNameTerm).getConstructor()) {
                    if(declAttName2.value == null)
                      declAttName2.value = declAttNameTerm.getSubterm(0);
                    else
                    if(declAttName2.value != declAttNameTerm.getSubterm(0) && !declAttName2.value.match(declAttNameTerm.getSubterm(0)))
                      break l5;
                    IStrategoTerm  declAttTypeTerm = term.getSubterm(1);
                    if(declAttTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)declAttTypeTerm).getConstructor()) {
                      IStrategoTerm  declPrimNameTerm = declAttTypeTerm.getSubterm(0);
                      if(declPrimNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declPrimNameTerm).getConstructor()) {
                        declPrimName2 = declPrimNameTerm.getSubterm(0);
                        term = declContext4;
                        declContext5 = declContext4;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declPath2);
                        if(term != null) {
                          declLocation2 = term;
                          term = declContext5;
                          declContext6 = declContext5;
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
                          if(term != null) {
                            if(declType2.value == null)
                              declType2.value = term;
                            else
                            if(declType2.value != term && !declType2.value.match(term))
                              break l5;
                            term = declContext6;
                            if(declType2.value != null) {
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declType2.value, declPrimName2, this.m_685.value);
                              if(term != null) {
                                // The first element accepted by ExactOneCardinalityCheckB must be
                                // an Att, whose name is bound in declFoundName2.
                                term = getfirst_1_0.instance.invoke(context, term, ExactOneCardinalityCheckB.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                                  IStrategoTerm  declFoundNameTerm = term.getSubterm(0);
                                  if(declFoundNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declFoundNameTerm).getConstructor()) {
                                    if(declFoundName2.value == null)
                                      declFoundName2.value = declFoundNameTerm.getSubterm(0);
                                    else
                                    if(declFoundName2.value != declFoundNameTerm.getSubterm(0) && !declFoundName2.value.match(declFoundNameTerm.getSubterm(0)))
                                      break l5;
                                    if(declType2.value != null) {
                                      term = type$Name_0_0.instance.invoke(context, declType2.value);
                                      if(term != null) {
                                        declTypeLabel3 = term;
                                        declTypeLabel4 = term;
                                        term = type$Name_0_0.instance.invoke(context, declLocation2);
                                        if(term != null) {
                                          declLocationLabel2 = term;
                                          term = declTypeLabel4;
                                          if(declAttName2.value != null) {
                                            term = termFactory.makeListCons(editor_2.const218, termFactory.makeListCons(declLocationLabel2, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(declAttName2.value, (IStrategoList)editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null) {
                                              term = report$Start_0_1.instance.invoke(context, declTypeLabel3, term);
                                              if(term != null) {
                                                declStart2 = term;
                                                IStrategoTerm  declReportTerm = term;
l6:
                                                {
                                                  if(this.l_685.value != null) {
                                                    term = this.l_685.value;
                                                    // Shares the same four holders as in the previous
                                                    // alternative, bound by this alternative's own
                                                    // matches.
                                                    ModelAttributesWrapStrategy lifted_8 = new ModelAttributesWrapStrategy();
                                                    lifted_8.name = declType2;
                                                    lifted_8.value = declFoundName2;
                                                    lifted_8.attribute = declAttName2;
                                                    lifted_8.model = this.m_685;
                                                    // The argument order matches the previous conveyor
                                                    // call; only the third strategy argument differs.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, lifted_8, _Id.instance, FlushCacheOrErrorStrategyB.instance, _Id.instance, this.l_685.value, declLocation2, this.m_685.value, declAttName2.value);
                                                    if(term != null) {
                                                      declResult2 = term;
                                                      break l6;
                                                    }
                                                  }
                                                  // report the failing stack frames
                                                  term = declReportTerm;
                                                  TermReference declFailed = new TermReference();
                                                  if(declFailed.value == null)
                                                    declFailed.value = term;
                                                  else
                                                  if(declFailed.value != term && !declFailed.value.match(term))
                                                    break l5;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                    break l5;
                                                  LogCriticalAndExitE lifted_14 = new LogCriticalAndExitE();
                                                  lifted_14.message = declFailed;
                                                  term = report_failure_1_0.instance.invoke(context, term, lifted_14);
                                                  if(term == null)
                                                    break l5;
                                                }
                                                term = declStart2;
                                                if(declResult2 != null) {
                                                  term = report$End_0_0.instance.invoke(context, declResult2);
                                                  if(term != null) {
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
    // Restore the incoming term for the next alternative.
    term = originalterm3;
    // Keeps the incoming term so each of the last three alternatives and the fragment start from
    // it.
    IStrategoTerm  originalterm4 = term;
    // Recomputed from the restored term; it equals the earlier constructor test.
    IStrategoConstructor tmpcons_21 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // attribute removal
    if(tmpcons_21 == editor_2._consTransformation_3) {
      IStrategoTerm  path = null;
      IStrategoTerm  attName = null;
      IStrategoTerm  location = null;
      IStrategoTerm  migrated = null;
      IStrategoTerm  savedLocation = null;
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
l7:
      {
        // The change must be Removal() with no argument, and here the path addresses the Att
        // itself through get$Location_0_1.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && this.m_685.value != null) {
          term = get$Location_0_1.instance.invoke(context, this.m_685.value, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            IStrategoTerm  nameTerm = term.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
              attName = nameTerm.getSubterm(0);
              if(this.m_685.value != null) {
                // The grand-parent of the attribute is the location passed to the removal
                // migration.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                if(term != null) {
                  location = term;
                  savedLocation = term;
                  IStrategoTerm  reportTerm = term;
                  IStrategoTerm  startTerm = null;
                  startTerm = term;
                  // The location is the report$Start term and const234 the message.
                  term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const234);
l8:
                  {
                    if(term != null && this.l_685.value != null) {
                      // Arguments are the attribute name, the location and the model; the subject
                      // is the term being migrated.
                      term = remove_attribute_migration_0_3.instance.invoke(context, this.l_685.value, attName, location, this.m_685.value);
                      if(term != null) {
                        migrated = term;
                        term = report$End_0_0.instance.invoke(context, term);
                        if(term != null) {
                          break l8;
                        }
                      }
                    }
                    // report the failing stack frames
                    term = reportTerm;
                    // Created just above, so it binds the location that the reporter reads as its
                    // message.
                    TermReference failedTerm = new TermReference();
                    if(failedTerm.value == null)
                      failedTerm.value = term;
                    else
                    if(failedTerm.value != term && !failedTerm.value.match(term))
                      break l7;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break l7;
                    LogCriticalAndExitF lifted_20 = new LogCriticalAndExitF();
                    lifted_20.message = failedTerm;
                    term = report_failure_1_0.instance.invoke(context, term, lifted_20);
                    if(term == null)
                      break l7;
                  }
                  term = savedLocation;
                  // Returns only when the removal migration produced a term.
                  if(migrated != null) {
                    term = migrated;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restore the incoming term for the next alternative.
      term = originalterm4;
    }
    // attribute rename
    if(tmpcons_21 == editor_2._consTransformation_3) {
      IStrategoTerm  path = null;
      IStrategoTerm  attName = null;
      IStrategoTerm  newName = null;
      IStrategoTerm  location = null;
      IStrategoTerm  migrated = null;
      IStrategoTerm  savedLocation = null;
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
l9:
      {
        // newName is the replacement name from the Substitution.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
          newName = change.getSubterm(0);
          if(this.m_685.value != null) {
            term = get$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
            // The node above the path must be Name(old); attName holds old.
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
              attName = term.getSubterm(0);
              if(this.m_685.value != null) {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                  IStrategoTerm  nameTerm = term.getSubterm(0);
                  // The grand-parent Att's name must equal old, so the path addresses the string
                  // inside the attribute's own Name. Example: Att(Name(a), ...) with
                  // Substitution(b) renames a to b.
                  if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor() && (nameTerm.getSubterm(0) == attName || attName.match(nameTerm.getSubterm(0))) && this.m_685.value != null) {
                    // The location three levels above the Att's grand-parent chain lookup, as
                    // returned by get$Grand$Grand$Grand$Parent$Location_0_1, is given to the
                    // rename migration.
                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, this.m_685.value, path);
                    if(term != null) {
                      location = term;
                      savedLocation = term;
                      IStrategoTerm  reportTerm = term;
                      IStrategoTerm  startTerm = null;
                      startTerm = term;
                      // The location is the report$Start term and const235 the message.
                      term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const235);
l10:
                      {
                        if(term != null && this.l_685.value != null) {
                          // Arguments are the old name, the new name, the location and the model.
                          term = rename_attribute_migration_0_4.instance.invoke(context, this.l_685.value, attName, newName, location, this.m_685.value);
                          if(term != null) {
                            migrated = term;
                            term = report$End_0_0.instance.invoke(context, term);
                            if(term != null) {
                              break l10;
                            }
                          }
                        }
                        // report the failing stack frames
                        term = reportTerm;
                        TermReference failedTerm = new TermReference();
                        // The reference is new, so it binds the location that the reporter reads.
                        if(failedTerm.value == null)
                          failedTerm.value = term;
                        else
                        if(failedTerm.value != term && !failedTerm.value.match(term))
                          break l9;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break l9;
                        LogCriticalAndExitG lifted_21 = new LogCriticalAndExitG();
                        lifted_21.message = failedTerm;
                        term = report_failure_1_0.instance.invoke(context, term, lifted_21);
                        if(term == null)
                          break l9;
                      }
                      term = savedLocation;
                      // Returns only when the rename migration produced a term.
                      if(migrated != null) {
                        term = migrated;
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
      // Restore the incoming term for the next alternative.
      term = originalterm4;
    }
    // attribute move: identity migration
    if(tmpcons_21 == editor_2._consTransformation_3) {
      IStrategoTerm  path = null;
      IStrategoTerm  target = null;
      IStrategoTerm  location = null;
      path = term.getSubterm(0);
      IStrategoTerm  change = term.getSubterm(1);
      // The change must be Move(target); the target path, not the source path, must resolve to an
      // Att in the model.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor()) {
        target = change.getSubterm(0);
        if(this.m_685.value != null) {
          term = get$Location_0_1.instance.invoke(context, this.m_685.value, target);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            term = termFactory.makeTuple(new IStrategoTerm [] {
              path, target});
            // last$Index$Difference_0_0 on (path, target) gives the term used for report$Start; a
            // null result skips the move.
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null) {
              location = term;
              // const236 is the message for a move.
              term = report$Start_0_1.instance.invoke(context, location, editor_2.const236);
              if(term != null && this.l_685.value != null) {
                // A move needs only the identity migration on the term.
                term = identity_migration_0_0.instance.invoke(context, this.l_685.value);
                if(term != null) {
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restore the incoming term before the fallback.
      term = originalterm4;
    }
    // Final fallback: the fragment receives the same l and m holders.
    migrate_0_2_fragment_0 fragment = new migrate_0_2_fragment_0();
    fragment.m_685 = this.m_685;
    fragment.l_685 = this.l_685;
    term = fragment.invoke(context, term);
    // A null from the fragment is the failure of this whole strategy; no frame is popped here
    // because none was pushed.
    if(term == null)
      return null;
    return term;
  }
}
}
