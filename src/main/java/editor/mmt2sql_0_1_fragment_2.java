/*
 * Converts a Transformation term into one string by trying three cases in turn, and hands the term
 * to mmt2sql_0_1_fragment_1 if none applies. Each case looks up locations in the model held in the
 * shared reference k_687 and derives table names, column names and schema terms from them. Each
 * derived value is turned into a string, and editor_2.const6 inside it is swapped for a
 * case-specific constant. The pieces are then joined with concat_strings and the result is given
 * the annotations in editor_2.constNil0. A null from any strategy means failure: the case's
 * labelled block is left, the input is restored and the next case runs. The caller must set k_687
 * before invoke; while its value is null none of the three cases can succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A strategy whose only field is k_687; all other state lives in locals of invoke, so the bindings
 * made in one call do not carry over to the next.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy { 

	/**
	 * Reference to the model term that the location lookups and the table$Name, col$Name,
	 * get$Att$Of$Type and m3$Component2schema calls read. This class only reads it and passes the
	 * same reference object on to mmt2sql_0_1_fragment_1.
	 */
	TermReference k_687;

  /**
   * Returns the generated string term for the input, or null when neither the three cases nor the
   * fallback fragment succeed. The cases run in this order: a substitution by a DeclType name, a
   * Removal, a Substitution on a single-valued attribute, then mmt2sql_0_1_fragment_1. The first
   * non-null result is returned.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory builds every Att, DeclType, PrimType, Name, SourceTypeName and list term
    // constructed below.
    ITermFactory termFactory = context.getFactory();
    // The untouched input, kept so that term can be reset after a case has overwritten it with
    // lookup results and then failed.
    final IStrategoTerm term_35 = term;
  IStrategoTerm n_466 = null;
  // The TermReference locals start unbound on each call and are filled by bind-or-match steps. An
  // empty reference takes the new term; a bound one must be the same object or match it, or the
  // step fails.
  TermReference o_466 = new TermReference();
  IStrategoTerm p_466 = null;
  TermReference q_466 = new TermReference();
  IStrategoTerm r_466 = null;
  TermReference s_466 = new TermReference();
  TermReference t_466 = new TermReference();
  TermReference u_466 = new TermReference();
  IStrategoTerm v_466 = null;
  IStrategoTerm w_466 = null;
  IStrategoTerm x_466 = null;
  TermReference y_466 = new TermReference();
  IStrategoTerm z_466 = null;
  IStrategoTerm a_467 = null;
  IStrategoTerm b_467 = null;
  IStrategoTerm c_467 = null;
  IStrategoTerm d_467 = null;
  TermReference e_467 = new TermReference();
  IStrategoTerm h_473 = null;
  IStrategoTerm i_473 = null;
  IStrategoTerm l_473 = null;
  IStrategoTerm m_473 = null;
  TermReference r_473 = new TermReference();
  IStrategoTerm k_474 = null;
  IStrategoTerm n_467 = null;
  IStrategoTerm p_467 = null;
  IStrategoTerm q_467 = null;
  TermReference s_473 = new TermReference();
  IStrategoTerm l_474 = null;
  IStrategoTerm v_467 = null;
  IStrategoTerm x_467 = null;
  IStrategoTerm y_467 = null;
  TermReference t_473 = new TermReference();
  IStrategoTerm m_474 = null;
  IStrategoTerm d_468 = null;
  IStrategoTerm f_468 = null;
  IStrategoTerm g_468 = null;
  TermReference u_473 = new TermReference();
  IStrategoTerm n_474 = null;
  IStrategoTerm l_468 = null;
  IStrategoTerm n_468 = null;
  IStrategoTerm p_468 = null;
  TermReference v_473 = new TermReference();
  IStrategoTerm o_474 = null;
  IStrategoTerm v_468 = null;
  IStrategoTerm x_468 = null;
  IStrategoTerm y_468 = null;
  TermReference w_473 = new TermReference();
  IStrategoTerm p_474 = null;
  IStrategoTerm d_469 = null;
  IStrategoTerm f_469 = null;
  IStrategoTerm g_469 = null;
  // x_473, together with n_469, o_469, l_469 and m_469 below, is not bound anywhere in this
  // method; all five reach mmt2sql_0_1_fragment_0 still empty.
  TermReference x_473 = new TermReference();
  TermReference q_474 = new TermReference();
  TermReference l_469 = new TermReference();
  TermReference m_469 = new TermReference();
  TermReference n_469 = new TermReference();
  TermReference o_469 = new TermReference();
  // Transformation(_, Substitution(DeclType(Name(_))))
  l1: {
    // Case one requires Transformation(n_466, Substitution(DeclType(Name(b_467))), _), with n_466
    // as the key for the location lookups and b_467 as the substituted type name. Only the first
    // two subterms are read. This case comes before case three, so a term that fits both is
    // handled here first.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) { 
      n_466 = term.getSubterm(0);
      IStrategoTerm arg1004 = term.getSubterm(1);
      if (arg1004.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg1004).getConstructor()) { 
        IStrategoTerm arg1005 = arg1004.getSubterm(0);
        if (arg1005.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg1005).getConstructor()) { 
          IStrategoTerm arg1006 = arg1005.getSubterm(0);
          if (arg1006.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1006).getConstructor()) { 
            b_467 = arg1006.getSubterm(0);
            // h_473 keeps the whole Transformation term. After each lookup, term is switched back
            // to it so that later steps and failure reports see the input rather than a lookup
            // result.
            h_473 = term;
            // With no model in k_687 the lookups cannot run, and case one falls through to the
            // restore after block l1.
            if(k_687.value != null) {
              // Looks up the parent of n_466. It must be Att(Name(a_467), PrimType(Name(w_466)),
              // d_467), so a parent with a declared type or any other shape makes case one fail.
              term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, n_466);
              if (term != null) { 
                // debug prints the term with the text ReturnConst308 produces and returns that
                // same term, so the pattern match below still sees the parent attribute.
                term = debug_1_0.instance.invoke(context, term, ReturnConst308.instance);
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
                  IStrategoTerm arg1007 = term.getSubterm(0);
                  if (arg1007.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1007).getConstructor()) { 
                    a_467 = arg1007.getSubterm(0);
                    IStrategoTerm arg1008 = term.getSubterm(1);
                    if (arg1008.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg1008).getConstructor()) { 
                      IStrategoTerm arg1009 = arg1008.getSubterm(0);
                      if (arg1009.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1009).getConstructor()) { 
                        // w_466 is the parent attribute's primitive type name; the attribute
                        // chosen later must carry the same one.
                        w_466 = arg1009.getSubterm(0);
                        // d_467, the parent's third argument, is later required to be a list,
                        // because it becomes the tail after a SourceTypeName entry.
                        d_467 = term.getSubterm(2);
                        term = h_473;
                        i_473 = h_473;
                        IStrategoTerm term_41 = term;
                        // Block l2 collects three values: z_466, the great-grandparent of n_466;
                        // r_466, the type found for b_467; and c_467, the name of z_466's type.
                        // Leaving by break l2 means success. Falling out of the nested ifs instead
                        // runs the failure report below.
                        l2: {
                          if(k_687.value != null) {
                            // The great-grandparent lookup gives z_466, which later serves as
                            // context for m3$Component2schema and as the source of table name
                            // t_466.
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, n_466);
                            if (term != null) { 
                              z_466 = term;
                              if(k_687.value != null) {
                                // get$Type resolves b_467 against the model. r_466 later feeds
                                // get$Att$Of$Type and the table name bound to s_466.
                                term = get$Type_0_1.instance.invoke(context, k_687.value, b_467);
                                if (term != null) { 
                                  r_466 = term;
                                  // type$Name is applied to z_466 itself, not to the model. After
                                  // a debug print, its result becomes c_467, the source type name
                                  // placed in front of attribute lists.
                                  term = type$Name_0_0.instance.invoke(context, z_466);
                                  if (term != null) { 
                                    term = debug_1_0.instance.invoke(context, term, ReturnConst309.instance);
                                    if (term != null) { 
                                      c_467 = term;
                                      break l2;
                                    }
                                  }
                                }
                              }
                            }
                          }
                          // Reached when any lookup in l2 fails. term goes back to the input, so
                          // the report is made against the Transformation term.
                          term = term_41;
                          // stacktrace
                          IStrategoTerm f_467 = null;
                          IStrategoTerm g_467 = null;
                          IStrategoTerm k_473 = null;
                          f_467 = term;
                          // The primitive returns the names of the active strategy frames; a null
                          // result abandons case one.
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null) break l1;
                          g_467 = term;
                          k_473 = f_467;
                          // report_with_failure receives the input, the message editor_2.const284
                          // and the frame names. Only a non-null result lets execution continue,
                          // and in that case r_466 and c_467 may still be null, which the guards
                          // below test.
                          term = report_with_failure_0_2.instance.invoke(context, k_473, editor_2.const284, g_467);
                          if(term == null) break l1;
                        }
                        // Restarts from the input term that was kept in i_473.
                        term = i_473;
                        l_473 = i_473;
                        // Without a resolved type there is nothing to search, so case one falls
                        // through to the restore after block l1.
                        if(r_466 != null) {
                          // Calls get$Att$Of$Type with r_466, w_466 and the model. The result is
                          // printed, reduced by getfirst, and printed again before it is matched.
                          term = get$Att$Of$Type_0_2.instance.invoke(context, r_466, w_466, k_687.value);
                          if (term != null) { 
                            term = debug_1_0.instance.invoke(context, term, ReturnConst310.instance);
                            if (term != null) { 
                              // getfirst keeps the first list element on which
                              // CheckMandatorySingularUnique succeeds. If no element passes, the
                              // step fails and so does case one.
                              term = getfirst_1_0.instance.invoke(context, term, CheckMandatorySingularUnique.instance);
                              if (term != null) { 
                                term = debug_1_0.instance.invoke(context, term, ReturnConst312.instance);
                                // The chosen attribute must be Att(Name(v_466), PrimType(Name(p)),
                                // x_466) with p equal to w_466. For example, a parent typed
                                // PrimType(Name("int")) accepts only a chosen attribute whose
                                // primitive type name matches "int". The identity test comes
                                // before match as a quick first check.
                                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
                                  IStrategoTerm arg1010 = term.getSubterm(0);
                                  if (arg1010.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1010).getConstructor()) { 
                                    v_466 = arg1010.getSubterm(0);
                                    IStrategoTerm arg1011 = term.getSubterm(1);
                                    if (arg1011.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg1011).getConstructor()) { 
                                      IStrategoTerm arg1012 = arg1011.getSubterm(0);
                                      if (arg1012.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1012).getConstructor() && (arg1012.getSubterm(0) == w_466 || w_466.match(arg1012.getSubterm(0)))) { 
                                        // x_466, the chosen attribute's third argument, must also
                                        // be a list when it is used below.
                                        x_466 = term.getSubterm(2);
                                        term = l_473;
                                        m_473 = l_473;
                                        // term_42 keeps the input so that the report after l4 can
                                        // restore it.
                                        IStrategoTerm term_42 = term;
                                        // Blocks l3 and l4 compute the schema, table and column
                                        // values. break l3 means success; break l4, or any failed
                                        // step, ends up at the report after l4. The block binds
                                        // o_466, q_466, s_466, t_466, u_466, y_466 and e_467.
                                        l3: {
                                          l4: {
                                            // c_467 is null if l2 failed but its report returned.
                                            // No attribute is built then, and the block fails.
                                            if(c_467 != null) {
                                              // checkListTail returns d_467 as a list, or null if
                                              // it is not one; in that case nothing is built.
                                              IStrategoList list447 = Term.checkListTail(d_467);
                                              if (list447 != null) { 
                                                // Builds Att(editor_2.constName7,
                                                // DeclType(Name(b_467)), [SourceTypeName(c_467) |
                                                // d_467]). This is the parent attribute's list with
                                                // the source type name added at the front, under the
                                                // constant name and the new declared type.
                                                term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { 
                                                  editor_2.constName7, 
                                                  termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm [] { 
                                                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                      b_467
                                                    })
                                                  }), 
                                                  termFactory.makeListCons(
                                                    termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] { 
                                                      c_467
                                                    })
                                                  , 
                                                  list447
                                                  )
                                                });
                                                // p_466 keeps this attribute for the col$Name call
                                                // after the schema step.
                                                p_466 = term;
                                                // Maps the attribute to a schema in the context of
                                                // z_466. fst takes the first component of the
                                                // result, which is bound to o_466.
                                                term = m3$Component2schema_0_2.instance.invoke(context, term, k_687.value, z_466);
                                                if (term != null) { 
                                                  term = fst_0_0.instance.invoke(context, term);
                                                  if (term != null) { 
                                                    // Bind-or-match. These references start empty and
                                                    // are bound at only this one place in each call, so
                                                    // here the step binds. If o_466 already held a term
                                                    // t, a result equal to t would pass and a different
                                                    // one would break l4.
                                                    if(o_466.value == null) {
                                                      o_466.value = term;
                                                    } else if ((o_466.value != term) && !o_466.value.match(term)) {
                                                      break l4;
                                                    }
                                                    // Column name of the built attribute p_466, bound to
                                                    // q_466; it is later passed as tableRef.
                                                    term = col$Name_0_1.instance.invoke(context, p_466, k_687.value);
                                                    if (term != null) { 
                                                      if(q_466.value == null) {
                                                        q_466.value = term;
                                                      } else if ((q_466.value != term) && !q_466.value.match(term)) {
                                                        break l4;
                                                      }
                                                      if(r_466 != null) {
                                                        // Table name of the resolved type r_466, bound to
                                                        // s_466. s_466 is later turned into two strings with
                                                        // different replacements.
                                                        term = table$Name_0_1.instance.invoke(context, r_466, k_687.value);
                                                        if (term != null) { 
                                                          if(s_466.value == null) {
                                                            s_466.value = term;
                                                          } else if ((s_466.value != term) && !s_466.value.match(term)) {
                                                            break l4;
                                                          }
                                                          if(z_466 != null) {
                                                            // Table name of the great-grandparent z_466, bound
                                                            // to t_466.
                                                            term = table$Name_0_1.instance.invoke(context, z_466, k_687.value);
                                                            if (term != null) { 
                                                              if(t_466.value == null) {
                                                                t_466.value = term;
                                                              } else if ((t_466.value != term) && !t_466.value.match(term)) {
                                                                break l4;
                                                              }
                                                              if(c_467 != null) {
                                                                IStrategoList list448 = Term.checkListTail(d_467);
                                                                if (list448 != null) { 
                                                                  // Rebuilds the parent attribute with its own name
                                                                  // a_467 and primitive type w_466, with
                                                                  // SourceTypeName(c_467) in front of d_467. Its
                                                                  // column name becomes u_466.
                                                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { 
                                                                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                      a_467
                                                                    }), 
                                                                    termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm [] { 
                                                                      termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                        w_466
                                                                      })
                                                                    }), 
                                                                    termFactory.makeListCons(
                                                                      termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] { 
                                                                        c_467
                                                                      })
                                                                    , 
                                                                    list448
                                                                    )
                                                                  });
                                                                  term = col$Name_0_1.instance.invoke(context, term, k_687.value);
                                                                  if (term != null) { 
                                                                    if(u_466.value == null) {
                                                                      u_466.value = term;
                                                                    } else if ((u_466.value != term) && !u_466.value.match(term)) {
                                                                      break l4;
                                                                    }
                                                                    // x_466 must be a list to serve as the tail of the
                                                                    // chosen attribute's rebuilt list.
                                                                    IStrategoList list449 = Term.checkListTail(x_466);
                                                                    if (list449 != null) { 
                                                                      // Rebuilds the chosen attribute v_466 with primitive
                                                                      // type w_466 and SourceTypeName(b_467) in front.
                                                                      // Here the prefix is the substituted type name, not
                                                                      // c_467. Its column name becomes y_466.
                                                                      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { 
                                                                        termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                          v_466
                                                                        }), 
                                                                        termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm [] { 
                                                                          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                            w_466
                                                                          })
                                                                        }), 
                                                                        termFactory.makeListCons(
                                                                          termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] { 
                                                                            b_467
                                                                          })
                                                                        , 
                                                                        list449
                                                                        )
                                                                      });
                                                                      term = col$Name_0_1.instance.invoke(context, term, k_687.value);
                                                                      if (term != null) { 
                                                                        if(y_466.value == null) {
                                                                          y_466.value = term;
                                                                        } else if ((y_466.value != term) && !y_466.value.match(term)) {
                                                                          break l4;
                                                                        }
                                                                        if(c_467 != null) {
                                                                          IStrategoList list450 = Term.checkListTail(d_467);
                                                                          if (list450 != null) { 
                                                                            // Builds the parent attribute with its original name
                                                                            // a_467 but the new declared type b_467, keeping the
                                                                            // SourceTypeName(c_467) prefix. It goes through
                                                                            // m3$Component2schema with z_466, and fst of the
                                                                            // result is e_467.
                                                                            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { 
                                                                              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                                a_467
                                                                              }), 
                                                                              termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm [] { 
                                                                                termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                                                                  b_467
                                                                                })
                                                                              }), 
                                                                              termFactory.makeListCons(
                                                                                termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] { 
                                                                                  c_467
                                                                                })
                                                                              , 
                                                                              list450
                                                                              )
                                                                            });
                                                                            term = m3$Component2schema_0_2.instance.invoke(context, term, k_687.value, z_466);
                                                                            if (term != null) { 
                                                                              term = fst_0_0.instance.invoke(context, term);
                                                                              if (term != null) { 
                                                                                // e_467 is the last value of the block, so binding
                                                                                // it, or finding a matching bound value, breaks l3
                                                                                // as success. A non-matching bound value falls
                                                                                // through to the report.
                                                                                if(e_467.value == null) {
                                                                                  e_467.value = term;
                                                                                  break l3;
                                                                                }
                                                                                if ((e_467.value == term) || e_467.value.match(term)) {
                                                                                  break l3;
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
                                          // Any failure inside l3 or l4 lands here. term is reset
                                          // to the input before the trace is gathered.
                                          term = term_42;
                                          // stacktrace
                                          IStrategoTerm h_467 = null;
                                          IStrategoTerm i_467 = null;
                                          IStrategoTerm o_473 = null;
                                          h_467 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null) break l1;
                                          i_467 = term;
                                          o_473 = h_467;
                                          // A null from report_with_failure ends case one;
                                          // otherwise execution continues to the string steps.
                                          term = report_with_failure_0_2.instance.invoke(context, o_473, editor_2.const284, i_467);
                                          if(term == null) break l1;
                                        }
                                        // k_474 holds the input so that term can be restored after
                                        // each conversion; the same term is passed along through
                                        // l_474 to p_474.
                                        term = m_473;
                                        k_474 = term;
                                        // Turns the table name in s_466 into a string using the
                                        // first conversion that succeeds: concat_strings for a
                                        // list of strings, is_string for a string, then
                                        // int_to_string, then real_to_string. For example, ["ab",
                                        // "c"] gives "abc", "ab" stays "ab", and 7 gives "7".
                                        if(s_466.value != null) {
                                          term = s_466.value;
                                          IStrategoTerm term_43 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) { 
                                            term = term_43;
                                            IStrategoTerm term_44 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) { 
                                              term = term_44;
                                              IStrategoTerm term_45 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) { 
                                                term = term_45;
                                                IStrategoTerm term_46 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) { 
                                                  term = term_46;
                                                  // stacktrace
                                                  IStrategoTerm j_467 = null;
                                                  IStrategoTerm k_467 = null;
                                                  IStrategoTerm m_467 = null;
                                                  j_467 = term;
                                                  // If every conversion fails, the trace is taken. A
                                                  // null, non-list or empty frame list ends case one,
                                                  // and tail drops the first frame name before
                                                  // report_failure is called.
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                  k_467 = ((IStrategoList)term).tail();
                                                  m_467 = k_467;
                                                  // report_failure receives the trimmed frame list,
                                                  // the message editor_2.const285 and the term that
                                                  // could not be converted.
                                                  term = report_failure_0_2.instance.invoke(context, m_467, editor_2.const285, j_467);
                                                  if(term == null) break l1;
                                                }
                                              }
                                            }
                                          }
                                          p_467 = term;
                                          n_467 = editor_2.const6;
                                          q_467 = p_467;
                                          // string_replace swaps each occurrence of
                                          // editor_2.const6 in the converted text for
                                          // editor_2.const7. If it fails, case one ends.
                                          term = string_replace_0_2.instance.invoke(context, q_467, n_467, editor_2.const7);
                                          if(term != null) {
                                            // The replaced text is bound to r_473, which
                                            // fragment_0 receives as idRef.
                                            if(r_473.value == null) {
                                              r_473.value = term;
                                            } else if ((r_473.value != term) && !r_473.value.match(term)) {
                                              break l1;
                                            }
                                            term = k_474;
                                            l_474 = k_474;
                                            // The same conversion applied to y_466, the chosen
                                            // attribute's column name. editor_2.const337 is the
                                            // replacement, and the result goes to s_473
                                            // (titleRef).
                                            if(y_466.value != null) {
                                              term = y_466.value;
                                              IStrategoTerm term_47 = term;
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if (term == null) { 
                                                term = term_47;
                                                IStrategoTerm term_48 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) { 
                                                  term = term_48;
                                                  IStrategoTerm term_49 = term;
                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null) { 
                                                    term = term_49;
                                                    IStrategoTerm term_50 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) { 
                                                      term = term_50;
                                                      // stacktrace
                                                      IStrategoTerm r_467 = null;
                                                      IStrategoTerm s_467 = null;
                                                      IStrategoTerm u_467 = null;
                                                      r_467 = term;
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                      s_467 = ((IStrategoList)term).tail();
                                                      u_467 = s_467;
                                                      term = report_failure_0_2.instance.invoke(context, u_467, editor_2.const285, r_467);
                                                      if(term == null) break l1;
                                                    }
                                                  }
                                                }
                                              }
                                              x_467 = term;
                                              v_467 = editor_2.const6;
                                              y_467 = x_467;
                                              // The replacement text differs per value; a failure
                                              // here ends case one.
                                              term = string_replace_0_2.instance.invoke(context, y_467, v_467, editor_2.const337);
                                              if(term != null) {
                                                if(s_473.value == null) {
                                                  s_473.value = term;
                                                } else if ((s_473.value != term) && !s_473.value.match(term)) {
                                                  break l1;
                                                }
                                                term = l_474;
                                                m_474 = l_474;
                                                // Column name u_466 of the parent attribute with its
                                                // primitive type. editor_2.const338 is the
                                                // replacement, and the result goes to t_473
                                                // (descriptionRef).
                                                if(u_466.value != null) {
                                                  term = u_466.value;
                                                  IStrategoTerm term_51 = term;
                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                  if (term == null) { 
                                                    term = term_51;
                                                    IStrategoTerm term_52 = term;
                                                    term = is_string_0_0.instance.invoke(context, term);
                                                    if (term == null) { 
                                                      term = term_52;
                                                      IStrategoTerm term_53 = term;
                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                      if (term == null) { 
                                                        term = term_53;
                                                        IStrategoTerm term_54 = term;
                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) { 
                                                          term = term_54;
                                                          // stacktrace
                                                          IStrategoTerm z_467 = null;
                                                          IStrategoTerm a_468 = null;
                                                          IStrategoTerm c_468 = null;
                                                          z_467 = term;
                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                          a_468 = ((IStrategoList)term).tail();
                                                          c_468 = a_468;
                                                          term = report_failure_0_2.instance.invoke(context, c_468, editor_2.const285, z_467);
                                                          if(term == null) break l1;
                                                        }
                                                      }
                                                    }
                                                  }
                                                  f_468 = term;
                                                  d_468 = editor_2.const6;
                                                  g_468 = f_468;
                                                  term = string_replace_0_2.instance.invoke(context, g_468, d_468, editor_2.const338);
                                                  if(term != null) {
                                                    if(t_473.value == null) {
                                                      t_473.value = term;
                                                    } else if ((t_473.value != term) && !t_473.value.match(term)) {
                                                      break l1;
                                                    }
                                                    term = m_474;
                                                    n_474 = m_474;
                                                    // Table name t_466 of the great-grandparent.
                                                    // editor_2.const339 is the replacement, and the
                                                    // result goes to u_473 (sizeRef).
                                                    if(t_466.value != null) {
                                                      term = t_466.value;
                                                      IStrategoTerm term_55 = term;
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if (term == null) { 
                                                        term = term_55;
                                                        IStrategoTerm term_56 = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if (term == null) { 
                                                          term = term_56;
                                                          IStrategoTerm term_57 = term;
                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                          if (term == null) { 
                                                            term = term_57;
                                                            IStrategoTerm term_58 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) { 
                                                              term = term_58;
                                                              // stacktrace
                                                              IStrategoTerm h_468 = null;
                                                              IStrategoTerm i_468 = null;
                                                              IStrategoTerm k_468 = null;
                                                              h_468 = term;
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                              i_468 = ((IStrategoList)term).tail();
                                                              k_468 = i_468;
                                                              term = report_failure_0_2.instance.invoke(context, k_468, editor_2.const285, h_468);
                                                              if(term == null) break l1;
                                                            }
                                                          }
                                                        }
                                                      }
                                                      n_468 = term;
                                                      l_468 = editor_2.const6;
                                                      p_468 = n_468;
                                                      term = string_replace_0_2.instance.invoke(context, p_468, l_468, editor_2.const339);
                                                      if(term != null) {
                                                        if(u_473.value == null) {
                                                          u_473.value = term;
                                                        } else if ((u_473.value != term) && !u_473.value.match(term)) {
                                                          break l1;
                                                        }
                                                        term = n_474;
                                                        o_474 = n_474;
                                                        // s_466 is converted a second time, now with
                                                        // editor_2.const315 as the replacement, into v_473
                                                        // (kindRef). The two strings made from s_466 differ
                                                        // only in the replacement text.
                                                        if(s_466.value != null) {
                                                          term = s_466.value;
                                                          IStrategoTerm term_59 = term;
                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                          if (term == null) { 
                                                            term = term_59;
                                                            IStrategoTerm term_60 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null) { 
                                                              term = term_60;
                                                              IStrategoTerm term_61 = term;
                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null) { 
                                                                term = term_61;
                                                                IStrategoTerm term_62 = term;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) { 
                                                                  term = term_62;
                                                                  // stacktrace
                                                                  IStrategoTerm r_468 = null;
                                                                  IStrategoTerm s_468 = null;
                                                                  IStrategoTerm u_468 = null;
                                                                  r_468 = term;
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                                  s_468 = ((IStrategoList)term).tail();
                                                                  u_468 = s_468;
                                                                  term = report_failure_0_2.instance.invoke(context, u_468, editor_2.const285, r_468);
                                                                  if(term == null) break l1;
                                                                }
                                                              }
                                                            }
                                                          }
                                                          x_468 = term;
                                                          v_468 = editor_2.const6;
                                                          y_468 = x_468;
                                                          term = string_replace_0_2.instance.invoke(context, y_468, v_468, editor_2.const315);
                                                          if(term != null) {
                                                            if(v_473.value == null) {
                                                              v_473.value = term;
                                                            } else if ((v_473.value != term) && !v_473.value.match(term)) {
                                                              break l1;
                                                            }
                                                            // p_474 receives the input term, which is bound to
                                                            // q_474 once the last string is made.
                                                            p_474 = o_474;
                                                            // The chosen attribute's own name v_466 goes through
                                                            // the same conversion. It has no null guard because
                                                            // the match above set it.
                                                            term = v_466;
                                                            IStrategoTerm term_63 = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null) { 
                                                              term = term_63;
                                                              IStrategoTerm term_64 = term;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if (term == null) { 
                                                                term = term_64;
                                                                IStrategoTerm term_65 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) { 
                                                                  term = term_65;
                                                                  IStrategoTerm term_66 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null) { 
                                                                    term = term_66;
                                                                    // stacktrace
                                                                    IStrategoTerm z_468 = null;
                                                                    IStrategoTerm a_469 = null;
                                                                    IStrategoTerm c_469 = null;
                                                                    z_468 = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                                                                    a_469 = ((IStrategoList)term).tail();
                                                                    c_469 = a_469;
                                                                    term = report_failure_0_2.instance.invoke(context, c_469, editor_2.const285, z_468);
                                                                    if(term == null) break l1;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            f_469 = term;
                                                            d_469 = editor_2.const6;
                                                            g_469 = f_469;
                                                            // editor_2.const340 is the replacement, and the
                                                            // result goes to w_473 (flagRef).
                                                            term = string_replace_0_2.instance.invoke(context, g_469, d_469, editor_2.const340);
                                                            if(term != null) {
                                                              if(w_473.value == null) {
                                                                w_473.value = term;
                                                              } else if ((w_473.value != term) && !w_473.value.match(term)) {
                                                                break l1;
                                                              }
                                                              // q_474 is bound to the input Transformation term
                                                              // and becomes ruleRef.
                                                              term = p_474;
                                                              if(q_474.value == null) {
                                                                q_474.value = term;
                                                              } else if ((q_474.value != term) && !q_474.value.match(term)) {
                                                                break l1;
                                                              }
                                                              // mmt2sql_0_1_fragment_0 receives all of case one's
                                                              // values through references and runs on the input
                                                              // term. Its result is then joined by concat_strings,
                                                              // so it has to be a list of strings (or a single
                                                              // string) for case one to succeed.
                                                              final mmt2sql_0_1.mmt2sql_0_1_fragment_0 lifted_mmt2sql_fragment_0 = new mmt2sql_0_1.mmt2sql_0_1_fragment_0();
                                                              // inputRef, inputText, searchText, replaceText and
                                                              // resultRef receive the references this method
                                                              // leaves empty.
                                                              lifted_mmt2sql_fragment_0.inputRef = n_469;
                                                              lifted_mmt2sql_fragment_0.inputText = o_469;
                                                              lifted_mmt2sql_fragment_0.searchText = l_469;
                                                              lifted_mmt2sql_fragment_0.replaceText = m_469;
                                                              lifted_mmt2sql_fragment_0.ruleRef = q_474;
                                                              // The other fields carry the bindings. typeRef and
                                                              // schemaRef get the two fst schema results, nameRef
                                                              // the table of r_466, and tableRef the column of
                                                              // p_466. lengthRef, valueRef and keyRef get the
                                                              // remaining column and table names, and idRef
                                                              // through flagRef the six replaced strings.
                                                              lifted_mmt2sql_fragment_0.typeRef = o_466;
                                                              lifted_mmt2sql_fragment_0.nameRef = s_466;
                                                              lifted_mmt2sql_fragment_0.lengthRef = y_466;
                                                              lifted_mmt2sql_fragment_0.valueRef = u_466;
                                                              lifted_mmt2sql_fragment_0.keyRef = t_466;
                                                              lifted_mmt2sql_fragment_0.tableRef = q_466;
                                                              lifted_mmt2sql_fragment_0.schemaRef = e_467;
                                                              lifted_mmt2sql_fragment_0.idRef = r_473;
                                                              lifted_mmt2sql_fragment_0.titleRef = s_473;
                                                              lifted_mmt2sql_fragment_0.descriptionRef = t_473;
                                                              lifted_mmt2sql_fragment_0.sizeRef = u_473;
                                                              lifted_mmt2sql_fragment_0.kindRef = v_473;
                                                              lifted_mmt2sql_fragment_0.flagRef = w_473;
                                                              lifted_mmt2sql_fragment_0.resultRef = x_473;
                                                              term = lifted_mmt2sql_fragment_0.invoke(context, term);
                                                              if (term != null) { 
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term != null) { 
                                                                  // The joined string is annotated with the list in
                                                                  // editor_2.constNil0 and returned as case one's
                                                                  // result.
                                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
                }
              }
            }
          }
        }
      }
    }
  }
  // Case one failed at some step and term may hold a lookup result, so it is reset to the input.
  term = term_35;
  final IStrategoTerm term_36 = term;
  // The constructor is read once. Cases two and three both require Transformation and differ only
  // in what they ask of the second subterm.
  IStrategoConstructor termConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  // Transformation(_, Removal())
  if(termConstructor == editor_2._consTransformation_3) { 
    IStrategoTerm a_465 = null;
    IStrategoTerm b_465 = null;
    IStrategoTerm c_465 = null;
    IStrategoTerm d_465 = null;
    IStrategoTerm e_465 = null;
    IStrategoTerm x_465 = null;
    IStrategoTerm y_465 = null;
    IStrategoTerm e_466 = null;
    IStrategoTerm g_466 = null;
    IStrategoTerm l_465 = null;
    IStrategoTerm n_465 = null;
    IStrategoTerm o_465 = null;
    IStrategoTerm t_465 = null;
    IStrategoTerm v_465 = null;
    IStrategoTerm w_465 = null;
    // a_465 is the location key; Removal has no arguments to read.
    a_465 = term.getSubterm(0);
    IStrategoTerm arg1043 = term.getSubterm(1);
    l5: {
      if (arg1043.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)arg1043).getConstructor()) { 
        x_465 = term;
        if(k_687.value != null) {
          // The location of a_465 must be an Att whose first argument is a Name. b_465 keeps that
          // attribute for col$Name.
          term = get$Location_0_1.instance.invoke(context, k_687.value, a_465);
          if (term != null) { 
            b_465 = term;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
              IStrategoTerm arg1044 = term.getSubterm(0);
              // k_687.value is checked again within the same condition, before the grandparent
              // lookup.
              if (arg1044.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1044).getConstructor() && k_687.value != null) { 
                // The grandparent of a_465 gives d_465, whose table name is used.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, a_465);
                if (term != null) { 
                  d_465 = term;
                  // term is switched back to the input, and y_465 and term_37 keep it for the
                  // steps and report below.
                  term = x_465;
                  y_465 = x_465;
                  IStrategoTerm term_37 = term;
                  // col$Name runs before block l6 opens; a null result is caught by the test
                  // inside l6 and goes to the report.
                  term = col$Name_0_1.instance.invoke(context, b_465, k_687.value);
                  l6: {
                    if (term != null) { 
                      c_465 = term;
                      // table$Name of d_465 gives e_465. Binding both values breaks l6 as success.
                      term = table$Name_0_1.instance.invoke(context, d_465, k_687.value);
                      if (term != null) { 
                        e_465 = term;
                        break l6;
                      }
                    }
                    // Reached when either name lookup fails. A null from the trace or from
                    // report_with_failure ends case two.
                    term = term_37;
                    // stacktrace
                    IStrategoTerm f_465 = null;
                    IStrategoTerm g_465 = null;
                    IStrategoTerm a_466 = null;
                    f_465 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null) break l5;
                    g_465 = term;
                    a_466 = f_465;
                    term = report_with_failure_0_2.instance.invoke(context, a_466, editor_2.const284, g_465);
                    if(term == null) break l5;
                  }
                  term = y_465;
                  g_466 = term;
                  // e_465 is null only if l6 failed and its report returned; case two then falls
                  // through to the restore.
                  if(e_465 != null) {
                    // The same four-way conversion as in case one, with report_failure if none
                    // succeeds.
                    term = e_465;
                    IStrategoTerm term_67 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) { 
                      term = term_67;
                      IStrategoTerm term_68 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null) { 
                        term = term_68;
                        IStrategoTerm term_69 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null) { 
                          term = term_69;
                          IStrategoTerm term_70 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null) { 
                            term = term_70;
                            // stacktrace
                            IStrategoTerm h_465 = null;
                            IStrategoTerm i_465 = null;
                            IStrategoTerm k_465 = null;
                            h_465 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l5;
                            i_465 = ((IStrategoList)term).tail();
                            k_465 = i_465;
                            term = report_failure_0_2.instance.invoke(context, k_465, editor_2.const285, h_465);
                            if(term == null) break l5;
                          }
                        }
                      }
                    }
                    n_465 = term;
                    l_465 = editor_2.const6;
                    o_465 = n_465;
                    // editor_2.const6 in the table text is replaced by editor_2.const292, and the
                    // result is kept in e_466.
                    term = string_replace_0_2.instance.invoke(context, o_465, l_465, editor_2.const292);
                    if(term != null) {
                      e_466 = term;
                      term = g_466;
                      // The column name c_465 goes through the same conversion, with
                      // editor_2.const339 as the replacement.
                      if(c_465 != null) {
                        term = c_465;
                        IStrategoTerm term_71 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) { 
                          term = term_71;
                          IStrategoTerm term_72 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) { 
                            term = term_72;
                            IStrategoTerm term_73 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) { 
                              term = term_73;
                              IStrategoTerm term_74 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) { 
                                term = term_74;
                                // stacktrace
                                IStrategoTerm p_465 = null;
                                IStrategoTerm q_465 = null;
                                IStrategoTerm s_465 = null;
                                p_465 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l5;
                                q_465 = ((IStrategoList)term).tail();
                                s_465 = q_465;
                                term = report_failure_0_2.instance.invoke(context, s_465, editor_2.const285, p_465);
                                if(term == null) break l5;
                              }
                            }
                          }
                        }
                        v_465 = term;
                        t_465 = editor_2.const6;
                        w_465 = v_465;
                        term = string_replace_0_2.instance.invoke(context, w_465, t_465, editor_2.const339);
                        if(term != null) {
                          // Assembles [const304, table text, const341, column text | constCons19].
                          // concat_strings then joins them in that order, so pieces "a", "b", "c",
                          // "d" would give "abcd" followed by the text of constCons19's elements.
                          term = termFactory.makeListCons(editor_2.const304, 
                            termFactory.makeListCons(e_466, 
                              termFactory.makeListCons(editor_2.const341, 
                                termFactory.makeListCons(term, 
                                (IStrategoList)editor_2.constCons19
                                )
                              )
                            )
                          );
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null) { 
                            // As in case one, the joined string is annotated from
                            // editor_2.constNil0 and returned.
                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
    // Case two failed, so the input is restored for case three.
    term = term_36;
  }
  // Transformation(_, Substitution(_)) on a single-valued attribute
  if(termConstructor == editor_2._consTransformation_3) { 
    IStrategoTerm w_462 = null;
    IStrategoTerm x_462 = null;
    IStrategoTerm y_462 = null;
    IStrategoTerm z_462 = null;
    IStrategoTerm a_463 = null;
    IStrategoTerm b_463 = null;
    IStrategoTerm c_463 = null;
    IStrategoTerm d_463 = null;
    IStrategoTerm e_463 = null;
    IStrategoTerm f_463 = null;
    IStrategoTerm g_464 = null;
    IStrategoTerm i_464 = null;
    IStrategoTerm j_464 = null;
    IStrategoTerm o_464 = null;
    IStrategoTerm t_464 = null;
    IStrategoTerm m_463 = null;
    IStrategoTerm o_463 = null;
    IStrategoTerm p_463 = null;
    IStrategoTerm p_464 = null;
    IStrategoTerm u_464 = null;
    IStrategoTerm u_463 = null;
    IStrategoTerm w_463 = null;
    IStrategoTerm x_463 = null;
    IStrategoTerm c_464 = null;
    IStrategoTerm e_464 = null;
    IStrategoTerm f_464 = null;
    // x_462 is the location key; c_463 is used only as the new attribute name.
    x_462 = term.getSubterm(0);
    IStrategoTerm arg1050 = term.getSubterm(1);
    l7: {
      if (arg1050.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg1050).getConstructor()) { 
        c_463 = arg1050.getSubterm(0);
        g_464 = term;
        if(k_687.value != null) {
          // The parent of x_462 must be Name(w_462).
          term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, x_462);
          if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) { 
            w_462 = term.getSubterm(0);
            if(k_687.value != null) {
              // The grandparent z_462 must be Att(Name(n), d_463, e_463) with n matching w_462, so
              // the name one level up is the attribute's own name. d_463 and e_463 are its second
              // and third arguments.
              term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, x_462);
              if (term != null) { 
                z_462 = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
                  IStrategoTerm arg1051 = term.getSubterm(0);
                  if (arg1051.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1051).getConstructor() && (arg1051.getSubterm(0) == w_462 || w_462.match(arg1051.getSubterm(0)))) { 
                    d_463 = term.getSubterm(1);
                    e_463 = term.getSubterm(2);
                    i_464 = z_462;
                    // get$Att$Ann with editor_2.const152 must yield MaxCard(1). MaxCard(1) passes,
                    // while MaxCard(3), a non-integer argument or a failed lookup sends the term
                    // on to the fallback.
                    term = get$Att$Ann_0_1.instance.invoke(context, i_464, editor_2.const152);
                    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()) { 
                      IStrategoTerm arg1052 = term.getSubterm(0);
                      if (arg1052.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)arg1052).intValue() && k_687.value != null) { 
                        // The great-great-grandparent b_463 supplies the table name and the
                        // context for the schema mapping.
                        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, x_462);
                        if (term != null) { 
                          b_463 = term;
                          term = g_464;
                          j_464 = g_464;
                          IStrategoTerm term_39 = term;
                          // table$Name runs before block l8 opens, and its null result is tested
                          // inside l8.
                          term = table$Name_0_1.instance.invoke(context, b_463, k_687.value);
                          l8: {
                            if (term != null) { 
                              y_462 = term;
                              // The column name comes from the grandparent attribute as it stands,
                              // so it is the old name.
                              term = col$Name_0_1.instance.invoke(context, z_462, k_687.value);
                              if (term != null) { 
                                a_463 = term;
                                // Builds Att(Name(c_463), d_463, e_463), the same attribute
                                // renamed to c_463, and maps it to a schema in the context of
                                // b_463. fst of that result is f_463.
                                term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { 
                                  termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { 
                                    c_463
                                  }), 
                                  d_463, 
                                  e_463
                                });
                                term = m3$Component2schema_0_2.instance.invoke(context, term, k_687.value, b_463);
                                if (term != null) { 
                                  term = fst_0_0.instance.invoke(context, term);
                                  if (term != null) { 
                                    f_463 = term;
                                    break l8;
                                  }
                                }
                              }
                            }
                            // Reached when a lookup or the mapping fails. A null from the trace or
                            // from the report ends case three.
                            term = term_39;
                            // stacktrace
                            IStrategoTerm g_463 = null;
                            IStrategoTerm h_463 = null;
                            IStrategoTerm l_464 = null;
                            g_463 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null) break l7;
                            h_463 = term;
                            l_464 = g_463;
                            term = report_with_failure_0_2.instance.invoke(context, l_464, editor_2.const284, h_463);
                            if(term == null) break l7;
                          }
                          term = j_464;
                          t_464 = term;
                          // y_462 is null only if l8 failed and its report returned. Otherwise it
                          // is converted and editor_2.const6 is replaced by editor_2.const292 into
                          // o_464.
                          if(y_462 != null) {
                            term = y_462;
                            IStrategoTerm term_75 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null) { 
                              term = term_75;
                              IStrategoTerm term_76 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) { 
                                term = term_76;
                                IStrategoTerm term_77 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) { 
                                  term = term_77;
                                  IStrategoTerm term_78 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) { 
                                    term = term_78;
                                    // stacktrace
                                    IStrategoTerm i_463 = null;
                                    IStrategoTerm j_463 = null;
                                    IStrategoTerm l_463 = null;
                                    i_463 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l7;
                                    j_463 = ((IStrategoList)term).tail();
                                    l_463 = j_463;
                                    term = report_failure_0_2.instance.invoke(context, l_463, editor_2.const285, i_463);
                                    if(term == null) break l7;
                                  }
                                }
                              }
                            }
                            o_463 = term;
                            m_463 = editor_2.const6;
                            p_463 = o_463;
                            term = string_replace_0_2.instance.invoke(context, p_463, m_463, editor_2.const292);
                            if(term != null) {
                              o_464 = term;
                              term = t_464;
                              u_464 = t_464;
                              // The old column name a_463 is converted, with editor_2.const302 as
                              // the replacement, into p_464.
                              if(a_463 != null) {
                                term = a_463;
                                IStrategoTerm term_79 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) { 
                                  term = term_79;
                                  IStrategoTerm term_80 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) { 
                                    term = term_80;
                                    IStrategoTerm term_81 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) { 
                                      term = term_81;
                                      IStrategoTerm term_82 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) { 
                                        term = term_82;
                                        // stacktrace
                                        IStrategoTerm q_463 = null;
                                        IStrategoTerm r_463 = null;
                                        IStrategoTerm t_463 = null;
                                        q_463 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l7;
                                        r_463 = ((IStrategoList)term).tail();
                                        t_463 = r_463;
                                        term = report_failure_0_2.instance.invoke(context, t_463, editor_2.const285, q_463);
                                        if(term == null) break l7;
                                      }
                                    }
                                  }
                                }
                                w_463 = term;
                                u_463 = editor_2.const6;
                                x_463 = w_463;
                                term = string_replace_0_2.instance.invoke(context, x_463, u_463, editor_2.const302);
                                if(term != null) {
                                  p_464 = term;
                                  term = u_464;
                                  // The schema term f_463 is converted, with editor_2.const342 as
                                  // the replacement, giving the last piece.
                                  if(f_463 != null) {
                                    term = f_463;
                                    IStrategoTerm term_83 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null) { 
                                      term = term_83;
                                      IStrategoTerm term_84 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null) { 
                                        term = term_84;
                                        IStrategoTerm term_85 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) { 
                                          term = term_85;
                                          IStrategoTerm term_86 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) { 
                                            term = term_86;
                                            // stacktrace
                                            IStrategoTerm y_463 = null;
                                            IStrategoTerm z_463 = null;
                                            IStrategoTerm b_464 = null;
                                            y_463 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l7;
                                            z_463 = ((IStrategoList)term).tail();
                                            b_464 = z_463;
                                            term = report_failure_0_2.instance.invoke(context, b_464, editor_2.const285, y_463);
                                            if(term == null) break l7;
                                          }
                                        }
                                      }
                                    }
                                    e_464 = term;
                                    c_464 = editor_2.const6;
                                    f_464 = e_464;
                                    term = string_replace_0_2.instance.invoke(context, f_464, c_464, editor_2.const342);
                                    if(term != null) {
                                      // Joins [const304, table text, const303, old column text,
                                      // const90, schema text | constCons19] into one string, in
                                      // that order.
                                      term = termFactory.makeListCons(editor_2.const304, 
                                        termFactory.makeListCons(o_464, 
                                          termFactory.makeListCons(editor_2.const303, 
                                            termFactory.makeListCons(p_464, 
                                              termFactory.makeListCons(editor_2.const90, 
                                                termFactory.makeListCons(term, 
                                                (IStrategoList)editor_2.constCons19
                                                )
                                              )
                                            )
                                          )
                                        )
                                      );
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term != null) { 
                                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
    // Case three failed, so the input is restored before the fallback.
    term = term_36;
  }
  // Any input the three cases do not handle goes to mmt2sql_0_1_fragment_1, which is given the
  // same k_687 reference.
  final mmt2sql_0_1_fragment_1 lifted_mmt2sql_fragment_1 = new mmt2sql_0_1_fragment_1();
  lifted_mmt2sql_fragment_1.k_687 = k_687;
  term = lifted_mmt2sql_fragment_1.invoke(context, term);
  // The fallback's result is returned as is, and a null tells the caller that no case applied.
  if(term == null) {
    return null;
  }
  return term;
  }
}
