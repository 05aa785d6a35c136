/*
 * Runs a batched conveyor over a ModelDatabase term and, on success, returns the term produced by
 * fix$Ids_0_1 rather than the database. The pipeline fixes the ids of the input and counts them
 * with get$Fixed$Id$Count_1_2. It divides that count by max$Cache$Size_0_0, builds a list with one
 * entry per batch, prints the counts through debug_1_0, and hands the list to non$R$Conveyor_1_1
 * before waiting with wait$For$Concurrent$Processes_0_0. Bindings live in TermReference cells that
 * are shared with closure objects, so the closures see the fixed term, the input and the process
 * count bound earlier. When any step fails, the nested fragment rebuilds the same pipeline from
 * the original term in up to four further attempts, and a term that is not a ModelDatabase
 * application fails on every path.
 */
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

/**
 * Strategy with four strategy arguments and four term arguments. The outer class has no instance
 * fields besides the static instance, and every binding is a local created inside invoke, so one
 * object can serve all calls.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 

  /**
   * Shared instance. It carries no per-call state, so reusing it across calls does not mix the
   * bindings of different calls.
   */
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  /**
   * firstStrategy, secondStrategy and thirdStrategy are only passed on to the conveyor closures,
   * either directly or through the fragment. idCountStrategy also goes to get$Fixed$Id$Count_1_2.
   * The term arguments feed non$R$Conveyor_1_1, get$Fixed$Id$Count_1_2 and fix$Ids_0_1. The method
   * returns the fixed term or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy firstStrategy, Strategy secondStrategy, Strategy thirdStrategy, Strategy idCountStrategy, IStrategoTerm conveyorTerm, IStrategoTerm idCountTerm1, IStrategoTerm idCountTerm2, IStrategoTerm fixIdsTerm)
  {
    // The factory is used only to build the tuples fed to divi_0_0, add_0_0 and copy_0_0.
    ITermFactory factory = context.getFactory();
    // Term arguments are wrapped so that the closures and the fragment read them through the same
    // cells; each attempt shares these four references, while its own bindings are fresh.
    TermReference conveyorRef = new TermReference(conveyorTerm);
    TermReference idCountRef1 = new TermReference(idCountTerm1);
    TermReference idCountRef2 = new TermReference(idCountTerm2);
    TermReference fixIdsRef = new TermReference(fixIdsTerm);
    IStrategoTerm result = null;
    // Pushes this strategy's frame onto the context stack. Every return from invoke pops it
    // exactly once: popOnSuccess when a term is returned and popOnFailure when null is returned.
    context.push("objectConveyor_4_4");
    // Kept so that the fragment starts from the untouched input even after term has been
    // overwritten by the steps below.
    IStrategoTerm originalTerm = term;
    IStrategoTerm database = null;
    // A fresh TermReference starts with a null value. The first assignment binds it, and any later
    // one must be the same object or match the bound term, as a Stratego variable does.
    TermReference fixedIdCount = new TermReference();
    TermReference batchCount = new TermReference();
    // Stays null unless setup got as far as the map; the conveyor step below is entered only when
    // this is non-null.
    IStrategoTerm batches = null;
    TermReference fixedTerm = new TermReference();
    TermReference inputTerm = new TermReference();
    TermReference processes = new TermReference();
    IStrategoTerm modelDatabase = null;
    IStrategoTerm savedDatabase = null;
    // Any failure inside this block breaks out to the fragment below instead of returning null at
    // once.
    matched:
    {
      // Binds the input reference to the incoming term. Because the reference was just created,
      // this branch is the one taken.
      if (inputTerm.value == null)
      {
        inputTerm.value = term;
      }
      else if (inputTerm.value != term && !inputTerm.value.match(term))
        break matched;
      // Only an application of the ModelDatabase constructor enters the pipeline. Any other term
      // drops straight to the fragment, which repeats this check and therefore also fails.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        // Subterm 0 is the database queried for its processes. The whole application is kept so
        // that term can be restored to it after setup.
        database = term.getSubterm(0);
        modelDatabase = term;
        // Snapshot given to the failure report, so the report shows the term as it was before
        // setup rewrote term.
        IStrategoTerm beforeSetup = term;
        IStrategoTerm maxCacheSize = null;
        IStrategoTerm countTerm = null;
        // A null process count fails setup at the first check inside the block.
        term = nr$Database$Processes_0_0.instance.invoke(context, database);
        // Leaving setup normally means every step succeeded. Breaking out of setupFailed instead
        // runs the report that follows it.
        setup:
        {
          setupFailed:
          {
            if (term == null)
              break setupFailed;
            // The process count is bound here so that the conveyor closure can read it later
            // through its forkSource field.
            if (processes.value == null)
            {
              processes.value = term;
            }
            else if (processes.value != term && !processes.value.match(term))
              break setupFailed;
            if (inputTerm.value == null)
              break setupFailed;
            // fix$Ids_0_1 runs on the bound input, not on the process count now held in term, and
            // it takes the fixIds term argument.
            term = fix$Ids_0_1.instance.invoke(context, inputTerm.value, fixIdsRef.value);
            if (term == null)
              break setupFailed;
            // This binding becomes the result of the whole strategy when the conveyor and the wait
            // both succeed.
            if (fixedTerm.value == null)
            {
              fixedTerm.value = term;
            }
            else if (fixedTerm.value != term && !fixedTerm.value.match(term))
              break setupFailed;
            // Counts the ids of the fixed term using idCountStrategy and the two count term
            // arguments.
            term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, idCountStrategy, idCountRef1.value, idCountRef2.value);
            if (term == null)
              break setupFailed;
            if (fixedIdCount.value == null)
            {
              fixedIdCount.value = term;
            }
            else if (fixedIdCount.value != term && !fixedIdCount.value.match(term))
              break setupFailed;
            // Saved because max$Cache$Size_0_0 takes the count as its input and replaces term with
            // the cache size.
            countTerm = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            maxCacheSize = term;
            // Puts the count back in term. The tuple below reads the count from fixedIdCount
            // rather than from term.
            term = countTerm;
            if (fixedIdCount.value == null)
              break setupFailed;
            // Integer division of the id count by the cache size. For example, a count of 250 and
            // a cache size of 100 give a quotient of 2, and the remainder of 50 is not part of it.
            term = factory.makeTuple(fixedIdCount.value, maxCacheSize);
            term = divi_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            term = factory.makeTuple(term, editor_2.const0);
            // The quotient plus const0 is the batch count. A failure here still goes to the
            // report, like every earlier step.
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            // The batch count is bound so that the debug closure can read it through its secondId
            // field.
            if (batchCount.value == null)
            {
              batchCount.value = term;
            }
            else if (batchCount.value != term && !batchCount.value.match(term))
              break setupFailed;
            if (batchCount.value == null)
              break setupFailed;
            // copy_0_0 turns the pair (batch count, const0) into a list holding that many copies
            // of const0. A batch count of 3 gives a three-element list.
            term = factory.makeTuple(batchCount.value, editor_2.const0);
            term = copy_0_0.instance.invoke(context, term);
            if (term == null)
              break setupFailed;
            // Numbers the list of copies, with snd_0_0 as the strategy argument of number_1_0.
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null)
              break setupFailed;
            // map_1_0 applies MulWithCacheSizeFirst to each element and fails as a whole if any
            // element fails. Its result is the batch list handed to the conveyor.
            term = map_1_0.instance.invoke(context, term, MulWithCacheSizeFirst.instance);
            if (term == null)
              break setupFailed;
            batches = term;
            // debug_1_0 gets const2 as the current term and the FormatIdPairFirst closure, which
            // reads the id count and batch count through the shared references. Its result is only
            // checked for null.
            term = editor_2.const2;
            FormatIdPairFirst debugCounts = new FormatIdPairFirst();
            debugCounts.firstId = fixedIdCount;
            debugCounts.secondId = batchCount;
            term = debug_1_0.instance.invoke(context, term, debugCounts);
            if (term == null)
              break setupFailed;
            // Skips the report, so control continues with batches set.
            break setup;
          }
          // Setup failed: report the failure together with the current stack frames
          term = beforeSetup;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportTerm = null;
          failedTerm = term;
          // Fetches the names of all frames on the context stack, including the one pushed on
          // entry, to attach them to the report.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If even the frame names cannot be obtained, the match is abandoned and the fragment
          // runs.
          if (term == null)
            break matched;
          frameNames = term;
          reportTerm = failedTerm;
          // Reports the pre-setup snapshot with const109 and the frame names. A null result
          // abandons the match. A non-null result falls through with batches still null, so the
          // conveyor is skipped and the fragment still runs.
          term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const109, frameNames);
          if (term == null)
            break matched;
        }
        // Restores the database term before the conveyor step. On success this value is replaced
        // by the fixed term and is never returned.
        term = modelDatabase;
        savedDatabase = modelDatabase;
        if (batches != null)
        {
          term = batches;
          // The closure gets the strategy arguments and the shared references rather than copies
          // of their values. Through them it sees fixedTerm, inputTerm and processes exactly as
          // setup bound them.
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
          // Runs the conveyor over the batch list, with the closure as its strategy and the
          // conveyor term argument.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyorClosure, conveyorRef.value);
          if (term != null)
          {
            // Waits on whatever the conveyor produced. A result is returned only after this wait
            // succeeds.
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = savedDatabase;
              // The fixed term bound during setup is the result; the database term in term at this
              // point is dropped.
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
    // Every failure in the matched block lands here. The fragment restarts from the untouched
    // input with a new set of bindings of its own.
    term = originalTerm;
    // The fragment gets the same strategies and the same argument references, so it can rebuild
    // the whole pipeline without access to this method's locals.
    object$Conveyor_4_4_fragment_0 fragment = new object$Conveyor_4_4_fragment_0();
    fragment.countStrategy = idCountStrategy;
    fragment.strategyY = firstStrategy;
    fragment.strategyZ = secondStrategy;
    fragment.strategyA = thirdStrategy;
    fragment.fixIdsArg = fixIdsRef;
    fragment.countArg1 = idCountRef1;
    fragment.countArg2 = idCountRef2;
    fragment.conveyorArg = conveyorRef;
    // The fragment's result decides which pop is used, because the frame pushed on entry is still
    // open.
    result = fragment.invoke(context, term);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

/**
 * Four successive attempts at the same pipeline, each with its own fresh references and each
 * starting from the original term. They differ only in helper classes: the first attempt uses
 * MulWithCacheSizeSecond, FormatIdPairSecond and ForkWaitIdsSecond, the second uses the First
 * variants with ForkWaitIdsThird, and the last two use the First variants throughout.
 */
