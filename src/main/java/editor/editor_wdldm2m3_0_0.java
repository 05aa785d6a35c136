/*
 * Loads the application for an edited file and returns it as the model, paired with a file name
 * string built from three parts: the directory of the file, the application root and the
 * application name. The input 5-tuple supplies the file path as its fourth element and the options
 * as its fifth. Properties come from the whole tuple, the source directory from options and path,
 * and the application from both. Each file-name part is coerced to a string and passed through
 * string-replace before the parts are concatenated. When the main chain fails it ends in
 * report-with-failure on the original tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * Shared singleton with no state of its own: every working value lives in locals of invoke.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  /**
   * Succeeds only for a 5-tuple input whose chain reaches break done, the single path that sets
   * both result and model.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every return pops this frame, whether the strategy succeeds or fails.
    context.push("editor_wdldm2m3_0_0");
    // These values sit outside the labelled blocks because the final check reads them; null marks
    // a step that was not reached.
    IStrategoTerm options = null;
    IStrategoTerm model = null;
    IStrategoTerm filename = null;
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    // Other input shapes skip the whole chain and the failure report, and fail at the end.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      filename = term.getSubterm(3);
      options = term.getSubterm(4);
      input = term;
      // backtrack keeps the original tuple for the failure report, since term is overwritten step
      // by step.
      IStrategoTerm backtrack = term;
      IStrategoTerm app = null;
      IStrategoTerm properties = null;
      IStrategoTerm dirResult = null;
      IStrategoTerm modelTerm = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirInput = null;
      IStrategoTerm rootResult = null;
      IStrategoTerm appTerm = null;
      IStrategoTerm rootPattern = null;
      IStrategoTerm rootString = null;
      IStrategoTerm rootInput = null;
      IStrategoTerm namePattern = null;
      IStrategoTerm nameString = null;
      IStrategoTerm nameInput = null;
      // A null here skips the guarded chain and goes directly to the failure report.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // break done bypasses the report; leaving report by break, or by falling out of the nested
      // ifs, runs it.
      done:
      {
        report:
        {
          if(term != null)
          {
            properties = term;
            // get-source-dir receives the pair (options, file path) taken from the fifth and
            // fourth tuple elements.
            term = termFactory.makeTuple(new IStrategoTerm[]{options, filename});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // get-app runs on the properties, with the source directory as its term argument.
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                app = term;
                // The loaded application itself becomes the returned model; no conversion sits
                // between loading and building the file name.
                term = app;
                if(term != null)
                {
                  model = term;
                  // modelTerm is the term that the root lookup and, through appTerm, the name
                  // lookup start from.
                  modelTerm = term;
                  // The directory part of the file path is the first file-name part.
                  term = dirname_0_0.instance.invoke(context, filename);
                  if(term != null)
                  {
                    // Coerce to a string: concat-strings, is-string, int-to-string, real-to-string, else report failure
                    IStrategoTerm dirBeforeConcat = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      // concat-strings failed with null, so the ladder restores the dirname result
                      // before trying is-string; each later rung restores the value the same way.
                      term = dirBeforeConcat;
                      IStrategoTerm dirBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = dirBeforeIsString;
                        IStrategoTerm dirBeforeIntToString = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = dirBeforeIntToString;
                          IStrategoTerm dirBeforeRealToString = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = dirBeforeRealToString;
                            IStrategoTerm dirFailed = null;
                            IStrategoTerm dirFrames = null;
                            IStrategoTerm dirReportFrames = null;
                            dirFailed = term;
                            // Frame names are needed only to report a value that none of the
                            // conversions could turn into a string.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // A null, non-list or empty frame list leaves by break report, to the
                            // generic failure report.
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break report;
                            }
                            // After tail drops the first frame name, report-failure gets the rest
                            // with message const513 and the unconverted value.
                            dirFrames = ((IStrategoList)term).tail();
                            dirReportFrames = dirFrames;
                            term = report_failure_0_2.instance.invoke(context, dirReportFrames, editor_2.const513, dirFailed);
                            // Only a null from report-failure ends the chain; a returned term is
                            // used as the directory string.
                            if(term == null)
                            {
                              break report;
                            }
                          }
                        }
                      }
                    }
                    dirString = term;
                    dirPattern = editor_2.const6;
                    dirInput = dirString;
                    term = string_replace_0_2.instance.invoke(context, dirInput, dirPattern, editor_2.const6);
                    if(term != null)
                    {
                      // dirResult holds the first file-name part.
                      dirResult = term;
                      term = modelTerm;
                      // appTerm preserves the lookup input, because term is overwritten by the
                      // root lookup and its ladder.
                      appTerm = modelTerm;
                      // Second part: webdsl-app-root on the model, coerced by the same ladder,
                      // which reports with const513 when it fails.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm rootBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = rootBeforeConcat;
                          IStrategoTerm rootBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = rootBeforeIsString;
                            IStrategoTerm rootBeforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = rootBeforeIntToString;
                              IStrategoTerm rootBeforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = rootBeforeRealToString;
                                IStrategoTerm rootFailed = null;
                                IStrategoTerm rootFrames = null;
                                IStrategoTerm rootReportFrames = null;
                                rootFailed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break report;
                                }
                                rootFrames = ((IStrategoList)term).tail();
                                rootReportFrames = rootFrames;
                                term = report_failure_0_2.instance.invoke(context, rootReportFrames, editor_2.const513, rootFailed);
                                if(term == null)
                                {
                                  break report;
                                }
                              }
                            }
                          }
                        }
                        rootString = term;
                        rootPattern = editor_2.const6;
                        rootInput = rootString;
                        // string-replace with pattern const6 and replacement const7 yields
                        // rootResult.
                        term = string_replace_0_2.instance.invoke(context, rootInput, rootPattern, editor_2.const7);
                        if(term != null)
                        {
                          rootResult = term;
                          term = appTerm;
                          // The name lookup starts from appTerm, the model, not from the root
                          // string.
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm nameBeforeConcat = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = nameBeforeConcat;
                              IStrategoTerm nameBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = nameBeforeIsString;
                                IStrategoTerm nameBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = nameBeforeIntToString;
                                  IStrategoTerm nameBeforeRealToString = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = nameBeforeRealToString;
                                    IStrategoTerm nameFailed = null;
                                    IStrategoTerm nameFrames = null;
                                    IStrategoTerm nameReportFrames = null;
                                    nameFailed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break report;
                                    }
                                    nameFrames = ((IStrategoList)term).tail();
                                    nameReportFrames = nameFrames;
                                    term = report_failure_0_2.instance.invoke(context, nameReportFrames, editor_2.const513, nameFailed);
                                    if(term == null)
                                    {
                                      break report;
                                    }
                                  }
                                }
                              }
                            }
                            nameString = term;
                            namePattern = editor_2.const6;
                            nameInput = nameString;
                            // The converted name goes through string-replace with pattern const6
                            // and replacement const509, and becomes the last part.
                            term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const509);
                            if(term != null)
                            {
                              // Concatenates [dirResult, const9, rootResult, const9, name]
                              // followed by the elements of constCons1; parts d, r, n with
                              // separator s give d+s+r+s+n and then what constCons1 adds.
                              term = termFactory.makeListCons(dirResult, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(rootResult, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons1)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // An empty annotation list is set on the file name string, so it
                                // carries no annotations.
                                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                result = term;
                                // Leaving through done skips the failure report.
                                break done;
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
        // Reached by break report or by a null falling out of the nested ifs; the original tuple
        // is what gets reported.
        term = backtrack;
        IStrategoTerm failedInput = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportInput = null;
        failedInput = term;
        // If the frame names cannot be collected, the strategy fails with no report.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reportInput = failedInput;
        // Reports the original tuple with message const514; a null result fails immediately.
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const514, frameNames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Reached after break done, or after a report that returned a term, in which case result is
      // null and the check below fails.
      term = input;
      if(result != null && model != null)
      {
        // Returns the file name first and the model second.
        term = termFactory.makeTuple(new IStrategoTerm[]{result, model});
        context.popOnSuccess();
        return term;
      }
    }
    // Inputs that are not 5-tuples, and chains that leave result or model unset, end here.
    context.popOnFailure();
    return null;
  }
}
