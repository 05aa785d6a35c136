/*
 * Looks up objects by an attribute against a model database, returning either a cached answer or
 * the result of a freshly run query. invoke tries five alternatives in order inside the labelled
 * block matched1_32. Each alternative first runs is$Model$Database and query$Cache$Get with the
 * nk, ck and vk terms. On a miss it builds a query through object$With$Att$Q, wraps it in a fixed
 * list and runs it with execute$Query$Flushed. A result shaped as a pair whose first component
 * starts with a four-element row goes through four lifted steps; otherwise the single lifted534
 * step is applied to the raw result. The first alternative to yield a term wins, and only a
 * failure in the fifth makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * A strategy with no fields of its own; all per-call state lives in locals and in TermReference
 * cells created inside invoke, so the shared instance can be reused between calls.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4(); 

  /**
   * ck, nk and vk are forwarded to the cache lookup, the query builder and several lifted steps,
   * while o_682 reaches only object$With$Att$Q. A null return means failure, and it happens only
   * from the fifth alternative.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ck, IStrategoTerm nk, IStrategoTerm vk, IStrategoTerm o_682) { 
    ITermFactory termFactory = context.getFactory(); 
    // The three term arguments are boxed in TermReference cells so that the same cells can be
    // given to lifted530, lifted541, lifted552, lifted563 and lifted574, which receive them as
    // fields rather than as call arguments.
    TermReference l_682 = new TermReference(ck); 
    TermReference m_682 = new TermReference(nk); 
    TermReference n_682 = new TermReference(vk); 
    // Pushes a frame named after the strategy. Every exit below pops it: popOnSuccess after the
    // labelled block, and popOnFailure before each null return in the fifth alternative.
    context.push("findObjectWithAttribute_0_4"); 
    // Used by the first alternative to put term back when it gives up. Later alternatives save
    // their own copies, which hold the same value because each failing alternative restores term
    // before the next one starts.
    IStrategoTerm rootTerm = term; 
    
    // Each alternative first tries the query cache and otherwise runs the query itself;
    // a failing alternative restores the input term before the next one is tried.
    matched1_32:
    {
      /* 1 */
      { 
        // Fresh, unbound cells for this alternative. e_277 will capture the first element and
        // d_277 the second element of the first row of the query result, and both are then passed
        // to lifted528.
        TermReference d_277 = new TermReference(); 
        TermReference e_277 = new TermReference(); 
        
        // Saved because is$Model$Database and query$Cache$Get overwrite term, and the query path
        // below must start again from the caller's input.
        IStrategoTerm branchTerm1 = term; 
        IStrategoTerm h_277 = null; 
        IStrategoTerm j_277 = null; 
        
        // Guard for the cache path: is$Model$Database must succeed on the input. Its result, kept
        // in j_277, becomes the second component of the returned pair.
        term = is$Model$Database_0_0.instance.invoke(context, term); 
        if(term != null)
        { 
          j_277 = term; 
          // The cache is consulted only when the nk argument is non-null; with a null nk the code
          // goes straight to building and running the query.
          if(m_682.value != null)
          {
            // Arguments are passed as nk, ck, vk, which is not the parameter order of invoke. A
            // null result counts as a cache miss and falls through to the query path.
            term = query$Cache$Get_0_2.instance.invoke(context, m_682.value, l_682.value, n_682.value); 
            if(term != null)
            { 
              h_277 = term; 
              term = j_277; 
              // On a cache hit the answer is wrapped as a one-element list and paired with the
              // database term. For a cached value C on database D, the result is the tuple ([C],
              // D), with the same two-component layout that the pattern below expects from an
              // executed query.
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(h_277, (IStrategoList) editor_2.constNil0), term}); 
              break matched1_32;
            } 
          }
        } 
        // Reached on a cache miss, a null nk or a non-database input. term is reset so that the
        // query is built from the original input, not from the database or cache result.
        term = branchTerm1; 
        
        {
          IStrategoTerm o_277 = null; 
          IStrategoTerm s_277 = null; 
          
          // o_277 is the term the query runs against and s_277 the term it is built from; both
          // hold the same input.
          o_277 = term; 
          s_277 = term; 
          
          // Builds the query from the input, the three term arguments, o_682 and the constant
          // const82. A null result skips the rest of this alternative.
          term = object$With$Att$Q_0_5.instance.invoke(context, s_277, l_682.value, m_682.value, n_682.value, o_682, editor_2.const82); 
          if(term != null)
          { 
            // The list holds const86, const85 and const84, then the built query, then the elements
            // of constCons22. execute$Query$Flushed receives this list together with the original
            // input.
            term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons22)))); 
            term = execute$Query$Flushed_0_1.instance.invoke(context, o_277, term); 
            if(term != null)
            { 
              // The raw query result is kept so that the fallback at the end of this alternative
              // starts from it, even after a partial match or a failed lifted step has changed
              // term.
              IStrategoTerm queryResult1 = term; 
              
              match1_38:{
                // The pattern is a two-component tuple whose first component is a non-empty list,
                // and the head of that list must itself be a list of exactly four elements. Any
                // mismatch breaks out of match1_38 to the fallback.
                if(term.getTermType() == IStrategoTerm.TUPLE)
                { 
                  if(term.getSubtermCount() == 2)
                  { 
                    IStrategoTerm arg307 = term.getSubterm(0); 
                    if(arg307.getTermType() == IStrategoTerm.LIST)
                    { 
                      if(!((IStrategoList)arg307).isEmpty())
                      { 
                        IStrategoTerm arg308 = ((IStrategoList)arg307).head(); 
                        if(arg308.getTermType() == IStrategoTerm.LIST)
                        { 
                          if(!((IStrategoList)arg308).isEmpty())
                          { 
                            // e_277 is fresh for this alternative, so the row's first element is
                            // normally just bound here. The else branch compares with an existing
                            // binding, by reference first and then with match.
                            if(e_277.value == null)
                            { 
                              e_277.value = ((IStrategoList)arg308).head(); 
                            } 
                            else 
                            if(e_277.value != ((IStrategoList)arg308).head())
                            { 
                              if(!e_277.value.match(((IStrategoList)arg308).head())) break match1_38; 
                            } 
                            IStrategoTerm arg309 = ((IStrategoList)arg308).tail(); 
                            if(arg309.getTermType() == IStrategoTerm.LIST)
                            { 
                              if(!((IStrategoList)arg309).isEmpty())
                              { 
                                // The same bind-or-compare rule applies to the row's second
                                // element, which is stored in d_277.
                                if(d_277.value == null)
                                { 
                                  d_277.value = ((IStrategoList)arg309).head(); 
                                } 
                                else 
                                if(d_277.value != ((IStrategoList)arg309).head())
                                { 
                                  if(!d_277.value.match(((IStrategoList)arg309).head())) break match1_38; 
                                } 
                                IStrategoTerm arg310 = ((IStrategoList)arg309).tail(); 
                                if(arg310.getTermType() == IStrategoTerm.LIST)
                                { 
                                  if(!((IStrategoList)arg310).isEmpty())
                                  { 
                                    // The third and fourth elements only need to exist and are not
                                    // bound. A row [a, b, c, d] binds e_277 to a and d_277 to b
                                    // and passes. [a, b, c] fails at this non-empty check, and [a,
                                    // b, c, d, e] fails at the final isEmpty test.
                                    IStrategoTerm arg312 = ((IStrategoList)arg310).tail(); 
                                    if(arg312.getTermType() == IStrategoTerm.LIST)
                                    { 
                                      if(!((IStrategoList)arg312).isEmpty())
                                      { 
                                        IStrategoTerm arg314 = ((IStrategoList)arg312).tail(); 
                                        if(arg314.getTermType() == IStrategoTerm.LIST)
                                        { 
                                          if(((IStrategoList)arg314).isEmpty())
                                          { 
                                            // Four steps run in sequence on the matched tuple,
                                            // each through _2_0 with a lifted strategy and _Id. A
                                            // null from any of them drops to the lifted534
                                            // fallback on the raw result.
                                            term = _2_0.instance.invoke(context, term, lifted525.instance, _Id.instance); 
                                            if(term != null)
                                            { 
                                              // lifted528 is created per call so that it can carry
                                              // this alternative's d_277 and e_277 cells, which
                                              // hold the row's first two elements.
                                              lifted528 lifted5280 = new lifted528();
                                              lifted5280.d_277 = d_277; 
                                              lifted5280.e_277 = e_277; 
                                              term = _2_0.instance.invoke(context, term, lifted5280, _Id.instance); 
                                              if(term != null)
                                              { 
                                                // lifted530 gets the cells wrapping ck, nk and vk,
                                                // the same values used for the cache lookup and the
                                                // query build.
                                                lifted530 lifted5300 = new lifted530();
                                                lifted5300.l_682 = l_682; 
                                                lifted5300.m_682 = m_682; 
                                                lifted5300.n_682 = n_682; 
                                                term = _2_0.instance.invoke(context, term, lifted5300, _Id.instance); 
                                                if(term != null)
                                                { 
                                                  // lifted532 is the last step in all five
                                                  // alternatives. Its success ends the whole strategy
                                                  // with the processed term.
                                                  term = _2_0.instance.invoke(context, term, lifted532.instance, _Id.instance); 
                                                  if(term != null) break matched1_32;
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
              
              // Fallback for a result that failed the pattern or one of the four steps: lifted534,
              // shared by all alternatives, is applied to the saved raw result. If it also fails,
              // this alternative gives up.
              term = _2_0.instance.invoke(context, queryResult1, lifted534.instance, _Id.instance); 
              if(term != null) break matched1_32;
            } 
          } 
        } 
        // Restores the original input so that the second alternative sees the same term this one
        // did.
        term = rootTerm; 
      } 
      
      /* 2 */
      { 
        // branchTerm2 and branchTerm3 hold the same input. The first restores term if this whole
        // alternative fails; the second restores it between the cache path and the query path.
        IStrategoTerm branchTerm2 = term; 
        
        // h_276 will receive the row's first element and f_276 its second, in the same roles as
        // e_277 and d_277 in the first alternative.
        TermReference f_276 = new TermReference(); 
        TermReference h_276 = new TermReference(); 
        
        IStrategoTerm branchTerm3 = term; 
        IStrategoTerm k_276 = null; 
        IStrategoTerm m_276 = null; 
        
        // This is the same database check and cache lookup as in the first alternative. A hit
        // returns ([cached], database) without running any query.
        term = is$Model$Database_0_0.instance.invoke(context, term); 
        if(term != null)
        { 
          m_276 = term; 
          if(m_682.value != null)
          {
            term = query$Cache$Get_0_2.instance.invoke(context, m_682.value, l_682.value, n_682.value); 
            if(term != null)
            { 
              k_276 = term; 
              term = m_276; 
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(k_276, (IStrategoList) editor_2.constNil0), term}); 
              break matched1_32;
            } 
          }
        } 
        // Restores the input so that object$With$Att$Q and execute$Query$Flushed below get the
        // caller's term, not the database term.
        term = branchTerm3; 
        
        {
          IStrategoTerm p_276 = null; 
          IStrategoTerm t_276 = null; 
          
          p_276 = term; 
          t_276 = term; 
          
          // Same query construction and execution as the first alternative; only the lifted steps
          // applied to the result differ.
          term = object$With$Att$Q_0_5.instance.invoke(context, t_276, l_682.value, m_682.value, n_682.value, o_682, editor_2.const82); 
          if(term != null)
          { 
            term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons22)))); 
            term = execute$Query$Flushed_0_1.instance.invoke(context, p_276, term); 
            if(term != null)
            { 
              // Saved raw result for the lifted534 fallback, in case the pattern or a later step
              // fails.
              IStrategoTerm queryResult4 = term; 
              
              match2_38:{
                // Same shape test as match1_38: a pair whose first component's head is a
                // four-element row, binding h_276 and f_276 from its first two elements.
                if(term.getTermType() == IStrategoTerm.TUPLE)
                { 
                  if(term.getSubtermCount() == 2)
                  { 
                    IStrategoTerm arg323 = term.getSubterm(0); 
                    if(arg323.getTermType() == IStrategoTerm.LIST)
                    { 
                      if(!((IStrategoList)arg323).isEmpty())
                      { 
                        IStrategoTerm arg324 = ((IStrategoList)arg323).head(); 
                        if(arg324.getTermType() == IStrategoTerm.LIST)
                        { 
                          if(!((IStrategoList)arg324).isEmpty())
                          { 
                            if(h_276.value == null)
                            { 
                              h_276.value = ((IStrategoList)arg324).head(); 
                            } 
                            else 
                            if(h_276.value != ((IStrategoList)arg324).head())
                            { 
                              if(!h_276.value.match(((IStrategoList)arg324).head())) break match2_38; 
                            } 
                            IStrategoTerm arg325 = ((IStrategoList)arg324).tail(); 
                            if(arg325.getTermType() == IStrategoTerm.LIST)
                            { 
                              if(!((IStrategoList)arg325).isEmpty())
                              { 
                                if(f_276.value == null)
                                { 
                                  f_276.value = ((IStrategoList)arg325).head(); 
                                } 
                                else 
                                if(f_276.value != ((IStrategoList)arg325).head())
                                { 
                                  if(!f_276.value.match(((IStrategoList)arg325).head())) break match2_38; 
                                } 
                                IStrategoTerm arg326 = ((IStrategoList)arg325).tail(); 
                                if(arg326.getTermType() == IStrategoTerm.LIST)
                                { 
                                  if(!((IStrategoList)arg326).isEmpty())
                                  { 
                                    IStrategoTerm arg328 = ((IStrategoList)arg326).tail(); 
                                    if(arg328.getTermType() == IStrategoTerm.LIST)
                                    { 
                                      if(!((IStrategoList)arg328).isEmpty())
                                      { 
                                        IStrategoTerm arg330 = ((IStrategoList)arg328).tail(); 
                                        if(arg330.getTermType() == IStrategoTerm.LIST)
                                        { 
                                          if(((IStrategoList)arg330).isEmpty())
                                          { 
                                            // Processing here uses lifted536, lifted539 and
                                            // lifted541 in place of lifted525, lifted528 and
                                            // lifted530, and then the shared lifted532.
                                            term = _2_0.instance.invoke(context, term, lifted536.instance, _Id.instance); 
                                            if(term != null)
                                            { 
                                              // lifted539 receives the f_276 and h_276 cells bound
                                              // by the pattern above.
                                              lifted539 lifted5390 = new lifted539();
                                              lifted5390.f_276 = f_276; 
                                              lifted5390.h_276 = h_276; 
                                              term = _2_0.instance.invoke(context, term, lifted5390, _Id.instance); 
                                              if(term != null)
                                              { 
                                                // lifted541 gets the cells wrapping ck, nk and vk.
                                                lifted541 lifted5411 = new lifted541();
                                                lifted5411.l_682 = l_682; 
                                                lifted5411.m_682 = m_682; 
                                                lifted5411.n_682 = n_682; 
                                                term = _2_0.instance.invoke(context, term, lifted5411, _Id.instance); 
                                                if(term != null)
                                                { 
                                                  term = _2_0.instance.invoke(context, term, lifted532.instance, _Id.instance); 
                                                  if(term != null) break matched1_32;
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
              
              // Same lifted534 fallback as before, applied to queryResult4 rather than to any
              // partly processed term.
              term = _2_0.instance.invoke(context, queryResult4, lifted534.instance, _Id.instance); 
              if(term != null) break matched1_32;
            } 
          } 
        } 
        // When this alternative fails, term goes back to its value on entry, ready for the third
        // alternative.
        term = branchTerm2; 
      } 
      
      /* 3 */
      { 
        IStrategoTerm branchTerm4 = term; 
        
        // u_274 will receive the row's first element and s_274 its second.
        TermReference s_274 = new TermReference(); 
        TermReference u_274 = new TermReference(); 
        
        IStrategoTerm branchTerm5 = term; 
        IStrategoTerm b_275 = null; 
        IStrategoTerm d_275 = null; 
        
        // Cache path again: it runs only for a database input and a non-null nk, and a hit breaks
        // straight out of matched1_32.
        term = is$Model$Database_0_0.instance.invoke(context, term); 
        if(term != null)
        { 
          d_275 = term; 
          if(m_682.value != null)
          {
            term = query$Cache$Get_0_2.instance.invoke(context, m_682.value, l_682.value, n_682.value); 
            if(term != null)
            { 
              b_275 = term; 
              term = d_275; 
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(b_275, (IStrategoList) editor_2.constNil0), term}); 
              break matched1_32;
            } 
          }
        } 
        // A miss restores the input before the query path starts.
        term = branchTerm5; 
        
        {
          IStrategoTerm g_275 = null; 
          IStrategoTerm v_275 = null; 
          
          g_275 = term; 
          v_275 = term; 
          
          // Query build and execution follow the same sequence as in the earlier alternatives,
          // with g_275 as the term the query runs against.
          term = object$With$Att$Q_0_5.instance.invoke(context, v_275, l_682.value, m_682.value, n_682.value, o_682, editor_2.const82); 
          if(term != null)
          { 
            term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons22)))); 
            term = execute$Query$Flushed_0_1.instance.invoke(context, g_275, term); 
            if(term != null)
            { 
              IStrategoTerm queryResult5 = term; 
              
              // Binds u_274 and s_274 from a four-element first row, or breaks out to the
              // fallback.
              match3_38:{
                if(term.getTermType() == IStrategoTerm.TUPLE)
                { 
                  if(term.getSubtermCount() == 2)
                  { 
                    IStrategoTerm arg339 = term.getSubterm(0); 
                    if(arg339.getTermType() == IStrategoTerm.LIST)
                    { 
                      if(!((IStrategoList)arg339).isEmpty())
                      { 
                        IStrategoTerm arg340 = ((IStrategoList)arg339).head(); 
                        if(arg340.getTermType() == IStrategoTerm.LIST)
                        { 
                          if(!((IStrategoList)arg340).isEmpty())
                          { 
                            if(u_274.value == null)
                            { 
                              u_274.value = ((IStrategoList)arg340).head(); 
                            } 
                            else 
                            if(u_274.value != ((IStrategoList)arg340).head())
                            { 
                              if(!u_274.value.match(((IStrategoList)arg340).head())) break match3_38; 
                            } 
                            IStrategoTerm arg341 = ((IStrategoList)arg340).tail(); 
                            if(arg341.getTermType() == IStrategoTerm.LIST)
                            { 
                              if(!((IStrategoList)arg341).isEmpty())
                              { 
                                if(s_274.value == null)
                                { 
                                  s_274.value = ((IStrategoList)arg341).head(); 
                                } 
                                else 
                                if(s_274.value != ((IStrategoList)arg341).head())
                                { 
                                  if(!s_274.value.match(((IStrategoList)arg341).head())) break match3_38; 
                                } 
                                IStrategoTerm arg342 = ((IStrategoList)arg341).tail(); 
                                if(arg342.getTermType() == IStrategoTerm.LIST)
                                { 
                                  if(!((IStrategoList)arg342).isEmpty())
                                  { 
                                    IStrategoTerm arg344 = ((IStrategoList)arg342).tail(); 
                                    if(arg344.getTermType() == IStrategoTerm.LIST)
                                    { 
                                      if(!((IStrategoList)arg344).isEmpty())
                                      { 
                                        IStrategoTerm arg346 = ((IStrategoList)arg344).tail(); 
                                        if(arg346.getTermType() == IStrategoTerm.LIST)
                                        { 
                                          if(((IStrategoList)arg346).isEmpty())
                                          { 
                                            // This alternative's steps are lifted547, then
                                            // lifted550 with the bound cells, then lifted552 with
                                            // the argument cells, and finally lifted532.
                                            term = _2_0.instance.invoke(context, term, lifted547.instance, _Id.instance); 
                                            if(term != null)
                                            { 
                                              // lifted550 is fresh so that it holds this call's
                                              // s_274 and u_274.
                                              lifted550 lifted5500 = new lifted550();
                                              lifted5500.s_274 = s_274; 
                                              lifted5500.u_274 = u_274; 
                                              term = _2_0.instance.invoke(context, term, lifted5500, _Id.instance); 
                                              if(term != null)
                                              { 
                                                lifted552 lifted5520 = new lifted552();
                                                lifted5520.l_682 = l_682; 
                                                lifted5520.m_682 = m_682; 
                                                lifted5520.n_682 = n_682; 
                                                term = _2_0.instance.invoke(context, term, lifted5520, _Id.instance); 
                                                if(term != null)
                                                { 
                                                  term = _2_0.instance.invoke(context, term, lifted532.instance, _Id.instance); 
                                                  if(term != null) break matched1_32;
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
              
              // Fallback on the raw queryResult5; success ends the strategy here.
              term = _2_0.instance.invoke(context, queryResult5, lifted534.instance, _Id.instance); 
              if(term != null) break matched1_32;
            } 
          } 
        } 
        // Restores the entry term for the fourth alternative.
        term = branchTerm4; 
      } 
      
      /* 4 */
      { 
        IStrategoTerm branchTerm6 = term; 
        
        // l_273 will receive the row's first element and j_273 its second.
        TermReference j_273 = new TermReference(); 
        TermReference l_273 = new TermReference(); 
        
        IStrategoTerm branchTerm7 = term; 
        IStrategoTerm o_273 = null; 
        IStrategoTerm s_273 = null; 
        
        // Cache path again: database check, non-null nk, then query$Cache$Get with nk, ck and vk.
        term = is$Model$Database_0_0.instance.invoke(context, term); 
        if(term != null)
        { 
          s_273 = term; 
          if(m_682.value != null)
          {
            term = query$Cache$Get_0_2.instance.invoke(context, m_682.value, l_682.value, n_682.value); 
            if(term != null)
            { 
              o_273 = term; 
              term = s_273; 
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(o_273, (IStrategoList) editor_2.constNil0), term}); 
              break matched1_32;
            } 
          }
        } 
        term = branchTerm7; 
        
        {
          IStrategoTerm v_273 = null; 
          IStrategoTerm a_274 = null; 
          
          v_273 = term; 
          a_274 = term; 
          
          // Query path again, built from a_274 and run against v_273, both the caller's input.
          term = object$With$Att$Q_0_5.instance.invoke(context, a_274, l_682.value, m_682.value, n_682.value, o_682, editor_2.const82); 
          if(term != null)
          { 
            term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons22)))); 
            term = execute$Query$Flushed_0_1.instance.invoke(context, v_273, term); 
            if(term != null)
            { 
              IStrategoTerm queryResult2 = term; 
              
              // Binds l_273 and j_273 when the first row has exactly four elements.
              match4_38:{
                if(term.getTermType() == IStrategoTerm.TUPLE)
                { 
                  if(term.getSubtermCount() == 2)
                  { 
                    IStrategoTerm arg355 = term.getSubterm(0); 
                    if(arg355.getTermType() == IStrategoTerm.LIST)
                    { 
                      if(!((IStrategoList)arg355).isEmpty())
                      { 
                        IStrategoTerm arg356 = ((IStrategoList)arg355).head(); 
                        if(arg356.getTermType() == IStrategoTerm.LIST)
                        { 
                          if(!((IStrategoList)arg356).isEmpty())
                          { 
                            if(l_273.value == null)
                            { 
                              l_273.value = ((IStrategoList)arg356).head(); 
                            } 
                            else 
                            if(l_273.value != ((IStrategoList)arg356).head())
                            { 
                              if(!l_273.value.match(((IStrategoList)arg356).head())) break match4_38; 
                            } 
                            IStrategoTerm arg357 = ((IStrategoList)arg356).tail(); 
                            if(arg357.getTermType() == IStrategoTerm.LIST)
                            { 
                              if(!((IStrategoList)arg357).isEmpty())
                              { 
                                if(j_273.value == null)
                                { 
                                  j_273.value = ((IStrategoList)arg357).head(); 
                                } 
                                else 
                                if(j_273.value != ((IStrategoList)arg357).head())
                                { 
                                  if(!j_273.value.match(((IStrategoList)arg357).head())) break match4_38; 
                                } 
                                IStrategoTerm arg358 = ((IStrategoList)arg357).tail(); 
                                if(arg358.getTermType() == IStrategoTerm.LIST)
                                { 
                                  if(!((IStrategoList)arg358).isEmpty())
                                  { 
                                    IStrategoTerm arg360 = ((IStrategoList)arg358).tail(); 
                                    if(arg360.getTermType() == IStrategoTerm.LIST)
                                    { 
                                      if(!((IStrategoList)arg360).isEmpty())
                                      { 
                                        IStrategoTerm arg362 = ((IStrategoList)arg360).tail(); 
                                        if(arg362.getTermType() == IStrategoTerm.LIST)
                                        { 
                                          if(((IStrategoList)arg362).isEmpty())
                                          { 
                                            // Steps here are lifted558, lifted561 with the bound
                                            // cells, and lifted563 with the argument cells, before
                                            // the shared lifted532.
                                            term = _2_0.instance.invoke(context, term, lifted558.instance, _Id.instance); 
                                            if(term != null)
                                            { 
                                              lifted561 lifted5611 = new lifted561();
                                              lifted5611.j_273 = j_273; 
                                              lifted5611.l_273 = l_273; 
                                              term = _2_0.instance.invoke(context, term, lifted5611, _Id.instance); 
                                              if(term != null)
                                              { 
                                                lifted563 lifted5630 = new lifted563();
                                                lifted5630.l_682 = l_682; 
                                                lifted5630.m_682 = m_682; 
                                                lifted5630.n_682 = n_682; 
                                                term = _2_0.instance.invoke(context, term, lifted5630, _Id.instance); 
                                                if(term != null)
                                                { 
                                                  term = _2_0.instance.invoke(context, term, lifted532.instance, _Id.instance); 
                                                  if(term != null) break matched1_32;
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
              
              // Fallback on queryResult2 with the shared lifted534.
              term = _2_0.instance.invoke(context, queryResult2, lifted534.instance, _Id.instance); 
              if(term != null) break matched1_32;
            } 
          } 
        } 
        // Restores the entry term for the last alternative.
        term = branchTerm6; 
      } 
      
      /* 5 */
      { 
        // e_272 will receive the row's first element and d_272 its second. No copy is saved for a
        // final restore, because any failure in this alternative ends the strategy.
        TermReference d_272 = new TermReference(); 
        TermReference e_272 = new TermReference(); 
        
        IStrategoTerm branchTerm8 = term; 
        IStrategoTerm i_272 = null; 
        IStrategoTerm k_272 = null; 
        
        // Same cache path; a hit still succeeds even though this is the last alternative.
        term = is$Model$Database_0_0.instance.invoke(context, term); 
        if(term != null)
        { 
          k_272 = term; 
          if(m_682.value != null)
          {
            term = query$Cache$Get_0_2.instance.invoke(context, m_682.value, l_682.value, n_682.value); 
            if(term != null)
            { 
              i_272 = term; 
              term = k_272; 
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(i_272, (IStrategoList) editor_2.constNil0), term}); 
              break matched1_32;
            } 
          }
        } 
        // A miss restores the input for the query path.
        term = branchTerm8; 
        
        IStrategoTerm p_272 = null; 
        IStrategoTerm v_272 = null; 
        
        p_272 = term; 
        v_272 = term; 
        
        term = object$With$Att$Q_0_5.instance.invoke(context, v_272, l_682.value, m_682.value, n_682.value, o_682, editor_2.const82); 
        // A failed query build now fails the whole strategy, so the context frame is popped before
        // returning null.
        if(term == null)
        {
          context.popOnFailure(); 
          return null;
        }
        term = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons22)))); 
        term = execute$Query$Flushed_0_1.instance.invoke(context, p_272, term); 
        // A failed query execution likewise pops the frame and returns null.
        if(term == null)
        {
          context.popOnFailure(); 
          return null;
        }
        // Kept so that the final fallback can start from the raw result.
        IStrategoTerm queryResult3 = term; 
        
        // Same four-element row pattern; a mismatch here still leaves the lifted534 fallback
        // below.
        match5_38:{
          if(term.getTermType() == IStrategoTerm.TUPLE)
          { 
            if(term.getSubtermCount() == 2)
            { 
              IStrategoTerm arg371 = term.getSubterm(0); 
              if(arg371.getTermType() == IStrategoTerm.LIST)
              { 
                if(!((IStrategoList)arg371).isEmpty())
                { 
                  IStrategoTerm arg372 = ((IStrategoList)arg371).head(); 
                  if(arg372.getTermType() == IStrategoTerm.LIST)
                  { 
                    if(!((IStrategoList)arg372).isEmpty())
                    { 
                      if(e_272.value == null)
                      { 
                        e_272.value = ((IStrategoList)arg372).head(); 
                      } 
                      else 
                      if(e_272.value != ((IStrategoList)arg372).head())
                      { 
                        if(!e_272.value.match(((IStrategoList)arg372).head())) break match5_38; 
                      } 
                      IStrategoTerm arg373 = ((IStrategoList)arg372).tail(); 
                      if(arg373.getTermType() == IStrategoTerm.LIST)
                      { 
                        if(!((IStrategoList)arg373).isEmpty())
                        { 
                          if(d_272.value == null)
                          { 
                            d_272.value = ((IStrategoList)arg373).head(); 
                          } 
                          else 
                          if(d_272.value != ((IStrategoList)arg373).head())
                          { 
                            if(!d_272.value.match(((IStrategoList)arg373).head())) break match5_38; 
                          } 
                          IStrategoTerm arg374 = ((IStrategoList)arg373).tail(); 
                          if(arg374.getTermType() == IStrategoTerm.LIST)
                          { 
                            if(!((IStrategoList)arg374).isEmpty())
                            { 
                              IStrategoTerm arg376 = ((IStrategoList)arg374).tail(); 
                              if(arg376.getTermType() == IStrategoTerm.LIST)
                              { 
                                if(!((IStrategoList)arg376).isEmpty())
                                { 
                                  IStrategoTerm arg378 = ((IStrategoList)arg376).tail(); 
                                  if(arg378.getTermType() == IStrategoTerm.LIST)
                                  { 
                                    if(((IStrategoList)arg378).isEmpty())
                                    { 
                                      // Steps here are lifted569, lifted572 with d_272 and e_272,
                                      // lifted574 with the argument cells, and lifted532.
                                      term = _2_0.instance.invoke(context, term, lifted569.instance, _Id.instance); 
                                      if(term != null)
                                      { 
                                        lifted572 lifted5720 = new lifted572();
                                        lifted5720.d_272 = d_272; 
                                        lifted5720.e_272 = e_272; 
                                        term = _2_0.instance.invoke(context, term, lifted5720, _Id.instance); 
                                        if(term != null)
                                        { 
                                          lifted574 lifted5740 = new lifted574();
                                          lifted5740.l_682 = l_682; 
                                          lifted5740.m_682 = m_682; 
                                          lifted5740.n_682 = n_682; 
                                          term = _2_0.instance.invoke(context, term, lifted5740, _Id.instance); 
                                          if(term != null)
                                          { 
                                            term = _2_0.instance.invoke(context, term, lifted532.instance, _Id.instance); 
                                            if(term != null) break matched1_32;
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
        
        // Last chance: if lifted534 also fails on the raw result, the strategy fails.
        term = _2_0.instance.invoke(context, queryResult3, lifted534.instance, _Id.instance); 
        if(term == null)
        {
          context.popOnFailure(); 
          return null;
        }
      } 
    }
    // Reached by every break out of matched1_32, whether from a cache hit, a fully processed
    // result or a successful fallback in any alternative.
    context.popOnSuccess(); 
    return term;
  } 
}
