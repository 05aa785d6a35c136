package editor;

import java.io.File;
import java.util.Arrays;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  // empty-dir: removes everything inside the directory named by the current string (subdirectories emptied
  // first) and gives the name back, so that the caller can remove the directory itself; fails when it is not
  // a directory
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("empty_dir_0_0");
    IStrategoTerm input = term;
    TermReference dir = new TermReference();
    dir.value = input;
    term = readdir(context, input);
    if(term != null)
    {
      term = filter_1_0.instance.invoke(context, term, lifted918.instance);
      if(term != null)
      {
        lifted919 removeEntry = new lifted919();
        removeEntry.b_450 = dir;
        term = map_1_0.instance.invoke(context, term, removeEntry);
        if(term != null)
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    TermReference retryDir = new TermReference();
    retryDir.value = input;
    term = readdir(context, input);
    if(term != null)
    {
      term = filter_1_0.instance.invoke(context, term, lifted922.instance);
      if(term != null)
      {
        lifted923 removeEntry = new lifted923();
        removeEntry.s_448 = retryDir;
        term = map_1_0.instance.invoke(context, term, removeEntry);
        if(term != null)
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /** readdir: the names of the entries of the directory (relative names against the working directory), or null. */
  private static IStrategoTerm readdir(Context context, IStrategoTerm name)
  {
    ITermFactory termFactory = context.getFactory();
    if(name.getTermType() != IStrategoTerm.STRING)
      return null;
    File directory = context.getIOAgent().resolve(((IStrategoString) name).stringValue());
    String[] entries = directory.isDirectory() ? directory.list() : null;
    if(entries == null)
      return null;
    Arrays.sort(entries);
    IStrategoTerm[] names = new IStrategoTerm[entries.length];
    for(int i = 0; i < entries.length; i++)
      names[i] = termFactory.makeString(entries[i]);
    return termFactory.makeList(names);
  }
}
