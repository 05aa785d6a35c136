/*
 * Builds a list of string terms from several bound term references and returns it as the
 * strategy's result; the incoming term is ignored. Each input is turned into a string by trying
 * concat_strings, is_string, int_to_string and real_to_string in turn. The resulting string has
 * every occurrence of editor_2.const6 rewritten through string_replace_0_2, with a replacement
 * constant chosen per position. The fourteen rewritten strings are then interleaved with fixed
 * editor_2 constants and the firstPart and secondPart values. Any unbound required reference,
 * failed match or failed step makes invoke return null, which is how a Stratego strategy signals
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

	/**
	 * All state lives in TermReference fields whose objects this class never creates, so each must
	 * already be set before invoke runs. A reference whose value is null counts as unbound: invoke
	 * either binds it or, if it is already bound, requires the new term to match it.
	 */
	final class foreign_key_check_0_2_fragment_0 extends Strategy
	{
		/**
		 * Bound to, or matched against, the string form of inputC.
		 */
		TermReference source;
		/**
		 * Receives the same term as source and is the subject string that the first string_replace
		 * call rewrites.
		 */
		TermReference sourceCopy;
		/**
		 * Bound to, or matched against, editor_2.const6, which is the search string for the
		 * replacement that produces piece1.
		 */
		TermReference search;
		/**
		 * Bound to, or matched against, editor_2.const173, which is the text substituted into the
		 * first piece.
		 */
		TermReference replacement;
		/**
		 * Must be bound or invoke fails. Its value is copied through carried0 to carried12 and
		 * placed in term between steps, but it does not appear in the returned list.
		 */
		TermReference carriedSource;
		/**
		 * Converted only once, for piece5, with const176 as its replacement.
		 */
		TermReference inputW;
		/**
		 * Converted four times, for piece2, piece4, piece6 and piece10. Each conversion starts
		 * again from the raw value.
		 */
		TermReference inputB;
		/**
		 * Converted three times, for piece3, piece7 and piece11.
		 */
		TermReference inputV;
		/**
		 * Converted only once, for piece13.
		 */
		TermReference inputY;
		/**
		 * The first input converted, which makes source and piece1. It is converted again for
		 * piece8, piece9, piece12 and piece14, each time with a different replacement constant.
		 */
		TermReference inputC;
		/**
		 * Only read at the end. It must be bound or invoke fails, and it goes into the result as
		 * the second element, unchanged.
		 */
		TermReference firstPart;
		/**
		 * Only read at the end. It must be bound, and it goes into the result as the fourth
		 * element, unchanged.
		 */
		TermReference secondPart;
		/**
		 * Result of the first string_replace. As a field it follows bind-or-match rules: if
		 * already bound, the new string must match it or invoke fails.
		 */
		TermReference piece1;
		/**
		 * Returns the assembled list or null. The term argument is overwritten before use, so the
		 * caller's current term has no effect on the result.
		 */
		@Override
		public IStrategoTerm invoke(Context context, IStrategoTerm term)
		{
			// The factory is needed only for the makeListCons chain that builds the result.
			ITermFactory termFactory = context.getFactory();
			// Locals for pieces 2 to 14. Each group of piece, carried, delimiter, converted and
			// convertedCopy belongs to one conversion step. Unlike piece1, these are plain locals,
			// so they are assigned without any matching.
			IStrategoTerm piece2 = null;
			IStrategoTerm carried0 = null;
			IStrategoTerm delimiter2 = null;
			IStrategoTerm converted2 = null;
			IStrategoTerm convertedCopy2 = null;
			IStrategoTerm piece3 = null;
			IStrategoTerm carried1 = null;
			IStrategoTerm delimiter3 = null;
			IStrategoTerm converted3 = null;
			IStrategoTerm convertedCopy3 = null;
			IStrategoTerm piece4 = null;
			IStrategoTerm carried2 = null;
			IStrategoTerm delimiter4 = null;
			IStrategoTerm converted4 = null;
			IStrategoTerm convertedCopy4 = null;
			IStrategoTerm piece5 = null;
			IStrategoTerm carried3 = null;
			IStrategoTerm delimiter5 = null;
			IStrategoTerm converted5 = null;
			IStrategoTerm convertedCopy5 = null;
			IStrategoTerm piece6 = null;
			IStrategoTerm carried4 = null;
			IStrategoTerm delimiter6 = null;
			IStrategoTerm converted6 = null;
			IStrategoTerm convertedCopy6 = null;
			IStrategoTerm piece7 = null;
			IStrategoTerm carried5 = null;
			IStrategoTerm delimiter7 = null;
			IStrategoTerm converted7 = null;
			IStrategoTerm convertedCopy7 = null;
			IStrategoTerm piece8 = null;
			IStrategoTerm carried6 = null;
			IStrategoTerm delimiter8 = null;
			IStrategoTerm converted8 = null;
			IStrategoTerm convertedCopy8 = null;
			IStrategoTerm piece9 = null;
			IStrategoTerm carried7 = null;
			IStrategoTerm delimiter9 = null;
			IStrategoTerm converted9 = null;
			IStrategoTerm convertedCopy9 = null;
			IStrategoTerm piece10 = null;
			IStrategoTerm carried8 = null;
			IStrategoTerm delimiter10 = null;
			IStrategoTerm converted10 = null;
			IStrategoTerm convertedCopy10 = null;
			IStrategoTerm piece11 = null;
			IStrategoTerm carried9 = null;
			IStrategoTerm delimiter11 = null;
			IStrategoTerm converted11 = null;
			IStrategoTerm convertedCopy11 = null;
			IStrategoTerm piece12 = null;
			IStrategoTerm carried10 = null;
			IStrategoTerm delimiter12 = null;
			IStrategoTerm converted12 = null;
			IStrategoTerm convertedCopy12 = null;
			IStrategoTerm piece13 = null;
			IStrategoTerm carried11 = null;
			IStrategoTerm delimiter13 = null;
			IStrategoTerm converted13 = null;
			IStrategoTerm convertedCopy13 = null;
			IStrategoTerm piece14 = null;
			IStrategoTerm carried12 = null;
			IStrategoTerm delimiter14 = null;
			IStrategoTerm converted14 = null;
			IStrategoTerm convertedCopy14 = null;
			// inputC must be bound. With no value there is nothing to convert, and the strategy
			// fails at once.
			if (!(inputC.value == null))
			{
				term = inputC.value;
				// Convert to a string; if no conversion applies, report the failure with the current stack frames
				IStrategoTerm beforeConcat0 = term;
				// Each converter returns null when it does not apply. The term saved just before
				// each attempt lets the next converter start from the unchanged input rather than
				// from null.
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term == null)
				{
					// Restores the input after concat_strings fails, for example when the value is
					// a single string or a number rather than a list of strings.
					term = beforeConcat0;
					IStrategoTerm beforeIsString0 = term;
					term = is_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIsString0;
						IStrategoTerm beforeIntToString0 = term;
						// For a value such as the integer 42, concat_strings and is_string both
						// fail, and int_to_string yields the string "42". Only reals reach the
						// next attempt.
						term = int_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeIntToString0;
							IStrategoTerm beforeRealToString0 = term;
							term = real_to_string_0_0.instance.invoke(context, term);
							if (term == null)
							{
								// All four conversions failed, so the input is kept as failedTerm0
								// and passed to the failure report.
								term = beforeRealToString0;
								IStrategoTerm failedTerm0 = null;
								IStrategoTerm frameList0 = null;
								IStrategoTerm frameRest0 = null;
								failedTerm0 = term;
								// This primitive returns the current stack of strategy frame names
								// as a list. Anything other than a non-empty list makes invoke
								// fail without reporting.
								term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
								if (term != null)
								{
									if (term.getTermType() == IStrategoTerm.LIST)
									{
										if (!((IStrategoList)term).isEmpty())
										{
											// The head frame is dropped, and only the remaining
											// frames are passed to report_failure.
											frameList0 = ((IStrategoList)term).tail();
											frameRest0 = frameList0;
											// report_failure receives the frames, the message
											// constant const172 and the unconvertible term. If it
											// returns a term instead of null, that term becomes
											// the converted value and execution continues with it.
											term = report_failure_0_2.instance.invoke(context, frameRest0, editor_2.const172, failedTerm0);
											if (term != null)
											{
											}
											else
											{
												return null;
											}
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
						}
					}
				}
			}
			else
			{
				return null;
			}
			// This is the bind-or-match pattern used for every field here. An unbound reference
			// takes the term. A bound one accepts it only if the two are identical or match()
			// succeeds; otherwise invoke fails.
			if (source.value == null)
				source.value = term;
			else if (!(source.value == term || source.value.match(term)))
			{
				return null;
			}
			// The same const6 string is the search pattern for every piece. Changing it changes
			// what is replaced in all fourteen pieces.
			term = editor_2.const6;
			if (search.value == null)
				search.value = term;
			else if (!(search.value == term || search.value.match(term)))
			{
				return null;
			}
			// source was bound or matched just above, so its value is non-null here unless another
			// reference shares the same object.
			if (!(source.value != null))
			{
				return null;
			}
			// sourceCopy takes the same converted string and is the text actually passed to
			// string_replace.
			term = source.value;
			if (sourceCopy.value == null)
				sourceCopy.value = term;
			else if (!(sourceCopy.value == term || sourceCopy.value.match(term)))
			{
				return null;
			}
			// const173 is used only for piece1. Every later piece takes its replacement straight
			// from an editor_2 constant rather than a field.
			term = editor_2.const173;
			if (replacement.value == null)
				replacement.value = term;
			else if (!(replacement.value == term || replacement.value.match(term)))
			{
				return null;
			}
			if (!(sourceCopy.value != null))
			{
				return null;
			}
			// Replaces occurrences of search in sourceCopy with replacement. A null result makes
			// the whole strategy fail.
			term = string_replace_0_2.instance.invoke(context, sourceCopy.value, search.value, replacement.value);
			if (term != null)
			{
				// If piece1 was bound by an earlier match, the freshly rewritten string must equal
				// it. This lets the enclosing strategy constrain the output.
				if (piece1.value == null)
					piece1.value = term;
				else if (!(piece1.value == term || piece1.value.match(term)))
				{
					return null;
				}
			}
			else
			{
				return null;
			}
			// carriedSource is required before the remaining thirteen conversions, so an unbound
			// value stops processing before any of them run.
			if (!(carriedSource.value != null))
			{
				return null;
			}
			term = carriedSource.value;
			// carried0 to carried12 all hold the same carriedSource term. Each step restores term
			// from them before converting the next input.
			carried0 = carriedSource.value;
			if (!(inputB.value != null))
			{
				return null;
			}
			// Every conversion below repeats the same converter chain and failure report as the
			// first one, with only the input reference and the replacement constant changing.
			term = inputB.value;
			IStrategoTerm beforeConcat2 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat2;
				IStrategoTerm beforeIsString2 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString2;
					IStrategoTerm beforeIntToString2 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString2;
						IStrategoTerm beforeRealToString2 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString2;
							IStrategoTerm failedTerm2 = null;
							IStrategoTerm frameList2 = null;
							IStrategoTerm frameRest2 = null;
							failedTerm2 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList2 = ((IStrategoList)term).tail();
										frameRest2 = frameList2;
										term = report_failure_0_2.instance.invoke(context, frameRest2, editor_2.const172, failedTerm2);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted2 = term;
			// Again const6 is the search string, and const174 is the replacement used only for
			// piece2.
			delimiter2 = editor_2.const6;
			convertedCopy2 = converted2;
			// Like the first replacement, a null result here ends the strategy with failure rather
			// than skipping the piece.
			term = string_replace_0_2.instance.invoke(context, convertedCopy2, delimiter2, editor_2.const174);
			if (term == null)
			{
				return null;
			}
			// piece2 is stored and kept for the final list. term is then reset to the carried
			// value.
			piece2 = term;
			term = carried0;
			carried1 = carried0;
			if (!(inputV.value != null))
			{
				return null;
			}
			// inputV is converted here for piece3.
			term = inputV.value;
			IStrategoTerm beforeConcat3 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat3;
				IStrategoTerm beforeIsString3 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString3;
					IStrategoTerm beforeIntToString3 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString3;
						IStrategoTerm beforeRealToString3 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString3;
							IStrategoTerm failedTerm3 = null;
							IStrategoTerm frameList3 = null;
							IStrategoTerm frameRest3 = null;
							failedTerm3 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList3 = ((IStrategoList)term).tail();
										frameRest3 = frameList3;
										term = report_failure_0_2.instance.invoke(context, frameRest3, editor_2.const172, failedTerm3);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted3 = term;
			delimiter3 = editor_2.const6;
			convertedCopy3 = converted3;
			// const29 is the replacement for piece3, and the same constant is used again for
			// piece11.
			term = string_replace_0_2.instance.invoke(context, convertedCopy3, delimiter3, editor_2.const29);
			if (term == null)
			{
				return null;
			}
			piece3 = term;
			term = carried1;
			carried2 = carried1;
			if (!(inputB.value != null))
			{
				return null;
			}
			// inputB is converted again from its raw value rather than reusing converted2, because
			// each piece must go through its own string_replace call.
			term = inputB.value;
			IStrategoTerm beforeConcat4 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat4;
				IStrategoTerm beforeIsString4 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString4;
					IStrategoTerm beforeIntToString4 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString4;
						IStrategoTerm beforeRealToString4 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString4;
							IStrategoTerm failedTerm4 = null;
							IStrategoTerm frameList4 = null;
							IStrategoTerm frameRest4 = null;
							failedTerm4 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList4 = ((IStrategoList)term).tail();
										frameRest4 = frameList4;
										term = report_failure_0_2.instance.invoke(context, frameRest4, editor_2.const172, failedTerm4);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted4 = term;
			delimiter4 = editor_2.const6;
			convertedCopy4 = converted4;
			// const175 is the replacement for piece4, and the same constant is used again for
			// piece12.
			term = string_replace_0_2.instance.invoke(context, convertedCopy4, delimiter4, editor_2.const175);
			if (term == null)
			{
				return null;
			}
			piece4 = term;
			term = carried2;
			carried3 = carried2;
			if (!(inputW.value != null))
			{
				return null;
			}
			// inputW feeds only this step. If it is unbound, the strategy fails even though
			// earlier pieces are already built.
			term = inputW.value;
			IStrategoTerm beforeConcat5 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat5;
				IStrategoTerm beforeIsString5 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString5;
					IStrategoTerm beforeIntToString5 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString5;
						IStrategoTerm beforeRealToString5 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString5;
							IStrategoTerm failedTerm5 = null;
							IStrategoTerm frameList5 = null;
							IStrategoTerm frameRest5 = null;
							failedTerm5 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList5 = ((IStrategoList)term).tail();
										frameRest5 = frameList5;
										term = report_failure_0_2.instance.invoke(context, frameRest5, editor_2.const172, failedTerm5);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted5 = term;
			delimiter5 = editor_2.const6;
			convertedCopy5 = converted5;
			// const176 is the replacement for piece5 and again for piece13.
			term = string_replace_0_2.instance.invoke(context, convertedCopy5, delimiter5, editor_2.const176);
			if (term == null)
			{
				return null;
			}
			piece5 = term;
			term = carried3;
			carried4 = carried3;
			if (!(inputB.value != null))
			{
				return null;
			}
			// inputB is converted for the third time, for piece6.
			term = inputB.value;
			IStrategoTerm beforeConcat6 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat6;
				IStrategoTerm beforeIsString6 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString6;
					IStrategoTerm beforeIntToString6 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString6;
						IStrategoTerm beforeRealToString6 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString6;
							IStrategoTerm failedTerm6 = null;
							IStrategoTerm frameList6 = null;
							IStrategoTerm frameRest6 = null;
							failedTerm6 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList6 = ((IStrategoList)term).tail();
										frameRest6 = frameList6;
										term = report_failure_0_2.instance.invoke(context, frameRest6, editor_2.const172, failedTerm6);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted6 = term;
			delimiter6 = editor_2.const6;
			convertedCopy6 = converted6;
			// const177 is the replacement for piece6 and again for piece14.
			term = string_replace_0_2.instance.invoke(context, convertedCopy6, delimiter6, editor_2.const177);
			if (term == null)
			{
				return null;
			}
			piece6 = term;
			term = carried4;
			carried5 = carried4;
			if (!(inputV.value != null))
			{
				return null;
			}
			// inputV is converted for the second time, for piece7.
			term = inputV.value;
			IStrategoTerm beforeConcat7 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat7;
				IStrategoTerm beforeIsString7 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString7;
					IStrategoTerm beforeIntToString7 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString7;
						IStrategoTerm beforeRealToString7 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString7;
							IStrategoTerm failedTerm7 = null;
							IStrategoTerm frameList7 = null;
							IStrategoTerm frameRest7 = null;
							failedTerm7 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList7 = ((IStrategoList)term).tail();
										frameRest7 = frameList7;
										term = report_failure_0_2.instance.invoke(context, frameRest7, editor_2.const172, failedTerm7);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted7 = term;
			delimiter7 = editor_2.const6;
			convertedCopy7 = converted7;
			// const178 is used only for piece7.
			term = string_replace_0_2.instance.invoke(context, convertedCopy7, delimiter7, editor_2.const178);
			if (term == null)
			{
				return null;
			}
			piece7 = term;
			term = carried5;
			carried6 = carried5;
			if (!(inputC.value != null))
			{
				return null;
			}
			// inputC is checked and converted again for piece8, independently of the source field
			// set at the start.
			term = inputC.value;
			IStrategoTerm beforeConcat8 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat8;
				IStrategoTerm beforeIsString8 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString8;
					IStrategoTerm beforeIntToString8 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString8;
						IStrategoTerm beforeRealToString8 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString8;
							IStrategoTerm failedTerm8 = null;
							IStrategoTerm frameList8 = null;
							IStrategoTerm frameRest8 = null;
							failedTerm8 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList8 = ((IStrategoList)term).tail();
										frameRest8 = frameList8;
										term = report_failure_0_2.instance.invoke(context, frameRest8, editor_2.const172, failedTerm8);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted8 = term;
			delimiter8 = editor_2.const6;
			convertedCopy8 = converted8;
			// const179 is used only for piece8.
			term = string_replace_0_2.instance.invoke(context, convertedCopy8, delimiter8, editor_2.const179);
			if (term == null)
			{
				return null;
			}
			piece8 = term;
			term = carried6;
			carried7 = carried6;
			if (!(inputC.value != null))
			{
				return null;
			}
			// inputC is converted for piece9, which uses its own replacement constant.
			term = inputC.value;
			IStrategoTerm beforeConcat9 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat9;
				IStrategoTerm beforeIsString9 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString9;
					IStrategoTerm beforeIntToString9 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString9;
						IStrategoTerm beforeRealToString9 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString9;
							IStrategoTerm failedTerm9 = null;
							IStrategoTerm frameList9 = null;
							IStrategoTerm frameRest9 = null;
							failedTerm9 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList9 = ((IStrategoList)term).tail();
										frameRest9 = frameList9;
										term = report_failure_0_2.instance.invoke(context, frameRest9, editor_2.const172, failedTerm9);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted9 = term;
			delimiter9 = editor_2.const6;
			convertedCopy9 = converted9;
			// const180 is used only for piece9.
			term = string_replace_0_2.instance.invoke(context, convertedCopy9, delimiter9, editor_2.const180);
			if (term == null)
			{
				return null;
			}
			piece9 = term;
			term = carried7;
			carried8 = carried7;
			if (!(inputB.value != null))
			{
				return null;
			}
			// inputB is converted for the fourth and last time, for piece10.
			term = inputB.value;
			IStrategoTerm beforeConcat10 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat10;
				IStrategoTerm beforeIsString10 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString10;
					IStrategoTerm beforeIntToString10 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString10;
						IStrategoTerm beforeRealToString10 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString10;
							IStrategoTerm failedTerm10 = null;
							IStrategoTerm frameList10 = null;
							IStrategoTerm frameRest10 = null;
							failedTerm10 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList10 = ((IStrategoList)term).tail();
										frameRest10 = frameList10;
										term = report_failure_0_2.instance.invoke(context, frameRest10, editor_2.const172, failedTerm10);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted10 = term;
			delimiter10 = editor_2.const6;
			convertedCopy10 = converted10;
			// const181 is used only for piece10.
			term = string_replace_0_2.instance.invoke(context, convertedCopy10, delimiter10, editor_2.const181);
			if (term == null)
			{
				return null;
			}
			piece10 = term;
			term = carried8;
			carried9 = carried8;
			if (!(inputV.value != null))
			{
				return null;
			}
			// inputV is converted for the last time, for piece11.
			term = inputV.value;
			IStrategoTerm beforeConcat11 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat11;
				IStrategoTerm beforeIsString11 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString11;
					IStrategoTerm beforeIntToString11 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString11;
						IStrategoTerm beforeRealToString11 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString11;
							IStrategoTerm failedTerm11 = null;
							IStrategoTerm frameList11 = null;
							IStrategoTerm frameRest11 = null;
							failedTerm11 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList11 = ((IStrategoList)term).tail();
										frameRest11 = frameList11;
										term = report_failure_0_2.instance.invoke(context, frameRest11, editor_2.const172, failedTerm11);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted11 = term;
			delimiter11 = editor_2.const6;
			convertedCopy11 = converted11;
			// const29 is reused here, so piece3 and piece11 get the same replacement applied to
			// the same input.
			term = string_replace_0_2.instance.invoke(context, convertedCopy11, delimiter11, editor_2.const29);
			if (term == null)
			{
				return null;
			}
			piece11 = term;
			term = carried9;
			carried10 = carried9;
			if (!(inputC.value != null))
			{
				return null;
			}
			// inputC is converted for piece12.
			term = inputC.value;
			IStrategoTerm beforeConcat12 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat12;
				IStrategoTerm beforeIsString12 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString12;
					IStrategoTerm beforeIntToString12 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString12;
						IStrategoTerm beforeRealToString12 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString12;
							IStrategoTerm failedTerm12 = null;
							IStrategoTerm frameList12 = null;
							IStrategoTerm frameRest12 = null;
							failedTerm12 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList12 = ((IStrategoList)term).tail();
										frameRest12 = frameList12;
										term = report_failure_0_2.instance.invoke(context, frameRest12, editor_2.const172, failedTerm12);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted12 = term;
			delimiter12 = editor_2.const6;
			convertedCopy12 = converted12;
			// const175 is reused, so piece12 applies piece4's replacement, but to inputC instead
			// of inputB.
			term = string_replace_0_2.instance.invoke(context, convertedCopy12, delimiter12, editor_2.const175);
			if (term == null)
			{
				return null;
			}
			piece12 = term;
			term = carried10;
			carried11 = carried10;
			if (!(inputY.value != null))
			{
				return null;
			}
			// inputY is read only here and must be bound, or the strategy fails after twelve
			// pieces have already been built.
			term = inputY.value;
			IStrategoTerm beforeConcat13 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat13;
				IStrategoTerm beforeIsString13 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString13;
					IStrategoTerm beforeIntToString13 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString13;
						IStrategoTerm beforeRealToString13 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString13;
							IStrategoTerm failedTerm13 = null;
							IStrategoTerm frameList13 = null;
							IStrategoTerm frameRest13 = null;
							failedTerm13 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList13 = ((IStrategoList)term).tail();
										frameRest13 = frameList13;
										term = report_failure_0_2.instance.invoke(context, frameRest13, editor_2.const172, failedTerm13);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted13 = term;
			delimiter13 = editor_2.const6;
			convertedCopy13 = converted13;
			// const176 is reused, so piece13 applies piece5's replacement, but to inputY.
			term = string_replace_0_2.instance.invoke(context, convertedCopy13, delimiter13, editor_2.const176);
			if (term == null)
			{
				return null;
			}
			piece13 = term;
			term = carried11;
			carried12 = carried11;
			if (!(inputC.value != null))
			{
				return null;
			}
			// inputC is converted for the last time, for piece14.
			term = inputC.value;
			IStrategoTerm beforeConcat14 = term;
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = beforeConcat14;
				IStrategoTerm beforeIsString14 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeIsString14;
					IStrategoTerm beforeIntToString14 = term;
					term = int_to_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = beforeIntToString14;
						IStrategoTerm beforeRealToString14 = term;
						term = real_to_string_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = beforeRealToString14;
							IStrategoTerm failedTerm14 = null;
							IStrategoTerm frameList14 = null;
							IStrategoTerm frameRest14 = null;
							failedTerm14 = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term != null)
							{
								if (term.getTermType() == IStrategoTerm.LIST)
								{
									if (!((IStrategoList)term).isEmpty())
									{
										frameList14 = ((IStrategoList)term).tail();
										frameRest14 = frameList14;
										term = report_failure_0_2.instance.invoke(context, frameRest14, editor_2.const172, failedTerm14);
										if (term != null)
										{
										}
										else
										{
											return null;
										}
									}
									else
									{
										return null;
									}
								}
								else
								{
									return null;
								}
							}
							else
							{
								return null;
							}
						}
					}
				}
			}
			converted14 = term;
			delimiter14 = editor_2.const6;
			convertedCopy14 = converted14;
			// const177 is reused, so piece14 applies piece6's replacement, but to inputC.
			term = string_replace_0_2.instance.invoke(context, convertedCopy14, delimiter14, editor_2.const177);
			if (term == null)
			{
				return null;
			}
			piece14 = term;
			term = carried12;
			// firstPart and secondPart are checked only after all conversions. Failure-report side
			// effects from earlier steps can therefore happen even when invoke then returns null
			// here.
			if (!(firstPart.value != null))
			{
				return null;
			}
			if (!(secondPart.value != null))
			{
				return null;
			}
			if (!(piece1.value != null))
			{
				return null;
			}
			// The list is built from the innermost cons outward and has 32 elements ahead of the
			// constCons7 tail. Those are six leading elements, namely const192, firstPart,
			// const188, secondPart, const187 and piece1, followed by thirteen pairs of a separator
			// constant and piece2 to piece14. For example, element 7 is const186 and element 8 is
			// piece2. Reordering any pair shifts every later position.
			term = termFactory.makeListCons(editor_2.const192, termFactory.makeListCons(firstPart.value, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(secondPart.value, termFactory.makeListCons(editor_2.const187, termFactory.makeListCons(piece1.value, termFactory.makeListCons(editor_2.const186, termFactory.makeListCons(piece2, termFactory.makeListCons(editor_2.const191, termFactory.makeListCons(piece3, termFactory.makeListCons(editor_2.const184, termFactory.makeListCons(piece4, termFactory.makeListCons(editor_2.const183, termFactory.makeListCons(piece5, termFactory.makeListCons(editor_2.const190, termFactory.makeListCons(piece6, termFactory.makeListCons(editor_2.const189, termFactory.makeListCons(piece7, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(piece8, termFactory.makeListCons(editor_2.const187, termFactory.makeListCons(piece9, termFactory.makeListCons(editor_2.const186, termFactory.makeListCons(piece10, termFactory.makeListCons(editor_2.const185, termFactory.makeListCons(piece11, termFactory.makeListCons(editor_2.const184, termFactory.makeListCons(piece12, termFactory.makeListCons(editor_2.const183, termFactory.makeListCons(piece13, termFactory.makeListCons(editor_2.const182, termFactory.makeListCons(piece14, (IStrategoList)editor_2.constCons7))))))))))))))))))))))))))))))));
			// A non-null list here is the strategy's success value, and it replaces the term the
			// caller passed in.
			return term;
		}
	}
