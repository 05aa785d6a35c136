package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class mmt2sql_0_1_fragment_0 extends Strategy 
{ 
  
  TermReference inputRef;
  TermReference inputText;
  TermReference searchText;
  TermReference replaceText;
  TermReference ruleRef;
  TermReference typeRef;
  TermReference nameRef;
  TermReference lengthRef;
  TermReference valueRef;
  TermReference keyRef;
  TermReference tableRef;
  TermReference schemaRef;
  TermReference idRef;
  TermReference titleRef;
  TermReference descriptionRef;
  TermReference sizeRef;
  TermReference kindRef;
  TermReference flagRef;
  TermReference resultRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm fallback = null;
    IStrategoTerm failed = null;
    IStrategoTerm frames = null;
    IStrategoTerm ruleTerm = null;
    IStrategoTerm keyText = null;
    IStrategoTerm typeText = null;
    IStrategoTerm keyText2 = null;
    IStrategoTerm nameText = null;
    IStrategoTerm tableText = null;
    IStrategoTerm valueText = null;
    IStrategoTerm lengthText = null;
    IStrategoTerm keyText3 = null;
    IStrategoTerm valueText2 = null;
    IStrategoTerm keyText4 = null;
    IStrategoTerm tableText2 = null;
    IStrategoTerm schemaText = null;
    if (valueRef.value != null)
    { term = valueRef.value;
      // Convert to a string, or report the failure with the current stack trace
      fallback = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = fallback;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = fallback;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = fallback;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = fallback;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
              { frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                if (term == null)
                  return null;
              }
              else return null;
            }
          }
        }
      }
      if (inputRef.value == null)
        inputRef.value = term;
      else if (inputRef.value != term && !inputRef.value.match(term))
        return null;
      term = editor_2.const6;
      if (searchText.value == null)
        searchText.value = term;
      else if (searchText.value != term && !searchText.value.match(term))
        return null;
      if (inputRef.value != null)
      { term = inputRef.value;
        if (inputText.value == null)
          inputText.value = term;
        else if (inputText.value != term && !inputText.value.match(term))
          return null;
        term = editor_2.const314;
        if (replaceText.value == null)
          replaceText.value = term;
        else if (replaceText.value != term && !replaceText.value.match(term))
          return null;
        if (inputText.value != null)
        { term = string_replace_0_2.instance.invoke(context, inputText.value, searchText.value, replaceText.value);
          if (term != null)
          { if (resultRef.value == null)
              resultRef.value = term;
            else if (resultRef.value != term && !resultRef.value.match(term))
              return null;
            if (ruleRef.value != null)
            { term = ruleRef.value;
              ruleTerm = ruleRef.value;
              if (keyRef.value != null)
              { term = keyRef.value;
                fallback = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                { term = fallback;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  { term = fallback;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = fallback;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { term = fallback;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        { frames = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                          if (term == null)
                            return null;
                        }
                        else return null;
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                if (term != null)
                { keyText = term;
                  term = ruleTerm;
                  if (typeRef.value != null)
                  { term = typeRef.value;
                    fallback = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = fallback;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { term = fallback;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        { term = fallback;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          { term = fallback;
                            failed = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            { frames = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                              if (term == null)
                                return null;
                            }
                            else return null;
                          }
                        }
                      }
                    }
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const286);
                    if (term != null)
                    { typeText = term;
                      term = ruleTerm;
                      if (keyRef.value != null)
                      { term = keyRef.value;
                        fallback = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        { term = fallback;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          { term = fallback;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            { term = fallback;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { term = fallback;
                                failed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                { frames = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                  if (term == null)
                                    return null;
                                }
                                else return null;
                              }
                            }
                          }
                        }
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const294);
                        if (term != null)
                        { keyText2 = term;
                          term = ruleTerm;
                          if (nameRef.value != null)
                          { term = nameRef.value;
                            fallback = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            { term = fallback;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { term = fallback;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                { term = fallback;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { term = fallback;
                                    failed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    { frames = ((IStrategoList)term).tail();
                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                      if (term == null)
                                        return null;
                                    }
                                    else return null;
                                  }
                                }
                              }
                            }
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const315);
                            if (term != null)
                            { nameText = term;
                              term = ruleTerm;
                              if (tableRef.value != null)
                              { term = tableRef.value;
                                fallback = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                { term = fallback;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { term = fallback;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { term = fallback;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { term = fallback;
                                        failed = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        { frames = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                          if (term == null)
                                            return null;
                                        }
                                        else return null;
                                      }
                                    }
                                  }
                                }
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const316);
                                if (term != null)
                                { tableText = term;
                                  term = ruleTerm;
                                  if (valueRef.value != null)
                                  { term = valueRef.value;
                                    fallback = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { term = fallback;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { term = fallback;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { term = fallback;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { term = fallback;
                                            failed = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            { frames = ((IStrategoList)term).tail();
                                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                              if (term == null)
                                                return null;
                                            }
                                            else return null;
                                          }
                                        }
                                      }
                                    }
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const194);
                                    if (term != null)
                                    { valueText = term;
                                      term = ruleTerm;
                                      if (lengthRef.value != null)
                                      { term = lengthRef.value;
                                        fallback = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { term = fallback;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { term = fallback;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { term = fallback;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { term = fallback;
                                                failed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                { frames = ((IStrategoList)term).tail();
                                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                  if (term == null)
                                                    return null;
                                                }
                                                else return null;
                                              }
                                            }
                                          }
                                        }
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const317);
                                        if (term != null)
                                        { lengthText = term;
                                          term = ruleTerm;
                                          if (keyRef.value != null)
                                          { term = keyRef.value;
                                            fallback = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { term = fallback;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { term = fallback;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { term = fallback;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  { term = fallback;
                                                    failed = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    { frames = ((IStrategoList)term).tail();
                                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                      if (term == null)
                                                        return null;
                                                    }
                                                    else return null;
                                                  }
                                                }
                                              }
                                            }
                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                            if (term != null)
                                            { keyText3 = term;
                                              term = ruleTerm;
                                              if (valueRef.value != null)
                                              { term = valueRef.value;
                                                fallback = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { term = fallback;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  { term = fallback;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null)
                                                    { term = fallback;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      { term = fallback;
                                                        failed = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                        { frames = ((IStrategoList)term).tail();
                                                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                          if (term == null)
                                                            return null;
                                                        }
                                                        else return null;
                                                      }
                                                    }
                                                  }
                                                }
                                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                                if (term != null)
                                                { valueText2 = term;
                                                  term = ruleTerm;
                                                  if (keyRef.value != null)
                                                  { term = keyRef.value;
                                                    fallback = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null)
                                                    { term = fallback;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      { term = fallback;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        { term = fallback;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          { term = fallback;
                                                            failed = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                            { frames = ((IStrategoList)term).tail();
                                                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                              if (term == null)
                                                                return null;
                                                            }
                                                            else return null;
                                                          }
                                                        }
                                                      }
                                                    }
                                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                                    if (term != null)
                                                    { keyText4 = term;
                                                      term = ruleTerm;
                                                      if (tableRef.value != null)
                                                      { term = tableRef.value;
                                                        fallback = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        { term = fallback;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          { term = fallback;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            { term = fallback;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              { term = fallback;
                                                                failed = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                                { frames = ((IStrategoList)term).tail();
                                                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                                  if (term == null)
                                                                    return null;
                                                                }
                                                                else return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const302);
                                                        if (term != null)
                                                        { tableText2 = term;
                                                          term = ruleTerm;
                                                          if (schemaRef.value != null)
                                                          { term = schemaRef.value;
                                                            fallback = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            { term = fallback;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              { term = fallback;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                { term = fallback;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  { term = fallback;
                                                                    failed = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                                    { frames = ((IStrategoList)term).tail();
                                                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                                      if (term == null)
                                                                        return null;
                                                                    }
                                                                    else return null;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const318);
                                                            if (term != null)
                                                            { schemaText = term;
                                                              term = ruleTerm;
                                                              if (idRef.value != null && titleRef.value != null && descriptionRef.value != null && sizeRef.value != null && kindRef.value != null && flagRef.value != null && resultRef.value != null)
                                                              { term = termFactory.makeListCons(editor_2.const336, termFactory.makeListCons(idRef.value, termFactory.makeListCons(editor_2.const335, termFactory.makeListCons(titleRef.value, termFactory.makeListCons(editor_2.const334, termFactory.makeListCons(descriptionRef.value, termFactory.makeListCons(editor_2.const333, termFactory.makeListCons(sizeRef.value, termFactory.makeListCons(editor_2.const332, termFactory.makeListCons(kindRef.value, termFactory.makeListCons(editor_2.const331, termFactory.makeListCons(flagRef.value, termFactory.makeListCons(editor_2.const330, termFactory.makeListCons(resultRef.value, termFactory.makeListCons(editor_2.const329, termFactory.makeListCons(keyText, termFactory.makeListCons(editor_2.const328, termFactory.makeListCons(typeText, termFactory.makeListCons(editor_2.const327, termFactory.makeListCons(keyText2, termFactory.makeListCons(editor_2.const326, termFactory.makeListCons(nameText, termFactory.makeListCons(editor_2.const325, termFactory.makeListCons(tableText, termFactory.makeListCons(editor_2.const324, termFactory.makeListCons(valueText, termFactory.makeListCons(editor_2.const323, termFactory.makeListCons(lengthText, termFactory.makeListCons(editor_2.const322, termFactory.makeListCons(keyText3, termFactory.makeListCons(editor_2.const321, termFactory.makeListCons(valueText2, termFactory.makeListCons(editor_2.const320, termFactory.makeListCons(keyText4, termFactory.makeListCons(editor_2.const319, termFactory.makeListCons(tableText2, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(schemaText, (IStrategoList) editor_2.constCons19))))))))))))))))))))))))))))))))))))));
                                                                return term; }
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
    return null;
  }
}
