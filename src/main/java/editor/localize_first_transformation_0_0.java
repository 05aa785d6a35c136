/*
 * Rewrites the head of a list of transformations so that transformations sharing a first path step
 * are gathered under one Globalization carrying that step. The first rule takes two leading
 * Transformation terms whose paths pass eq$First$Step_0_0. It strips the step from both paths with
 * remove$First$Step_0_0 and wraps them in a new Globalization. The second rule takes a leading
 * Globalization followed by a Transformation whose first step, from get$First$Step_0_0, equals the
 * group's step, and appends that transformation with its step removed. Only the first one or two
 * elements change; the rest of the list is kept, and the strategy fails when neither rule matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy 
{ 
  /**
   * Shared singleton through which this strategy is invoked; it holds no state.
   */
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
  ITermFactory factory = context.getFactory();
  context.push("localize_first_transformation_0_0");
		// input is kept so that the second rule can start again from the untouched list after the
		// first rule fails partway.
		IStrategoTerm input = term;

		// Two leading transformations sharing their first step are grouped under a globalization.
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
		{
			IStrategoTerm first = ((IStrategoList) term).head();
			// Only a Transformation with three subterms is matched: its path, then two arguments
			// that are carried over unchanged into the result.
			if (first.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) first).getConstructor())
			{
				IStrategoTerm firstPath = first.getSubterm(0);
				IStrategoTerm firstArg1 = first.getSubterm(1);
				IStrategoTerm firstArg2 = first.getSubterm(2);
				IStrategoTerm afterFirst = ((IStrategoList) term).tail();
				if (afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterFirst).isEmpty())
				{
					IStrategoTerm second = ((IStrategoList) afterFirst).head();
					if (second.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) second).getConstructor())
					{
						IStrategoTerm secondPath = second.getSubterm(0);
						IStrategoTerm secondArg1 = second.getSubterm(1);
						IStrategoTerm secondArg2 = second.getSubterm(2);
						IStrategoTerm rest = ((IStrategoList) afterFirst).tail();
						// eq$First$Step_0_0 acts only as a test; its result is discarded, and both
						// paths are stripped separately afterwards.
						term = factory.makeTuple(new IStrategoTerm[]{firstPath, secondPath});
						term = eq$First$Step_0_0.instance.invoke(context, term);
						if (term != null)
						{
							term = remove$First$Step_0_0.instance.invoke(context, firstPath);
							if (term != null)
							{
								IStrategoTerm firstRemainder = term;
								term = remove$First$Step_0_0.instance.invoke(context, secondPath);
								if (term != null)
								{
									IStrategoTerm secondRemainder = term;
									// The shared step is taken from the first path alone; the
									// equality test above is what lets it stand for both.
									term = get$First$Step_0_0.instance.invoke(context, firstPath);
									if (term != null)
									{
										IStrategoTerm step = term;
										term = input;
										IStrategoList restList = Term.checkListTail(rest);
										if (restList != null)
										{
											// For example, [Transformation(p1,x,y),
											// Transformation(p2,u,v) | rest], where both paths
											// start with step s and strip to r1 and r2, becomes
											// [Globalization(APath(s),
											// TransformationList([Transformation(r1,x,y),
											// Transformation(r2,u,v)])) | rest].
											term = factory.makeListCons(factory.makeAppl(editor_2._consGlobalization_2,
													new IStrategoTerm[]{factory.makeAppl(editor_2._consAPath_1,
													new IStrategoTerm[]{step}),
													factory.makeAppl(editor_2._consTransformationList_1,
													new IStrategoTerm[]{factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
													new IStrategoTerm[]{firstRemainder, firstArg1, firstArg2}),
													factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
													new IStrategoTerm[]{secondRemainder, secondArg1, secondArg2}),
													(IStrategoList) editor_2.constNil0))})}), restList);
											context.popOnSuccess();
											return term;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// A transformation following a globalization with the same first step joins that globalization.
		term = input;
		// Second rule, tried on the original list when the first does not apply, for example when
		// the head is already a Globalization.
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
		{
			IStrategoTerm globalization = ((IStrategoList) term).head();
			if (globalization.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl) globalization).getConstructor())
			{
				IStrategoTerm pathTerm = globalization.getSubterm(0);
				// The group's step is read from its APath wrapper and its transformations from
				// TransformationList; any other shape makes this rule fail.
				if (pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) pathTerm).getConstructor())
				{
					IStrategoTerm step = pathTerm.getSubterm(0);
					IStrategoTerm listTerm = globalization.getSubterm(1);
					if (listTerm.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl) listTerm).getConstructor())
					{
						IStrategoTerm transformations = listTerm.getSubterm(0);
						IStrategoTerm afterGlobalization = ((IStrategoList) term).tail();
						if (afterGlobalization.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterGlobalization).isEmpty())
						{
							IStrategoTerm next = ((IStrategoList) afterGlobalization).head();
							if (next.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) next).getConstructor())
							{
								IStrategoTerm nextPath = next.getSubterm(0);
								IStrategoTerm nextArg1 = next.getSubterm(1);
								IStrategoTerm nextArg2 = next.getSubterm(2);
								IStrategoTerm rest = ((IStrategoList) afterGlobalization).tail();
								// The next transformation's first step is compared with the
								// group's step by eq_0_0, a plain term equality, unlike the first
								// rule, which tests with eq$First$Step_0_0.
								term = get$First$Step_0_0.instance.invoke(context, nextPath);
								if (term != null)
								{
									term = factory.makeTuple(new IStrategoTerm[]{step, term});
									term = eq_0_0.instance.invoke(context, term);
									if (term != null)
									{
										term = remove$First$Step_0_0.instance.invoke(context, nextPath);
										if (term != null)
										{
											IStrategoTerm nextRemainder = term;
											// conc appends the stripped transformation after the
											// existing ones, so the group keeps its order; each
											// call absorbs only one following transformation.
											term = factory.makeTuple(new IStrategoTerm[]{transformations,
													factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
													new IStrategoTerm[]{nextRemainder, nextArg1, nextArg2}),
													(IStrategoList) editor_2.constNil0)});
											term = conc_0_0.instance.invoke(context, term);
											if (term != null)
											{
												IStrategoTerm merged = term;
												term = input;
												IStrategoList restList = Term.checkListTail(rest);
												if (restList != null)
												{
													// For example, [Globalization(APath(s),
													// TransformationList([t1])), Transformation(p,x,y) |
													// rest], with p starting with s and stripping to r,
													// becomes [Globalization(APath(s),
													// TransformationList([t1, Transformation(r,x,y)])) |
													// rest].
													term = factory.makeListCons(factory.makeAppl(editor_2._consGlobalization_2,
															new IStrategoTerm[]{factory.makeAppl(editor_2._consAPath_1,
															new IStrategoTerm[]{step}),
															factory.makeAppl(editor_2._consTransformationList_1,
															new IStrategoTerm[]{merged})}), restList);
													context.popOnSuccess();
													return term;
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
		// Reached when neither rule matched or a helper failed; the frame is popped as a failure
		// and null signals that the strategy failed.
		context.popOnFailure();
		return null;
  }
}
