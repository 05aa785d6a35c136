package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.fork_2_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  // conditional-Fork-And-Wait(child, forkedResult, condition, finish, ownResult | maxProcesses):
  // when condition succeeds, child; finish runs in a forked process whose pid joins the CfwProcesses rule
  // (after waiting for the running ones once maxProcesses of them are running; wait-For-Concurrent-Processes
  // collects the rest), and the parent goes on with <forkedResult> of the current term;
  // otherwise child; finish runs here and the result is <ownResult> of the current term.
  // Either way the caller gets the same term, so the forked and the single-process path agree.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy forkedResult, Strategy condition, Strategy finish, Strategy ownResult, IStrategoTerm maxProcesses)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = term;
    term = condition.invoke(context, input);
    if(term != null)
    {
      // fork: make room first when the most processes are running
      term = $Cfw$Processes_0_0.instance.invoke(context, input);
      if(term == null || term.getTermType() != IStrategoTerm.LIST)
        term = editor_2.constNil0;
      IStrategoTerm running = term;
      if(maxProcesses.getTermType() == IStrategoTerm.INT
        && ((IStrategoList) running).size() >= ((IStrategoInt) maxProcesses).intValue())
      {
        term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, input);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        running = editor_2.constNil0;
      }
      lifted1105 forked = new lifted1105();
      forked.l_572 = child;
      forked.m_572 = finish;
      term = fork_2_0.instance.invoke(context, input, forked, _Id.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm pid = term;
      term = termFactory.makeTuple(editor_2.const495, termFactory.makeListCons(pid, (IStrategoList) running));
      term = dr_set_rule_0_3.instance.invoke(context, pid, editor_2.const494, editor_2.constCons37, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = forkedResult.invoke(context, input);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    // no fork: run the child in this process
    term = child.invoke(context, input);
    if(term != null)
      term = finish.invoke(context, term);
    if(term != null)
      term = ownResult.invoke(context, input);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
