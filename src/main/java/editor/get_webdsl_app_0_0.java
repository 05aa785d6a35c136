/*
 * Finds the directory's application name with webdsl_app_name_0_0, joins the directory,
 * editor_2.const9, that name and the rest of editor_2.constCons181 into one path, and parses it
 * with parse_webdsl_app_0_0; the first step that fails makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.webdsl.webdsl_front.parse_webdsl_app_0_0;

public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  // source dir -> the AST of the application's main file <source dir>/<appname>.app, its imports merged
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    ITermFactory factory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm srcDir = originalTerm;
    // The input is kept in srcDir because originalTerm is overwritten here with the app name.
    originalTerm = webdsl_app_name_0_0.instance.invoke(context, originalTerm);
    if (originalTerm != null)
      { 
      // A Stratego list of strings that concat_strings_0_0 joins in order.
      originalTerm = factory.makeListCons(srcDir, factory.makeListCons(editor_2.const9, factory.makeListCons(originalTerm, (IStrategoList) editor_2.constCons181)));
      originalTerm = concat_strings_0_0.instance.invoke(context, originalTerm);
      if (originalTerm != null)
        { 
        originalTerm = parse_webdsl_app_0_0.instance.invoke(context, originalTerm);
        if (originalTerm != null)
          { 
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      } 
    // Each failed step ends here, balancing the push above.
    context.popOnFailure();
    return null;
    }
}
