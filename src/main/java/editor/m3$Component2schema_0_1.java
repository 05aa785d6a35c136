/*
 * Builds schema output from a model term in one of two shapes, and fails on anything else. For an
 * MM term, each component goes through lifted983 with the shared schema reference. The
 * per-component lists are flattened, and four fixed strings plus a stored schema update are
 * appended. For a Type with a Name and a None second argument, each member goes through lifted984,
 * which yields a pair per member. The first parts become field names, joined with key definitions
 * into one fields string. The second parts become extra schemas. The type name and the fields
 * string are stringified, escaped and spliced into a single type schema, which is placed in front
 * of the extra schemas.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The only field is the singleton. Per-call state lives in locals and in the TermReference cells
 * handed to the lifted mappers.
 */
public class m3$Component2schema_0_1 extends Strategy {


	public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();


	public IStrategoTerm invoke(Context context, IStrategoTerm term,
			IStrategoTerm schema) {

		ITermFactory termFactory = context.getFactory();
		// The schema is wrapped in a cell shared with lifted983 and lifted984. Later steps read
		// schemaRef.value, so they see whatever value the cell holds at that point, not
		// necessarily the original argument.
		TermReference schemaRef = new TermReference(
				schema);
		// The frame name feeds stack traces. Each return below is preceded by popOnSuccess or
		// popOnFailure, which keeps the context stack balanced.
		context.push("m3Component2schema_0_1");

		IStrategoTerm originalTerm = term;
		IStrategoTerm components = null;
		IStrategoTerm componentSchemas = null;
		IStrategoTerm part1 = null;
		IStrategoTerm part2 = null;
		IStrategoTerm part3 = null;
		IStrategoTerm part4 = null;
		IStrategoTerm schemaUpdate = null;
		IStrategoTerm mmTerm = null;

		// Case MM(components)
		mmCase:
		{
			// The match compares constructor identity. A term with any other constructor skips to
			// the Type case.
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor())
			{
				components = term.getSubterm(0);
				mmTerm = term;
				IStrategoTerm beforeMap = term;
				term = components;
				lifted983 componentMapper = new lifted983();
				componentMapper.schema = schemaRef;
				// map_1_0 fails as a whole if lifted983 fails on any component, which leaves term
				// null.
				term = map_1_0.instance.invoke(context, term, componentMapper);
				mmBody:
				{
					if(term != null)
					{
						// Flattens the per-component lists, for example [[s1],[s2,s3]] becomes
						// [s1,s2,s3].
						term = concat_0_0.instance.invoke(context, term);
						if(term != null)
						{
							componentSchemas = term;
							// Each of the four constant lists is joined into one string. These
							// parts do not depend on the input.
							term = concat_strings_0_0.instance.invoke(context, editor_2.constCons58);
							if(term != null)
							{
								part1 = term;
								term = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
								if(term != null)
								{
									part2 = term;
									term = concat_strings_0_0.instance.invoke(context, editor_2.constCons66);
									if(term != null)
									{
										part3 = term;
										term = concat_strings_0_0.instance.invoke(context, editor_2.constCons67);
										if(term != null)
										{
											// part4 gets an empty annotation list before it is
											// stored.
											term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
											part4 = term;
											// The update is stored only when the schema cell holds
											// a value. A null cell falls through to the failure
											// report.
											if(schemaRef.value != null)
											{
												term = store_m3_schema_update_0_0.instance.invoke(context, schemaRef.value);
												if(term != null)
												{
													schemaUpdate = term;
													break mmBody;
												}
											}
										}
									}
								}
							}
						}
					}
					// Report the failure with the current stack trace
					term = beforeMap;
					IStrategoTerm failedTerm = null;
					IStrategoTerm frames = null;
					IStrategoTerm reportTerm = null;
					failedTerm = term;
					// Any failed step lands here. The MM term is reported with editor_2.const372
					// and all frame names. If reporting fails, the case is abandoned. If it
					// succeeds, the unset parts stop the result from being built at the guard
					// below.
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null)
					{
						break mmCase;
					}
					frames = term;
					reportTerm = failedTerm;
					term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const372, frames);
					if(term == null)
					{
						break mmCase;
					}
				}
				term = mmTerm;
				// This guard lets only a fully computed body produce output. Otherwise control
				// drops into the Type case with the original term.
				if(componentSchemas != null && part1 != null && part2 != null && part3 != null && part4 != null && schemaUpdate != null)
				{
					// Builds [componentSchemas, [part1, part2, part3, part4, schemaUpdate]] and
					// flattens it. For example, component schemas [s1,s2] give [s1, s2, part1,
					// part2, part3, part4, schemaUpdate].
					term = termFactory.makeListCons(componentSchemas, termFactory.makeListCons(termFactory.makeListCons(part1, termFactory.makeListCons(part2, termFactory.makeListCons(part3, termFactory.makeListCons(part4, termFactory.makeListCons(schemaUpdate, (IStrategoList) editor_2.constNil0))))), (IStrategoList) editor_2.constNil0));
					term = concat_0_0.instance.invoke(context, term);
					if(term != null)
					{
						context.popOnSuccess();
						return term;
					}
				}
			}
		}

		// Restores the input, because the MM case may have left term pointing at an intermediate
		// value.
		term = originalTerm;
		IStrategoTerm typeName = null;
		IStrategoTerm members = null;
		// typeRef is passed to lifted984 as its component and later to get$Key$Definitions_0_1.
		TermReference typeRef = new TermReference();
		IStrategoTerm fieldNames = null;
		IStrategoTerm fieldsString = null;
		IStrategoTerm memberResults = null;
		IStrategoTerm extraSchemas = null;
		IStrategoTerm typeTerm = null;
		IStrategoTerm typeSchema = null;
		IStrategoTerm typeTermCopy = null;
		IStrategoTerm escapedName = null;
		IStrategoTerm savedTerm = null;
		IStrategoTerm namePattern = null;
		IStrategoTerm nameString = null;
		IStrategoTerm nameInput = null;
		IStrategoTerm fieldsPattern = null;
		IStrategoTerm fieldsText = null;
		IStrategoTerm fieldsInput = null;

		// Case Type(Name(name), None(), members)
		typeCase:
		{
			// An empty cell binds to the whole input. A bound cell must equal or match the term,
			// or the case is abandoned.
			if(typeRef.value == null)
			{
				typeRef.value = term;
			}
			else if(typeRef.value != term && !typeRef.value.match(term))
			{
				break typeCase;
			}
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor())
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				// The first subterm must be a Name and the second must be None. Any other shape
				// fails the whole strategy.
				if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor())
				{
					typeName = nameArg.getSubterm(0);
					IStrategoTerm superArg = term.getSubterm(1);
					if (superArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superArg).getConstructor())
					{
						members = term.getSubterm(2);
						typeTerm = term;
						IStrategoTerm beforeMap = term;
						IStrategoTerm fieldList = null;
						term = members;
						lifted984 memberMapper = new lifted984();
						memberMapper.schema = schemaRef;
						memberMapper.component = typeRef;
						// Each member result is a pair. The first parts and the second parts are
						// consumed separately below.
						term = map_1_0.instance.invoke(context, term, memberMapper);
						typeBody:
						{
							if(term != null)
							{
								memberResults = term;
								term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
								if(term != null)
								{
									// Only the first parts on which lifted986 succeeds are kept as
									// field names.
									term = filter_1_0.instance.invoke(context, term, lifted986.instance);
									if(term != null)
									{
										fieldNames = term;
										if(typeRef.value != null)
										{
											// Key definitions for the whole type term under the
											// current schema value are appended after the field
											// names.
											term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, schemaRef.value);
											if(term != null)
											{
												term = termFactory.makeListCons(fieldNames, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
												term = concat_0_0.instance.invoke(context, term);
												if(term != null)
												{
													fieldList = term;
													// The combined list is interleaved with
													// editor_2.const374 and then joined into one fields
													// string.
													term = interleave_0_1.instance.invoke(context, fieldList, editor_2.const374);
													if(term != null)
													{
														term = concat_strings_0_0.instance.invoke(context, term);
														if(term != null)
														{
															fieldsString = term;
															// The second part of every member result is
															// flattened into the extra schemas that trail the
															// output.
															term = map_1_0.instance.invoke(context, memberResults, snd_0_0.instance);
															if(term != null)
															{
																term = concat_0_0.instance.invoke(context, term);
																if(term != null)
																{
																	extraSchemas = term;
																	break typeBody;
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
							// Report the failure with the current stack trace
							term = beforeMap;
							IStrategoTerm failedTerm = null;
							IStrategoTerm frames = null;
							IStrategoTerm reportTerm = null;
							failedTerm = term;
							// Same reporting as in the MM case. If the report succeeds,
							// fieldsString or extraSchemas may stay null, and the null checks
							// further down then fail the strategy.
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(term == null)
							{
								break typeCase;
							}
							frames = term;
							reportTerm = failedTerm;
							term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const372, frames);
							if(term == null)
							{
								break typeCase;
							}
						}
						term = typeTerm;
						typeTermCopy = typeTerm;
						savedTerm = term;
						term = typeName;
						// Convert the name to a string
						IStrategoTerm nameTry1 = term;
						term = concat_strings_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = nameTry1;
							IStrategoTerm nameTry2 = term;
							term = is_string_0_0.instance.invoke(context, term);
							if(term == null)
							{
								term = nameTry2;
								IStrategoTerm nameTry3 = term;
								term = int_to_string_0_0.instance.invoke(context, term);
								if(term == null)
								{
									term = nameTry3;
									IStrategoTerm nameTry4 = term;
									term = real_to_string_0_0.instance.invoke(context, term);
									if(term == null)
									{
										term = nameTry4;
										IStrategoTerm unconvertible = null;
										IStrategoTerm callerFrames = null;
										IStrategoTerm frameList = null;
										unconvertible = term;
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										// With no frame names the case fails. tail() drops the
										// first frame name so that the report lists the remaining
										// ones.
										if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
										{
											break typeCase;
										}
										callerFrames = ((IStrategoList) term).tail();
										frameList = callerFrames;
										// report_failure_0_2 gets editor_2.const375 and the term
										// that could not be stringified.
										term = report_failure_0_2.instance.invoke(context, frameList, editor_2.const375, unconvertible);
										if(term == null)
										{
											break typeCase;
										}
									}
								}
							}
						}
						nameString = term;
						namePattern = editor_2.const6;
						nameInput = nameString;
						// Every occurrence of editor_2.const6 in the name is replaced by
						// editor_2.const295.
						term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const295);
						if(term != null)
						{
							escapedName = term;
							term = savedTerm;
							if(fieldsString != null)
							{
								term = fieldsString;
								// Convert the field list to a string
								IStrategoTerm fieldsTry1 = term;
								// The fields string goes through the same conversion chain as the
								// name.
								term = concat_strings_0_0.instance.invoke(context, term);
								if(term == null)
								{
									term = fieldsTry1;
									IStrategoTerm fieldsTry2 = term;
									term = is_string_0_0.instance.invoke(context, term);
									if(term == null)
									{
										term = fieldsTry2;
										IStrategoTerm fieldsTry3 = term;
										term = int_to_string_0_0.instance.invoke(context, term);
										if(term == null)
										{
											term = fieldsTry3;
											IStrategoTerm fieldsTry4 = term;
											term = real_to_string_0_0.instance.invoke(context, term);
											if(term == null)
											{
												term = fieldsTry4;
												IStrategoTerm unconvertible = null;
												IStrategoTerm callerFrames = null;
												IStrategoTerm frameList = null;
												unconvertible = term;
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if(term == null || term.getTermType() != IStrategoTerm.LIST
														|| ((IStrategoList) term).isEmpty())
												{
													break typeCase;
												}
												callerFrames = ((IStrategoList) term).tail();
												frameList = callerFrames;
												term = report_failure_0_2.instance.invoke(context, frameList, editor_2.const375, unconvertible);
												if(term == null)
												{
													break typeCase;
												}
											}
										}
									}
								}
								fieldsText = term;
								fieldsPattern = editor_2.const6;
								fieldsInput = fieldsText;
								// The fields use the same search pattern as the name but a
								// different replacement, editor_2.const376.
								term = string_replace_0_2.instance.invoke(context, fieldsInput, fieldsPattern, editor_2.const376);
								if(term != null)
								{
									// The pieces are editor_2.const379, the escaped name,
									// editor_2.const378 and the escaped fields, followed by the
									// elements of editor_2.constCons68. They are joined into one
									// string.
									term = termFactory.makeListCons(editor_2.const379, termFactory.makeListCons(escapedName, termFactory.makeListCons(editor_2.const378, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons68))));
									term = concat_strings_0_0.instance.invoke(context, term);
									if(term != null)
									{
										typeSchema = term;
										term = typeTermCopy;
										if(extraSchemas != null)
										{
											// If extraSchemas is not a list, checkListTail returns
											// null and the strategy fails. Otherwise, extras
											// [e1,e2] give [typeSchema, e1, e2], with typeSchema
											// carrying empty annotations.
											IStrategoList tail = Term.checkListTail(extraSchemas);
											if(tail != null)
											{
												term = termFactory.makeListCons(termFactory.annotateTerm(typeSchema, Term.checkListAnnos(termFactory, editor_2.constNil0)), tail);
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
		// Reached when neither shape matches or a step inside the Type case fails without a
		// result.
		context.popOnFailure();
		return null;
	}
}