static final class object$Conveyor_4_4_fragment_0 extends Strategy 
{ 
  /**
   * Argument references shared with the outer invoke. The fragment itself only reads their values,
   * or passes the count references on to the closures.
   */
  TermReference conveyorArg;
  TermReference countArg1;
  TermReference countArg2;
  TermReference fixIdsArg;
  /**
   * strategyA, strategyY and strategyZ carry thirdStrategy, firstStrategy and secondStrategy. They
   * reach each closure as waitStrategy, conveyorStrategy and fallbackStrategy.
   */
  Strategy strategyA;
  Strategy strategyY;
  Strategy countStrategy;
  Strategy strategyZ;

  /**
   * Returns the fixed term of the first attempt that completes, or null when the last attempt
   * fails. Unlike the outer invoke, it pushes and pops no frame.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // Starting point restored for the second attempt.
    IStrategoTerm originalTerm1 = term;
    IStrategoTerm database1 = null;
    TermReference idCount1 = new TermReference();
    TermReference chunkCount1 = new TermReference();
    IStrategoTerm chunks1 = null;
    TermReference fixedIds1 = new TermReference();
    TermReference input1 = new TermReference();
    TermReference processCount1 = new TermReference();
    IStrategoTerm matched1 = null;
    IStrategoTerm savedMatched1 = null;
    // Breaking out of alternative1 moves on to the second attempt rather than failing the
    // fragment.
    alternative1:
    {
      // Fresh reference, so this binds the input for the attempt.
      if(input1.value == null)
      { 
        input1.value = term;
      } 
      else if((input1.value != term) && !(input1.value.match(term)))
      { 
        break alternative1;
      } 
      // Same constructor test as the outer invoke; a mismatch skips to the next attempt without
      // any report.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      { 
        database1 = term.getSubterm(0);
        matched1 = term;
        IStrategoTerm beforeChunking1 = term;
        IStrategoTerm cacheSize1 = null;
        IStrategoTerm savedIdCount1 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, database1);
        chunked1:
        {
          chunkingFailed1:
          {
            // The nested ifs do the work of the outer setup's early breaks. A null at any step
            // falls out to the end of chunkingFailed1, where the report runs.
            if(term != null)
            { 
              if(processCount1.value == null)
              { 
                processCount1.value = term;
              } 
              else if((processCount1.value != term) && !(processCount1.value.match(term)))
              { 
                break chunkingFailed1;
              } 
              if(input1.value != null)
              { 
                // fix$Ids_0_1 runs again from the raw input, so each attempt repeats its work and
                // any effects it has.
                term = fix$Ids_0_1.instance.invoke(context, input1.value, fixIdsArg.value);
                if(term != null)
                { 
                  if(fixedIds1.value == null)
                  { 
                    fixedIds1.value = term;
                  } 
                  else if((fixedIds1.value != term) && !(fixedIds1.value.match(term)))
                  { 
                    break chunkingFailed1;
                  } 
                  // Counted with the same strategy and count arguments as in the outer invoke.
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countArg1.value, countArg2.value);
                  if(term != null)
                  { 
                    if(idCount1.value == null)
                    { 
                      idCount1.value = term;
                    } 
                    else if((idCount1.value != term) && !(idCount1.value.match(term)))
                    { 
                      break chunkingFailed1;
                    } 
                    // Saved because max$Cache$Size_0_0 replaces term with the cache size.
                    savedIdCount1 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      cacheSize1 = term;
                      term = savedIdCount1;
                      if(idCount1.value != null)
                      { 
                        // chunk count: id count divided by the cache size, plus a constant
                        term = termFactory.makeTuple(idCount1.value, cacheSize1);
                        // For example, an id count of 1000 and a cache size of 300 give 3 by
                        // integer division, and const0 is then added to that quotient.
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          term = termFactory.makeTuple(term, editor_2.const0);
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
                            // Bound so that FormatIdPairSecond can read the chunk count through
                            // secondId.
                            if(chunkCount1.value == null)
                            { 
                              chunkCount1.value = term;
                            } 
                            else if((chunkCount1.value != term) && !(chunkCount1.value.match(term)))
                            { 
                              break chunkingFailed1;
                            } 
                            if(chunkCount1.value != null)
                            { 
                              // Builds the list of chunk-count copies of const0 that is numbered
                              // and mapped below.
                              term = termFactory.makeTuple(chunkCount1.value, editor_2.const0);
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              { 
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                { 
                                  // This first attempt maps with MulWithCacheSizeSecond, whereas
                                  // the outer invoke and the later attempts use
                                  // MulWithCacheSizeFirst.
                                  term = map_1_0.instance.invoke(context, term, MulWithCacheSizeSecond.instance);
                                  if(term != null)
                                  { 
                                    // Set only when the map succeeds; the conveyor below is gated
                                    // on it.
                                    chunks1 = term;
                                    term = editor_2.const2;
                                    // The debug closure reads the id and chunk counts through the
                                    // references, so it sees the values bound above.
                                    FormatIdPairSecond lifted643_0 = new FormatIdPairSecond();
                                    lifted643_0.firstId = idCount1;
                                    lifted643_0.secondId = chunkCount1;
                                    term = debug_1_0.instance.invoke(context, term, lifted643_0);
                                    if(term != null)
                                    { 
                                      // Skips the report and continues with chunks1 set.
                                      break chunked1;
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
          // on failure, report it together with the current stack frames
          term = beforeChunking1;
          IStrategoTerm failedTerm1 = null;
          IStrategoTerm frameNames1 = null;
          IStrategoTerm reportedTerm1 = null;
          failedTerm1 = term;
          // Collects the stack frame names for the report, as in the outer invoke.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { 
            // Without frame names this attempt is abandoned and the second one starts.
            break alternative1;
          } 
          frameNames1 = term;
          reportedTerm1 = failedTerm1;
          // A non-null report leaves chunks1 null, so the conveyor is skipped and control drops to
          // the second attempt.
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm1, editor_2.const109, frameNames1);
          if(term == null)
          { 
            break alternative1;
          } 
        }
        // The matched database is restored before the conveyor step, but on success the fixed term
        // is returned instead.
        term = matched1;
        savedMatched1 = matched1;
        // run the conveyor over the chunks and wait for its processes
        if(chunks1 != null)
        { 
          term = chunks1;
          // This attempt's closure is ForkWaitIdsSecond. Its fields point at this attempt's own
          // references, so it does not read bindings from other attempts.
          ForkWaitIdsSecond lifted644_0 = new ForkWaitIdsSecond();
          lifted644_0.fixedIdsStrategy = countStrategy;
          lifted644_0.conveyorStrategy = strategyY;
          lifted644_0.fallbackStrategy = strategyZ;
          lifted644_0.waitStrategy = strategyA;
          lifted644_0.fixedIdsArg1 = countArg1;
          lifted644_0.fixedIdsArg2 = countArg2;
          lifted644_0.sourceTerm = fixedIds1;
          lifted644_0.cachedTerm = input1;
          lifted644_0.forkSource = processCount1;
          // Conveyor over the chunk list with the closure and the conveyor term argument.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted644_0, conveyorArg.value);
          if(term != null)
          { 
            // Waits on the conveyor's result; a null here moves on to the next attempt.
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              term = savedMatched1;
              if(fixedIds1.value != null)
              { 
                // Returns the fixed term directly. The fragment pushed no frame, so the outer
                // invoke pops the one it pushed.
                term = fixedIds1.value;
                return term;
              } 
            } 
          } 
        } 
      } 
    }
    // Second attempt. Its references are fresh, so nothing bound by the first attempt, including
    // its fixed term, carries over.
    term = originalTerm1;
    IStrategoTerm originalTerm2 = term;
    IStrategoTerm database2 = null;
    TermReference idCount2 = new TermReference();
    TermReference chunkCount2 = new TermReference();
    IStrategoTerm chunks2 = null;
    TermReference fixedIds2 = new TermReference();
    TermReference input2 = new TermReference();
    TermReference processCount2 = new TermReference();
    IStrategoTerm matched2 = null;
    IStrategoTerm savedMatched2 = null;
    alternative2:
    {
      // Binds the fresh input reference for this attempt.
      if(input2.value == null)
      { 
        input2.value = term;
      } 
      else if((input2.value != term) && !(input2.value.match(term)))
      { 
        break alternative2;
      } 
      // Same ModelDatabase test; any other term falls to the third attempt.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      { 
        database2 = term.getSubterm(0);
        matched2 = term;
        IStrategoTerm beforeChunking2 = term;
        IStrategoTerm cacheSize2 = null;
        IStrategoTerm savedIdCount2 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, database2);
        chunked2:
        {
          chunkingFailed2:
          {
            if(term != null)
            { 
              if(processCount2.value == null)
              { 
                processCount2.value = term;
              } 
              else if((processCount2.value != term) && !(processCount2.value.match(term)))
              { 
                break chunkingFailed2;
              } 
              if(input2.value != null)
              { 
                // Fixes the ids again from the raw input with the same fixIds argument.
                term = fix$Ids_0_1.instance.invoke(context, input2.value, fixIdsArg.value);
                if(term != null)
                { 
                  if(fixedIds2.value == null)
                  { 
                    fixedIds2.value = term;
                  } 
                  else if((fixedIds2.value != term) && !(fixedIds2.value.match(term)))
                  { 
                    break chunkingFailed2;
                  } 
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countArg1.value, countArg2.value);
                  if(term != null)
                  { 
                    if(idCount2.value == null)
                    { 
                      idCount2.value = term;
                    } 
                    else if((idCount2.value != term) && !(idCount2.value.match(term)))
                    { 
                      break chunkingFailed2;
                    } 
                    savedIdCount2 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      cacheSize2 = term;
                      term = savedIdCount2;
                      if(idCount2.value != null)
                      { 
                        term = termFactory.makeTuple(idCount2.value, cacheSize2);
                        // Same count-over-cache-size division as in the other attempts.
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          term = termFactory.makeTuple(term, editor_2.const0);
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
                            if(chunkCount2.value == null)
                            { 
                              chunkCount2.value = term;
                            } 
                            else if((chunkCount2.value != term) && !(chunkCount2.value.match(term)))
                            { 
                              break chunkingFailed2;
                            } 
                            if(chunkCount2.value != null)
                            { 
                              term = termFactory.makeTuple(chunkCount2.value, editor_2.const0);
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              { 
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                { 
                                  // From this attempt on, the map uses MulWithCacheSizeFirst, as
                                  // the outer invoke does.
                                  term = map_1_0.instance.invoke(context, term, MulWithCacheSizeFirst.instance);
                                  if(term != null)
                                  { 
                                    chunks2 = term;
                                    term = editor_2.const2;
                                    // Formats the counts with FormatIdPairFirst, reading this
                                    // attempt's own references.
                                    FormatIdPairFirst lifted652_0 = new FormatIdPairFirst();
                                    lifted652_0.firstId = idCount2;
                                    lifted652_0.secondId = chunkCount2;
                                    term = debug_1_0.instance.invoke(context, term, lifted652_0);
                                    if(term != null)
                                    { 
                                      break chunked2;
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
          term = beforeChunking2;
          IStrategoTerm failedTerm2 = null;
          IStrategoTerm frameNames2 = null;
          IStrategoTerm reportedTerm2 = null;
          failedTerm2 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { 
            break alternative2;
          } 
          frameNames2 = term;
          reportedTerm2 = failedTerm2;
          // A non-null report leaves chunks2 null, so control moves to the third attempt.
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm2, editor_2.const109, frameNames2);
          if(term == null)
          { 
            break alternative2;
          } 
        }
        term = matched2;
        savedMatched2 = matched2;
        if(chunks2 != null)
        { 
          term = chunks2;
          // This attempt pairs the First map and debug helpers with ForkWaitIdsThird.
          ForkWaitIdsThird lifted653_0 = new ForkWaitIdsThird();
          lifted653_0.fixedIdsStrategy = countStrategy;
          lifted653_0.conveyorStrategy = strategyY;
          lifted653_0.fallbackStrategy = strategyZ;
          lifted653_0.waitStrategy = strategyA;
          lifted653_0.fixedIdsArg1 = countArg1;
          lifted653_0.fixedIdsArg2 = countArg2;
          lifted653_0.sourceTerm = fixedIds2;
          lifted653_0.cachedTerm = input2;
          lifted653_0.forkSource = processCount2;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted653_0, conveyorArg.value);
          if(term != null)
          { 
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              term = savedMatched2;
              if(fixedIds2.value != null)
              { 
                term = fixedIds2.value;
                // Success returns the fixed term bound in this attempt.
                return term;
              } 
            } 
          } 
        } 
      } 
    }
    // Third attempt, again from the untouched input with fresh references.
    term = originalTerm2;
    IStrategoTerm originalTerm3 = term;
    IStrategoTerm database3 = null;
    TermReference idCount3 = new TermReference();
    TermReference chunkCount3 = new TermReference();
    IStrategoTerm chunks3 = null;
    TermReference fixedIds3 = new TermReference();
    TermReference input3 = new TermReference();
    TermReference processCount3 = new TermReference();
    IStrategoTerm matched3 = null;
    IStrategoTerm savedMatched3 = null;
    alternative3:
    {
      if(input3.value == null)
      { 
        input3.value = term;
      } 
      else if((input3.value != term) && !(input3.value.match(term)))
      { 
        break alternative3;
      } 
      // A non-ModelDatabase term skips to the last attempt.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      { 
        database3 = term.getSubterm(0);
        matched3 = term;
        IStrategoTerm beforeChunking3 = term;
        IStrategoTerm cacheSize3 = null;
        IStrategoTerm savedIdCount3 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, database3);
        chunked3:
        {
          chunkingFailed3:
          {
            if(term != null)
            { 
              if(processCount3.value == null)
              { 
                processCount3.value = term;
              } 
              else if((processCount3.value != term) && !(processCount3.value.match(term)))
              { 
                break chunkingFailed3;
              } 
              if(input3.value != null)
              { 
                // Fixes the ids from the raw input once more.
                term = fix$Ids_0_1.instance.invoke(context, input3.value, fixIdsArg.value);
                if(term != null)
                { 
                  if(fixedIds3.value == null)
                  { 
                    fixedIds3.value = term;
                  } 
                  else if((fixedIds3.value != term) && !(fixedIds3.value.match(term)))
                  { 
                    break chunkingFailed3;
                  } 
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countArg1.value, countArg2.value);
                  if(term != null)
                  { 
                    if(idCount3.value == null)
                    { 
                      idCount3.value = term;
                    } 
                    else if((idCount3.value != term) && !(idCount3.value.match(term)))
                    { 
                      break chunkingFailed3;
                    } 
                    savedIdCount3 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      cacheSize3 = term;
                      term = savedIdCount3;
                      if(idCount3.value != null)
                      { 
                        term = termFactory.makeTuple(idCount3.value, cacheSize3);
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          term = termFactory.makeTuple(term, editor_2.const0);
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
                            if(chunkCount3.value == null)
                            { 
                              chunkCount3.value = term;
                            } 
                            else if((chunkCount3.value != term) && !(chunkCount3.value.match(term)))
                            { 
                              break chunkingFailed3;
                            } 
                            if(chunkCount3.value != null)
                            { 
                              term = termFactory.makeTuple(chunkCount3.value, editor_2.const0);
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              { 
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                { 
                                  // Same helpers as the outer invoke: MulWithCacheSizeFirst here
                                  // and ForkWaitIdsFirst below.
                                  term = map_1_0.instance.invoke(context, term, MulWithCacheSizeFirst.instance);
                                  if(term != null)
                                  { 
                                    chunks3 = term;
                                    term = editor_2.const2;
                                    FormatIdPairFirst lifted661_0 = new FormatIdPairFirst();
                                    lifted661_0.firstId = idCount3;
                                    lifted661_0.secondId = chunkCount3;
                                    term = debug_1_0.instance.invoke(context, term, lifted661_0);
                                    if(term != null)
                                    { 
                                      break chunked3;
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
          term = beforeChunking3;
          IStrategoTerm failedTerm3 = null;
          IStrategoTerm frameNames3 = null;
          IStrategoTerm reportedTerm3 = null;
          failedTerm3 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { 
            break alternative3;
          } 
          frameNames3 = term;
          reportedTerm3 = failedTerm3;
          // A null report breaks to the last attempt; a non-null one leaves chunks3 null and ends
          // up there too.
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm3, editor_2.const109, frameNames3);
          if(term == null)
          { 
            break alternative3;
          } 
        }
        term = matched3;
        savedMatched3 = matched3;
        if(chunks3 != null)
        { 
          term = chunks3;
          // Closure wired to this attempt's references, the same closure class as in the outer
          // invoke.
          ForkWaitIdsFirst lifted662_0 = new ForkWaitIdsFirst();
          lifted662_0.fixedIdsStrategy = countStrategy;
          lifted662_0.conveyorStrategy = strategyY;
          lifted662_0.fallbackStrategy = strategyZ;
          lifted662_0.waitStrategy = strategyA;
          lifted662_0.fixedIdsArg1 = countArg1;
          lifted662_0.fixedIdsArg2 = countArg2;
          lifted662_0.sourceTerm = fixedIds3;
          lifted662_0.cachedTerm = input3;
          lifted662_0.forkSource = processCount3;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted662_0, conveyorArg.value);
          if(term != null)
          { 
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              term = savedMatched3;
              if(fixedIds3.value != null)
              { 
                term = fixedIds3.value;
                // Success returns the fixed term bound in this attempt.
                return term;
              } 
            } 
          } 
        } 
      } 
    }
    // Last attempt, with no label around it. Any failure returns null directly, which the outer
    // invoke turns into popOnFailure.
    term = originalTerm3;
    IStrategoTerm database4 = null;
    TermReference idCount4 = new TermReference();
    TermReference chunkCount4 = new TermReference();
    IStrategoTerm chunks4 = null;
    TermReference fixedIds4 = new TermReference();
    TermReference input4 = new TermReference();
    TermReference processCount4 = new TermReference();
    IStrategoTerm matched4 = null;
    IStrategoTerm savedMatched4 = null;
    // Binds the fresh input reference; the mismatch branch would end the fragment with null.
    if(input4.value == null)
    { 
      input4.value = term;
    } 
    else if((input4.value != term) && !(input4.value.match(term)))
    { 
      return null;
    } 
    // A non-ModelDatabase term fails this check in every attempt and reaches the final null
    // return.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    { 
      database4 = term.getSubterm(0);
      matched4 = term;
      IStrategoTerm beforeChunking4 = term;
      IStrategoTerm cacheSize4 = null;
      IStrategoTerm savedIdCount4 = null;
      // Same process lookup as in the earlier attempts.
      term = nr$Database$Processes_0_0.instance.invoke(context, database4);
      chunked4:
      {
        chunkingFailed4:
        {
          if(term != null)
          { 
            if(processCount4.value == null)
            { 
              processCount4.value = term;
            } 
            else if((processCount4.value != term) && !(processCount4.value.match(term)))
            { 
              break chunkingFailed4;
            } 
            if(input4.value != null)
            { 
              // Last run of fix$Ids_0_1 on the raw input.
              term = fix$Ids_0_1.instance.invoke(context, input4.value, fixIdsArg.value);
              if(term != null)
              { 
                if(fixedIds4.value == null)
                { 
                  fixedIds4.value = term;
                } 
                else if((fixedIds4.value != term) && !(fixedIds4.value.match(term)))
                { 
                  break chunkingFailed4;
                } 
                term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, countStrategy, countArg1.value, countArg2.value);
                if(term != null)
                { 
                  if(idCount4.value == null)
                  { 
                    idCount4.value = term;
                  } 
                  else if((idCount4.value != term) && !(idCount4.value.match(term)))
                  { 
                    break chunkingFailed4;
                  } 
                  savedIdCount4 = term;
                  // The cache size is taken with the id count as input, as in every attempt.
                  term = max$Cache$Size_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    cacheSize4 = term;
                    term = savedIdCount4;
                    if(idCount4.value != null)
                    { 
                      term = termFactory.makeTuple(idCount4.value, cacheSize4);
                      // Integer division of the id count by the cache size, with const0 then added
                      // to the quotient.
                      term = divi_0_0.instance.invoke(context, term);
                      if(term != null)
                      { 
                        term = termFactory.makeTuple(term, editor_2.const0);
                        term = add_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          if(chunkCount4.value == null)
                          { 
                            chunkCount4.value = term;
                          } 
                          else if((chunkCount4.value != term) && !(chunkCount4.value.match(term)))
                          { 
                            break chunkingFailed4;
                          } 
                          if(chunkCount4.value != null)
                          { 
                            term = termFactory.makeTuple(chunkCount4.value, editor_2.const0);
                            term = copy_0_0.instance.invoke(context, term);
                            if(term != null)
                            { 
                              term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                              if(term != null)
                              { 
                                // Maps the numbered copies with MulWithCacheSizeFirst.
                                term = map_1_0.instance.invoke(context, term, MulWithCacheSizeFirst.instance);
                                if(term != null)
                                { 
                                  chunks4 = term;
                                  term = editor_2.const2;
                                  FormatIdPairFirst lifted670_0 = new FormatIdPairFirst();
                                  lifted670_0.firstId = idCount4;
                                  lifted670_0.secondId = chunkCount4;
                                  // Prints the counts with FormatIdPairFirst before the conveyor
                                  // runs.
                                  term = debug_1_0.instance.invoke(context, term, lifted670_0);
                                  if(term != null)
                                  { 
                                    break chunked4;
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
        term = beforeChunking4;
        IStrategoTerm failedTerm4 = null;
        IStrategoTerm frameNames4 = null;
        IStrategoTerm reportedTerm4 = null;
        failedTerm4 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // There is no further attempt, so a failure to get frame names fails the fragment.
        if(term == null)
        { 
          return null;
        } 
        frameNames4 = term;
        reportedTerm4 = failedTerm4;
        term = report_with_failure_0_2.instance.invoke(context, reportedTerm4, editor_2.const109, frameNames4);
        // A null report fails the fragment. A non-null one leaves chunks4 null, so the conveyor is
        // skipped and the method ends with null.
        if(term == null)
        { 
          return null;
        } 
      }
      term = matched4;
      savedMatched4 = matched4;
      if(chunks4 != null)
      { 
        term = chunks4;
        // Same closure class as the outer invoke, wired to this attempt's references.
        ForkWaitIdsFirst lifted671_0 = new ForkWaitIdsFirst();
        lifted671_0.fixedIdsStrategy = countStrategy;
        lifted671_0.conveyorStrategy = strategyY;
        lifted671_0.fallbackStrategy = strategyZ;
        lifted671_0.waitStrategy = strategyA;
        lifted671_0.fixedIdsArg1 = countArg1;
        lifted671_0.fixedIdsArg2 = countArg2;
        lifted671_0.sourceTerm = fixedIds4;
        lifted671_0.cachedTerm = input4;
        lifted671_0.forkSource = processCount4;
        // Conveyor over the chunk list; a null result leads to the final null return.
        term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted671_0, conveyorArg.value);
        if(term != null)
        { 
          term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            term = savedMatched4;
            if(fixedIds4.value != null)
            { 
              // Success returns the fixed term bound in this last attempt.
              term = fixedIds4.value;
              return term;
            } 
          } 
        } 
      } 
    } 
    // Reached when the input is not a ModelDatabase term, or when the last attempt's conveyor,
    // wait or fixed-term check fails.
    return null;
  } 
}
}
