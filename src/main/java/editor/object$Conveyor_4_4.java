package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class object$Conveyor_4_4 extends Strategy 
{ 

  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy firstStrategy, Strategy secondStrategy, Strategy thirdStrategy, Strategy idCountStrategy, IStrategoTerm conveyorTerm, IStrategoTerm idCountTerm1, IStrategoTerm idCountTerm2, IStrategoTerm fixIdsTerm)
  {
    ITermFactory factory = context.getFactory();
    TermReference conveyorRef = new TermReference(conveyorTerm);
    TermReference idCountRef1 = new TermReference(idCountTerm1);
    TermReference idCountRef2 = new TermReference(idCountTerm2);
    TermReference fixIdsRef = new TermReference(fixIdsTerm);
    IStrategoTerm result = null;
    context.push("objectConveyor_4_4");
    IStrategoTerm originalTerm = term;
    IStrategoTerm database = null;
    TermReference fixedIdCount = new TermReference();
    TermReference batchCount = new TermReference();
    IStrategoTerm batches = null;
    TermReference fixedTerm = new TermReference();
    TermReference inputTerm = new TermReference();
    TermReference processes = new TermReference();
    IStrategoTerm modelDatabase = null;
    IStrategoTerm savedDatabase = null;
    matched:
    {
      if (inputTerm.value == null)
      {
        inputTerm.value = term;
      }
      else if (inputTerm.value != term && !inputTerm.value.match(term))
        break matched;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        database = term.getSubterm(0);
        modelDatabase = term;
        IStrategoTerm beforeSetup = term;
        IStrategoTerm maxCacheSize = null;
        IStrategoTerm countTerm = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, database);
        setup:
        {
          setupFailed:
          {
            if (term == null)
              break setupFailed;
            if (processes.value == null)
            {
              processes.value = term;
            }
            else if (processes.value != term && !processes.value.match(term))
              break setupFailed;
            if (inputTerm.value == null)
              break setupFailed;
            term = fix$Ids_0_1.instance.invoke(context, inputTerm.value, fixIdsRef.value);
            if (term == null)
              break setupFailed;
            if (fixedTerm.value == null)
            {
              fixedTerm.value = term;
            }
            else if (fixedTerm.value != term && !fixedTerm.value.match(term))
              break setupFailed;
            term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, idCountStrategy, idCountRef1.value, idCountRef2.value);
            if (term == null)
              break setupFailed;
            if (fixedIdCount.value == null)
            {
              fixedIdCount.value = term;
            }
            else if (fixedIdCount.value != term && !fixedIdCount.value.match(term))
              break setupFailed;
            countTerm = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            maxCacheSize = term;
            term = countTerm;
            if (fixedIdCount.value == null)
              break setupFailed;
            term = factory.makeTuple(fixedIdCount.value, maxCacheSize);
            term = divi_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            term = factory.makeTuple(term, editor_2.const0);
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            if (batchCount.value == null)
            {
              batchCount.value = term;
            }
            else if (batchCount.value != term && !batchCount.value.match(term))
              break setupFailed;
            if (batchCount.value == null)
              break setupFailed;
            term = factory.makeTuple(batchCount.value, editor_2.const0);
            term = copy_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null)
              break setupFailed;
            term = map_1_0.instance.invoke(context, term, MulWithCacheSizeFirst.instance);
            if (term == null)
              break setupFailed;
            batches = term;
            term = editor_2.const2;
            FormatIdPairFirst debugCounts = new FormatIdPairFirst();
            debugCounts.firstId = fixedIdCount;
            debugCounts.secondId = batchCount;
            term = debug_1_0.instance.invoke(context, term, debugCounts);
            if (term == null)
              break setupFailed;
            break setup;
          }
          // Setup failed: report the failure together with the current stack frames
          term = beforeSetup;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportTerm = null;
          failedTerm = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break matched;
          frameNames = term;
          reportTerm = failedTerm;
          term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const109, frameNames);
          if (term == null)
            break matched;
        }
        term = modelDatabase;
        savedDatabase = modelDatabase;
        if (batches != null)
        {
          term = batches;
          ForkWaitIdsFirst conveyorClosure = new ForkWaitIdsFirst();
          conveyorClosure.fixedIdsStrategy = idCountStrategy;
          conveyorClosure.conveyorStrategy = firstStrategy;
          conveyorClosure.fallbackStrategy = secondStrategy;
          conveyorClosure.waitStrategy = thirdStrategy;
          conveyorClosure.fixedIdsArg1 = idCountRef1;
          conveyorClosure.fixedIdsArg2 = idCountRef2;
          conveyorClosure.sourceTerm = fixedTerm;
          conveyorClosure.cachedTerm = inputTerm;
          conveyorClosure.forkSource = processes;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorClosure, conveyorRef.value);
          if (term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = savedDatabase;
              if (fixedTerm.value != null)
              {
                result = fixedTerm.value;
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
    }
    term = originalTerm;
    object$Conveyor_4_4_fragment_0 fragment = new object$Conveyor_4_4_fragment_0();
    fragment.countStrategy = idCountStrategy;
    fragment.strategyY = firstStrategy;
    fragment.strategyZ = secondStrategy;
    fragment.strategyA = thirdStrategy;
    fragment.fixIdsArg = fixIdsRef;
    fragment.countArg1 = idCountRef1;
    fragment.countArg2 = idCountRef2;
    fragment.conveyorArg = conveyorRef;
    result = fragment.invoke(context, term);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
