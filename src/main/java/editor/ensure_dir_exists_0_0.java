/*
 * Makes sure the directory named by the input term exists: it succeeds with the existence check's
 * result if the path is already there, otherwise tries to create it, and fails only when creation
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("ensure_dir_exists_0_0");
    IStrategoTerm result, path;
    path = term;
    do { 
        result = file_exists_0_0.instance.invoke(context, term);
        if(result != null) break;
        // Directory does not exist yet: create it
        result = mkdir_0_0.instance.invoke(context, path);
        // A null from mkdir means failure, so the frame is popped as failed and null reaches the
        // caller.
        if(result == null) {
          context.popOnFailure();
          return null;
        }
    } while(false);
    context.popOnSuccess();
    return result;
  } 
}
