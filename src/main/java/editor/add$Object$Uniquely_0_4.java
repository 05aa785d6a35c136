/*
 * Adds the object c_689 through add$Object_0_1 unless find$Object$With$Attribute_0_4 yields a
 * candidate that object$Equals_0_1 accepts, and returns a pair. The term is a list of Att entries.
 * An empty list calls add$Object_0_1 on d_689 and pairs c_689 with its result. For a non-empty
 * list, the head attribute's name and the value get$Att_0_1 reads from c_689 go to the search. No
 * candidate recurses on the tail, an equal candidate is returned, and a differing one increments
 * the attribute on c_689 and restarts on the whole list. The alternatives start again from the
 * saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_689, IStrategoTerm d_689, IStrategoTerm ref_e_689, IStrategoTerm f_689)
  {
    ITermFactory termFactory = context.getFactory();
    // The type argument arrives as a plain term and is wrapped so that lifted530 can receive it by
    // reference; the calls below read it back through e_689.value.
    TermReference e_689 = new TermReference(ref_e_689);
    // Each return below pops this frame once, with popOnSuccess on a pair result or popOnFailure
    // before returning null, which keeps the context's trace stack balanced.
    context.push("addObjectUniquely_0_4");
    // Saved input list. Every alternative restores term from a saved copy, because a failed match
    // or call leaves term null or rebound.
    IStrategoTerm term1574 = term;
    l1:
    {
      // no attributes left: simply add the object
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
          || (term = add$Object_0_1.instance.invoke(context, d_689, c_689)) == null)
      {
        // Reached when the list is non-empty or add$Object_0_1 failed; the first attribute-based
        // alternative starts from the original list.
        term = term1574;
        IStrategoTerm term1575 = term;
        IStrategoTerm w_544 = null;
        IStrategoTerm x_544 = null;
        IStrategoTerm y_544 = null;
        IStrategoTerm z_544 = null;
        IStrategoTerm a_545 = null;
        IStrategoTerm b_545 = null;
        IStrategoTerm c_545 = null;
        // Fresh references for the attribute name and for the value read from c_689. They are
        // handed to lifted530 below, so the recursive result is post-processed with these same
        // bindings.
        TermReference d_545 = new TermReference();
        TermReference e_545 = new TermReference();
        // z_544 keeps the full list, head included, so a retry after an attribute increment starts
        // checking from the first attribute again.
        z_544 = term;
        l2:
        {
          // Only a non-empty list is handled here; an empty one was already tried above and falls
          // through to the next alternative.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm arg1524 = ((IStrategoList)term).head();
            y_544 = arg1524;
            // The head must be an application of the constructor in editor_2._consAtt_3 whose
            // first subterm applies editor_2._consName_1; any other shape breaks out to the next
            // alternative.
            if(arg1524.getTermType() == IStrategoTerm.APPL
                && editor_2._consAtt_3 == ((IStrategoAppl)arg1524).getConstructor())
            {
              IStrategoTerm arg1525 = arg1524.getSubterm(0);
              if(arg1525.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl)arg1525).getConstructor())
              {
                // Binds the attribute name from the Name subterm. The reference starts empty, so
                // this first match always takes the binding branch.
                if(d_545.value == null)
                {
                  d_545.value = arg1525.getSubterm(0);
                }
                else if(d_545.value != arg1525.getSubterm(0) && !d_545.value.match(arg1525.getSubterm(0)))
                {
                  break l2;
                }
                // The tail is what a no-candidate recursion continues with.
                b_545 = ((IStrategoList)term).tail();
                // Reads the object's value for the named attribute; if get$Att_0_1 fails, this
                // alternative is abandoned.
                term = get$Att_0_1.instance.invoke(context, c_689, d_545.value);
                if(term != null)
                {
                  if(e_545.value == null)
                  {
                    e_545.value = term;
                  }
                  else if(e_545.value != term && !e_545.value.match(term))
                  {
                    break l2;
                  }
                  // Searches d_689 with the name, the value, the type and f_689. The result must
                  // be a two-element tuple whose second part replaces d_689 in every later step,
                  // or the alternative fails.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, d_689, d_545.value, e_545.value, e_689.value, f_689);
                  if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    w_544 = term.getSubterm(0);
                    c_545 = term.getSubterm(1);
                    IStrategoTerm f_545 = null;
                    f_545 = term;
                    // getfirst_1_0 with _Id yields the first candidate, so it fails when there is
                    // no candidate.
                    term = getfirst_1_0.instance.invoke(context, w_544, _Id.instance);
                    // Example: for attributes [Att(Name(n),…)], if the search returns no
                    // candidates and a second value s1, the recursion runs on the empty tail with
                    // s1. It returns c_689 paired with add$Object_0_1's result on s1, and that
                    // pair then goes through _2_0.
                    if(term == null)
                    {
                      // no object with this attribute: continue with the remaining attributes
                      term = invoke(context, b_545, c_689, c_545, e_689.value, f_689);
                      if(term != null)
                      {
                        // lifted530 captures the name, value and type references. _2_0 applies it
                        // with _Id to the pair returned by the recursion, and success ends the
                        // strategy through break l1.
                        lifted530 lifted10420 = new lifted530();
                        lifted10420.l_682 = d_545;
                        lifted10420.m_682 = e_545;
                        lifted10420.n_682 = e_689;
                        term = _2_0.instance.invoke(context, term, lifted10420, _Id.instance);
                        if(term != null)
                        {
                          break l1;
                        }
                      }
                    }
                    else
                    {
                      x_544 = term;
                      term = f_545;
                      IStrategoTerm g_545 = null;
                      g_545 = term;
                      // The candidate is checked as the pair (c_689, candidate) with the type as
                      // an extra argument; a failure of object$Equals_0_1 marks them as different.
                      term = termFactory.makeTuple(new IStrategoTerm[]{c_689, x_544});
                      term = object$Equals_0_1.instance.invoke(context, term, e_689.value);
                      if(term == null)
                      {
                        // a different object clashes: increment the attribute and retry
                        term = termFactory.makeTuple(new IStrategoTerm[]{c_689, x_544});
                        // debug_1_0 prints the pair with the message strategy lifted1040 and
                        // passes it on; it only gates the following steps.
                        term = debug_1_0.instance.invoke(context, term, lifted1040.instance);
                        if(term != null)
                        {
                          term = c_689;
                          // inc$Att_0_1 is given the head Att term y_544 and returns the object to
                          // retry with.
                          term = inc$Att_0_1.instance.invoke(context, term, y_544);
                          if(term == null)
                          {
                            IStrategoTerm i_545 = null;
                            i_545 = y_544;
                            // If the increment fails, errf_0_1 is called on the attribute with
                            // editor_2.const464. Only its failure breaks out; otherwise its result
                            // becomes the new object.
                            term = errf_0_1.instance.invoke(context, i_545, editor_2.const464);
                            if(term == null)
                            {
                              break l2;
                            }
                          }
                          a_545 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted1041.instance);
                          if(term != null)
                          {
                            // Restarts on z_544, the full list, with the new object and the second
                            // value from the search. With attributes [A, B], a clash on A rechecks
                            // A and then B against the incremented object, rather than moving
                            // straight to B.
                            term = invoke(context, z_544, a_545, c_545, e_689.value, f_689);
                            if(term != null)
                            {
                              break l1;
                            }
                          }
                        }
                      }
                      else
                      {
                        // the same object already exists
                        term = g_545;
                        // Prints the attribute value with lifted1039, then returns the existing
                        // candidate paired with the second value from the search; c_689 is not
                        // added.
                        if(e_545.value != null)
                        {
                          term = debug_1_0.instance.invoke(context, e_545.value, lifted1039.instance);
                          if(term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{x_544, c_545});
                            break l1;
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
        // Second alternative: the same empty-list test as at the start, retried from the saved
        // list. It yields c_689 paired with add$Object_0_1's result.
        term = term1575;
        IStrategoTerm term1579 = term;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()
            && (term = add$Object_0_1.instance.invoke(context, d_689, c_689)) != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{c_689, term});
        }
        else
        {
          // Third alternative, with its own fresh references: the head-attribute procedure of the
          // first alternative again, on the restored list.
          term = term1579;
          IStrategoTerm term1580 = term;
          IStrategoTerm z_543 = null;
          IStrategoTerm a_544 = null;
          IStrategoTerm b_544 = null;
          IStrategoTerm c_544 = null;
          IStrategoTerm d_544 = null;
          IStrategoTerm e_544 = null;
          IStrategoTerm f_544 = null;
          TermReference g_544 = new TermReference();
          TermReference h_544 = new TermReference();
          c_544 = term;
          l3:
          {
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm arg1528 = ((IStrategoList)term).head();
              b_544 = arg1528;
              if(arg1528.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl)arg1528).getConstructor())
              {
                IStrategoTerm arg1529 = arg1528.getSubterm(0);
                if(arg1529.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl)arg1529).getConstructor())
                {
                  if(g_544.value == null)
                  {
                    g_544.value = arg1529.getSubterm(0);
                  }
                  else if(g_544.value != arg1529.getSubterm(0) && !g_544.value.match(arg1529.getSubterm(0)))
                  {
                    break l3;
                  }
                  e_544 = ((IStrategoList)term).tail();
                  term = get$Att_0_1.instance.invoke(context, c_689, g_544.value);
                  if(term != null)
                  {
                    if(h_544.value == null)
                    {
                      h_544.value = term;
                    }
                    else if(h_544.value != term && !h_544.value.match(term))
                    {
                      break l3;
                    }
                    // Same search as before; g_544 and h_544 stand where d_545 and e_545 stood.
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, d_689, g_544.value, h_544.value, e_689.value, f_689);
                    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      z_543 = term.getSubterm(0);
                      f_544 = term.getSubterm(1);
                      IStrategoTerm i_544 = null;
                      i_544 = term;
                      term = getfirst_1_0.instance.invoke(context, z_543, _Id.instance);
                      if(term == null)
                      {
                        // No candidate: recurse on the tail e_544 with the second value from the
                        // search in place of d_689.
                        term = invoke(context, e_544, c_689, f_544, e_689.value, f_689);
                        if(term != null)
                        {
                          lifted530 lifted10480 = new lifted530();
                          lifted10480.l_682 = g_544;
                          lifted10480.m_682 = h_544;
                          lifted10480.n_682 = e_689;
                          term = _2_0.instance.invoke(context, term, lifted10480, _Id.instance);
                          if(term != null)
                          {
                            break l1;
                          }
                        }
                      }
                      else
                      {
                        a_544 = term;
                        term = i_544;
                        IStrategoTerm j_544 = null;
                        j_544 = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{c_689, a_544});
                        term = object$Equals_0_1.instance.invoke(context, term, e_689.value);
                        if(term == null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{c_689, a_544});
                          term = debug_1_0.instance.invoke(context, term, lifted1040.instance);
                          if(term != null)
                          {
                            term = c_689;
                            // b_544 is the head Att term here, in the role y_544 had.
                            term = inc$Att_0_1.instance.invoke(context, term, b_544);
                            if(term == null)
                            {
                              IStrategoTerm l_544 = null;
                              l_544 = b_544;
                              term = errf_0_1.instance.invoke(context, l_544, editor_2.const464);
                              if(term == null)
                              {
                                break l3;
                              }
                            }
                            d_544 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1041.instance);
                            if(term != null)
                            {
                              // Restarts on c_544, this alternative's full list, with the
                              // incremented object d_544.
                              term = invoke(context, c_544, d_544, f_544, e_689.value, f_689);
                              if(term != null)
                              {
                                break l1;
                              }
                            }
                          }
                        }
                        else
                        {
                          term = j_544;
                          if(h_544.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, h_544.value, lifted1039.instance);
                            if(term != null)
                            {
                              // The result pairs the matched candidate with the second value from
                              // the search.
                              term = termFactory.makeTuple(new IStrategoTerm[]{a_544, f_544});
                              break l1;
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
          // The empty-list case is tried once more. Only when it fails does the final alternative
          // run, and there every failed step pops and returns null instead of falling through.
          term = term1580;
          IStrategoTerm term1584 = term;
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
              || (term = add$Object_0_1.instance.invoke(context, d_689, c_689)) == null)
          {
            term = term1584;
            IStrategoTerm c_543 = null;
            IStrategoTerm d_543 = null;
            IStrategoTerm e_543 = null;
            IStrategoTerm f_543 = null;
            IStrategoTerm g_543 = null;
            IStrategoTerm h_543 = null;
            IStrategoTerm i_543 = null;
            TermReference j_543 = new TermReference();
            TermReference k_543 = new TermReference();
            f_543 = term;
            // Empty or non-list input fails here, since the empty case was just tried.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm arg1532 = ((IStrategoList)term).head();
            e_543 = arg1532;
            // A head that is not an Att with a Name first subterm fails the whole strategy.
            if(arg1532.getTermType() != IStrategoTerm.APPL
                || editor_2._consAtt_3 != ((IStrategoAppl)arg1532).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm arg1533 = arg1532.getSubterm(0);
            if(arg1533.getTermType() != IStrategoTerm.APPL
                || editor_2._consName_1 != ((IStrategoAppl)arg1533).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if(j_543.value == null)
            {
              j_543.value = arg1533.getSubterm(0);
            }
            else if(j_543.value != arg1533.getSubterm(0) && !j_543.value.match(arg1533.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            h_543 = ((IStrategoList)term).tail();
            // A missing attribute value on c_689 fails the whole strategy.
            term = get$Att_0_1.instance.invoke(context, c_689, j_543.value);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            if(k_543.value == null)
            {
              k_543.value = term;
            }
            else if(k_543.value != term && !k_543.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            // The search result must be a two-element tuple; c_543 holds the candidates and i_543
            // the second value.
            term = find$Object$With$Attribute_0_4.instance.invoke(context, d_689, j_543.value, k_543.value, e_689.value, f_689);
            if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            c_543 = term.getSubterm(0);
            i_543 = term.getSubterm(1);
            IStrategoTerm l_543 = null;
            l_543 = term;
            // A candidate exists, so compare and then either increment and restart, or return the
            // match. Without a candidate, the else branch recurses on the tail h_543.
            term = getfirst_1_0.instance.invoke(context, c_543, _Id.instance);
            if(term != null)
            {
              d_543 = term;
              term = l_543;
              IStrategoTerm m_543 = null;
              m_543 = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{c_689, d_543});
              term = object$Equals_0_1.instance.invoke(context, term, e_689.value);
              if(term == null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{c_689, d_543});
                term = debug_1_0.instance.invoke(context, term, lifted1040.instance);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = c_689;
                // e_543 is the head Att term passed to inc$Att_0_1; errf_0_1 with
                // editor_2.const464 is the fallback.
                term = inc$Att_0_1.instance.invoke(context, term, e_543);
                if(term == null)
                {
                  IStrategoTerm o_543 = null;
                  o_543 = e_543;
                  term = errf_0_1.instance.invoke(context, o_543, editor_2.const464);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                g_543 = term;
                term = debug_1_0.instance.invoke(context, term, lifted1041.instance);
                // Short-circuits, so a failing debug skips the restart on the full list f_543 with
                // the incremented object g_543.
                if(term == null || (term = invoke(context, f_543, g_543, i_543, e_689.value, f_689)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                term = m_543;
                // Equal candidate: the attribute value is printed with lifted1039, and the pair of
                // candidate and second value is returned.
                if(k_543.value == null
                    || (term = debug_1_0.instance.invoke(context, k_543.value, lifted1039.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = termFactory.makeTuple(new IStrategoTerm[]{d_543, i_543});
              }
            }
            else
            {
              // Recurses on the tail with the second value from the search as the new d_689.
              term = invoke(context, h_543, c_689, i_543, e_689.value, f_689);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted530 lifted10540 = new lifted530();
              lifted10540.l_682 = j_543;
              lifted10540.m_682 = k_543;
              lifted10540.n_682 = e_689;
              // _2_0 with lifted530 and _Id post-processes the recursive pair, as in the earlier
              // alternatives.
              term = _2_0.instance.invoke(context, term, lifted10540, _Id.instance);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            // The list was empty and add$Object_0_1 succeeded, so its result is paired with c_689.
            term = termFactory.makeTuple(new IStrategoTerm[]{c_689, term});
          }
        }
      }
      else
      {
        // Reached when the very first empty-list test succeeded; c_689 is paired with
        // add$Object_0_1's result, the same shape as every other success.
        term = termFactory.makeTuple(new IStrategoTerm[]{c_689, term});
      }
    }
    // Every break l1 lands here with the result pair already built in term.
    context.popOnSuccess();
    return term;
  }
  
}
