/*
 * Converts the AST of an editor action into an m3 model and pairs it with a generated output file
 * name. The input must be a 5-tuple whose third element is the AST and whose fourth is the file
 * path. The file name is the path's directory, followed by editor_2.const9, the application name
 * derived from the path and the elements of editor_2.constCons1. On success it returns (file name,
 * model). Any failure is first reported through report_with_failure and then yields null, unless
 * that report itself returns a term.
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

/**
 * Stateless strategy: all working data is local to invoke, so the single shared instance can serve
 * every call.
 */
public class editor_mobl2m3_0_0 extends Strategy 
{ 
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();
    // Pushes this strategy's name so the stack-trace primitive in the failure paths includes it.
    context.push("editor_mobl2m3_0_0");
    // The null start values matter: the check at 600 uses them to detect that the first stage did
    // not finish.
    IStrategoTerm ast = null;
    IStrategoTerm m3Model = null;
    IStrategoTerm path = null;
    IStrategoTerm outputFile = null;
    IStrategoTerm input = null;
    // editor action tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      // Index 2 holds the AST and index 3 the path; any other term shape fails at once at 607.
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      input = term;
      IStrategoTerm originalTerm = term;
      IStrategoTerm dirName = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirValue = null;
      IStrategoTerm dirValueCopy = null;
      IStrategoTerm namePattern = null;
      IStrategoTerm nameValue = null;
      IStrategoTerm nameValueCopy = null;
      // The conversion to an m3 model works on the AST alone and does not depend on the path.
      term = mobl2m3_0_0.instance.invoke(context, ast);
      // Breaking out of l1 means success; breaking out of l2, or falling through, goes to the
      // failure report at 580.
      l1: {
        l2: {
          if (term != null) {
            m3Model = term;
            // Takes the directory of the editor file path as the first piece of the file name.
            term = dirname_0_0.instance.invoke(context, path);
            if (term != null) {
              // convert the directory name to a string
              IStrategoTerm dirBeforeConcat = term;
              // The first conversion that succeeds gives the string, and each failed step restores
              // the saved term because a failed strategy returns null.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null) {
                term = dirBeforeConcat;
                IStrategoTerm dirBeforeIsString = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = dirBeforeIsString;
                  IStrategoTerm dirBeforeIntToString = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = dirBeforeIntToString;
                    IStrategoTerm dirBeforeRealToString = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = dirBeforeRealToString;
                      IStrategoTerm dirFailed = null;
                      IStrategoTerm dirFrames = null;
                      IStrategoTerm dirCallerFrames = null;
                      dirFailed = term;
                      // Reached only when all four conversions fail; a missing, non-list or empty
                      // frame list abandons the stage.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                          || ((IStrategoList) term).isEmpty()) {
                        break l2;
                      }
                      // Drops the first frame name and reports with the editor_2.const18 message;
                      // a returned term is used as the converted string.
                      dirFrames = ((IStrategoList) term).tail();
                      dirCallerFrames = dirFrames;
                      term = report_failure_0_2.instance.invoke(context, dirCallerFrames, editor_2.const18,
                          dirFailed);
                      if (term == null) {
                        break l2;
                      }
                    }
                  }
                }
              }
              dirValue = term;
              dirPattern = editor_2.const6;
              dirValueCopy = dirValue;
              // Pattern and replacement are both editor_2.const6.
              term = string_replace_0_2.instance.invoke(context, dirValueCopy, dirPattern, editor_2.const6);
              if (term != null) {
                dirName = term;
                // The application name is derived from the file path, not from the model.
                term = mobl_app_name_0_0.instance.invoke(context, path);
                if (term != null) {
                  // convert the application name to a string
                  IStrategoTerm nameBeforeConcat = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = nameBeforeConcat;
                    IStrategoTerm nameBeforeIsString = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = nameBeforeIsString;
                      IStrategoTerm nameBeforeIntToString = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = nameBeforeIntToString;
                        IStrategoTerm nameBeforeRealToString = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = nameBeforeRealToString;
                          IStrategoTerm nameFailed = null;
                          IStrategoTerm nameFrames = null;
                          IStrategoTerm nameCallerFrames = null;
                          nameFailed = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                              || ((IStrategoList) term).isEmpty()) {
                            break l2;
                          }
                          nameFrames = ((IStrategoList) term).tail();
                          nameCallerFrames = nameFrames;
                          term = report_failure_0_2.instance.invoke(context, nameCallerFrames,
                              editor_2.const18, nameFailed);
                          if (term == null) {
                            break l2;
                          }
                        }
                      }
                    }
                  }
                  nameValue = term;
                  namePattern = editor_2.const6;
                  nameValueCopy = nameValue;
                  // The name has editor_2.const6 replaced by editor_2.const7.
                  term = string_replace_0_2.instance.invoke(context, nameValueCopy, namePattern, editor_2.const7);
                  if (term != null) {
                    // build the output file name from its parts
                    term = factory.makeListCons(dirName,
                        factory.makeListCons(editor_2.const9,
                        factory.makeListCons(term, (IStrategoList) editor_2.constCons1)));
                    // Joins directory, editor_2.const9, name and the elements of
                    // editor_2.constCons1 in that order, then sets the annotations from
                    // editor_2.constNil0.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = factory.annotateTerm(term,
                          Term.checkListAnnos(factory, editor_2.constNil0));
                      outputFile = term;
                      // A non-null outputFile together with m3Model is what the check at 600
                      // needs.
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        // Every first-stage failure reports on the original tuple, passing the full frame-name
        // list.
        term = originalTerm;
        IStrategoTerm failedInput = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm failedInputCopy = null;
        failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null) {
          // Unlike the reports above, a failure here returns immediately, after popping the frame.
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        failedInputCopy = failedInput;
        // If the report returns a term, execution continues to 599, where missing pieces still
        // make the strategy fail.
        term = report_with_failure_0_2.instance.invoke(context, failedInputCopy, editor_2.const20, frameNames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // Both pieces must exist; after a reported failure at least one is still null, and the
      // strategy fails at 607.
      if (outputFile != null && m3Model != null) {
        // result: (file name, file contents)
        term = factory.makeTuple(new IStrategoTerm[]{outputFile, m3Model});
        // Pops the frame on the success path before returning the (file name, model) tuple.
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
