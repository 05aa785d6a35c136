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
            term = map_1_0.instance.invoke(context, term, lifted633.instance);
            if (term == null)
              break setupFailed;
            batches = term;
            term = editor_2.const2;
            lifted634 debugCounts = new lifted634();
            debugCounts.q_320 = fixedIdCount;
            debugCounts.r_320 = batchCount;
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
          lifted635 conveyorClosure = new lifted635();
          conveyorClosure.b_684 = idCountStrategy;
          conveyorClosure.y_683 = firstStrategy;
          conveyorClosure.z_683 = secondStrategy;
          conveyorClosure.a_684 = thirdStrategy;
          conveyorClosure.e_684 = idCountRef1;
          conveyorClosure.f_684 = idCountRef2;
          conveyorClosure.w_320 = fixedTerm;
          conveyorClosure.y_320 = inputTerm;
          conveyorClosure.z_320 = processes;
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
    fragment.b_684 = idCountStrategy;
    fragment.y_683 = firstStrategy;
    fragment.z_683 = secondStrategy;
    fragment.a_684 = thirdStrategy;
    fragment.g_684 = fixIdsRef;
    fragment.e_684 = idCountRef1;
    fragment.f_684 = idCountRef2;
    fragment.c_684 = conveyorRef;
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
