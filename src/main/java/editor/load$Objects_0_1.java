/*
 * Loads objects for a list of input terms by trying five alternative pipelines in turn, each with
 * its own lifted strategies. A pipeline first maps a test over the input. It then maps a
 * preparation step over the input and hands the prepared list to execute$Queries_0_1, with
 * queryArg as the subject. Finally it maps a conversion over the answers and zips them element by
 * element with the original input. A failing stage reports through report_with_failure_0_2 with
 * the stack-trace frame names rather than ending the call at once. The result is the zipped list
 * from the first pipeline that completes, and the strategy fails only after the fifth one gives
 * nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class load$Objects_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which this strategy is invoked; it holds no state of its own.
   */
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  /**
   * term is the input list, and queryArg is passed on as the subject term of execute$Queries_0_1;
   * the result is the zipped list, or null when every alternative fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queryArg) 
  {
  ITermFactory factory = context.getFactory();
  // Names this frame on the context's stack; each return below is preceded by popOnSuccess or
  // popOnFailure, so the stack stays balanced.
  context.push("loadObjects_0_1");
		// input keeps the original list because term is overwritten at every stage, and each stage
		// and alternative restarts from it.
		IStrategoTerm input = term;

		// Each alternative checks the input, runs the queries and zips the results with the input;
		// the first alternative that yields a result wins.
		IStrategoTerm objects1 = null;
		attempt1:
		{
			// map fails if lifted445 fails on any element; the mapped list is thrown away, since
			// the query stage maps input again, so this only decides whether a failure report is
			// made.
			term = map_1_0.instance.invoke(context, input, lifted445.instance);
			if(term == null)
			{
				// On failure the stack frame names are fetched and reported with editor_2.const65;
				// if either call yields null, this alternative is abandoned and the next one is
				// tried.
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt1;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt1;
				}
			}
			// objects1 is set only when every stage of this block succeeds; the first null falls
			// through to the report below instead.
			query1:
			{
				term = map_1_0.instance.invoke(context, input, lifted446.instance);
				if(term != null)
				{
					// queryArg is the subject term here and the prepared list is the term
					// argument.
					term = execute$Queries_0_1.instance.invoke(context, queryArg, term);
					if(term != null)
					{
						term = map_1_0.instance.invoke(context, term, lifted447.instance);
						if(term != null)
						{
							// Pairs the original input with the converted answers so that zip can
							// combine them element by element through lifted449.
							term = factory.makeTuple(input, term);
							term = zip_1_0.instance.invoke(context, term, lifted449.instance);
							if(term != null)
							{
								objects1 = term;
								break query1;
							}
						}
					}
				}
				// Reached only when some query stage returned null; objects1 stays null, so even a
				// successful report leads on to the next alternative.
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt1;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt1;
				}
			}
			// Only a completed zip leaves a value here; it is returned with the frame popped as a
			// success.
			if(objects1 != null)
			{
				term = objects1;
				context.popOnSuccess();
				return term;
			}
		}

		// Same shape as the first alternative, but with its own lifted strategies for the test,
		// preparation, conversion and zip.
		IStrategoTerm objects2 = null;
		attempt2:
		{
			term = map_1_0.instance.invoke(context, input, lifted450.instance);
			if(term == null)
			{
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt2;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt2;
				}
			}
			query2:
			{
				term = map_1_0.instance.invoke(context, input, lifted451.instance);
				if(term != null)
				{
					term = execute$Queries_0_1.instance.invoke(context, queryArg, term);
					if(term != null)
					{
						term = map_1_0.instance.invoke(context, term, lifted452.instance);
						if(term != null)
						{
							term = factory.makeTuple(input, term);
							term = zip_1_0.instance.invoke(context, term, lifted454.instance);
							if(term != null)
							{
								objects2 = term;
								break query2;
							}
						}
					}
				}
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt2;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt2;
				}
			}
			if(objects2 != null)
			{
				term = objects2;
				context.popOnSuccess();
				return term;
			}
		}

		// Third alternative, again the same shape with different lifted strategies.
		IStrategoTerm objects3 = null;
		attempt3:
		{
			term = map_1_0.instance.invoke(context, input, lifted455.instance);
			if(term == null)
			{
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt3;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt3;
				}
			}
			query3:
			{
				term = map_1_0.instance.invoke(context, input, lifted456.instance);
				if(term != null)
				{
					term = execute$Queries_0_1.instance.invoke(context, queryArg, term);
					if(term != null)
					{
						term = map_1_0.instance.invoke(context, term, lifted457.instance);
						if(term != null)
						{
							term = factory.makeTuple(input, term);
							term = zip_1_0.instance.invoke(context, term, lifted459.instance);
							if(term != null)
							{
								objects3 = term;
								break query3;
							}
						}
					}
				}
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt3;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt3;
				}
			}
			if(objects3 != null)
			{
				term = objects3;
				context.popOnSuccess();
				return term;
			}
		}

		// Fourth alternative, tried only after the first three have produced nothing.
		IStrategoTerm objects4 = null;
		attempt4:
		{
			term = map_1_0.instance.invoke(context, input, lifted460.instance);
			if(term == null)
			{
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt4;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt4;
				}
			}
			query4:
			{
				term = map_1_0.instance.invoke(context, input, lifted461.instance);
				if(term != null)
				{
					term = execute$Queries_0_1.instance.invoke(context, queryArg, term);
					if(term != null)
					{
						term = map_1_0.instance.invoke(context, term, lifted462.instance);
						if(term != null)
						{
							term = factory.makeTuple(input, term);
							term = zip_1_0.instance.invoke(context, term, lifted464.instance);
							if(term != null)
							{
								objects4 = term;
								break query4;
							}
						}
					}
				}
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					break attempt4;
				}
				term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
				if(term == null)
				{
					break attempt4;
				}
			}
			if(objects4 != null)
			{
				term = objects4;
				context.popOnSuccess();
				return term;
			}
		}

		// Last alternative: it has no later fallback, so each failure point pops the frame as a
		// failure and returns null instead of breaking out of a block.
		IStrategoTerm objects5 = null;
		term = map_1_0.instance.invoke(context, input, lifted465.instance);
		if(term == null)
		{
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		query5:
		{
			term = map_1_0.instance.invoke(context, input, lifted466.instance);
			if(term != null)
			{
				term = execute$Queries_0_1.instance.invoke(context, queryArg, term);
				if(term != null)
				{
					term = map_1_0.instance.invoke(context, term, lifted467.instance);
					if(term != null)
					{
						term = factory.makeTuple(input, term);
						term = zip_1_0.instance.invoke(context, term, lifted469.instance);
						if(term != null)
						{
							objects5 = term;
							break query5;
						}
					}
				}
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const65, term);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		// A report that succeeds still leaves objects5 null, so this path ends the strategy as
		// failed.
		if(objects5 == null)
		{
			context.popOnFailure();
			return null;
		}
		term = objects5;
		context.popOnSuccess();
		return term;
  }
}
