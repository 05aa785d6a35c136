package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  // (project-path, path) -> the directory of the WebDSL app's sources (application.ini, the .app files):
  // the directory of the edited file (an absolute path as it is, a relative one within the project) and in it the app root
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_source_dir_0_0");
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm project = term.getSubterm(0);
    IStrategoTerm path = term.getSubterm(1);
    term = dirname_0_0.instance.invoke(context, path);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm dir = term;
    term = string_starts_with_0_1.instance.invoke(context, dir, editor_2.const9);
    if(term != null)
    {
      term = dir;
    }
    else if(".".equals(((IStrategoString) dir).stringValue()))
    {
      term = project;
    }
    else
    {
      term = termFactory.makeListCons(project, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(dir, (IStrategoList) editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
    }
    // the sources are where application.ini was found: the app root (webdsl-app-root) below the file's directory
    IStrategoTerm root = term == null ? null : webdsl_app_root_0_0.instance.invoke(context, term);
    if(root != null && !".".equals(((IStrategoString) root).stringValue()))
      term = concat_strings_0_0.instance.invoke(context, termFactory.makeList(term, editor_2.const9, root));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
