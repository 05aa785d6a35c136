/*
 * Rewrites one abbreviated path term into its expanded form. It compares the term's constructor
 * with a fixed set of abbreviation constructors from editor_2, then either builds the matching
 * long-form term or returns a prebuilt constant. Only the top-level term is rewritten, and its
 * subterms are placed into the new term as they are. A term whose constructor matches none of the
 * abbreviations comes back unchanged, so the strategy does not fail on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class ExpandPathAbbreviation extends Strategy 
{
  public static ExpandPathAbbreviation instance = new ExpandPathAbbreviation();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // Terms that are not constructor applications, such as strings or lists, get no constructor
    // here, so they fall through to the unchanged case at the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Expand abbreviated path syntax into its full form
    if(cons == editor_2._consAbbrFwdStep_1)
    {
      IStrategoTerm test = null;

      test = term.getSubterm(0);

      // AbbrFwdStep(t) becomes FwdStep(constAxisChild0, t): the test is kept and the axis slot
      // gets the shared child-axis constant.
      term = factory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[] { editor_2.constAxisChild0, test });
    }
    else
    if(cons == editor_2._consAbbrIndexStep_1)
    {
      IStrategoTerm index = null;

      index = term.getSubterm(0);

      // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0): the index moves
      // into the axis and the test slot gets the wildcard constant.
      term = factory.makeAppl(editor_2._consFwdStep_2,
          new IStrategoTerm[] { factory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[] { index }), editor_2.constWildcard0 });
    }
    else
    if(cons == editor_2._consAnnoAbbrFwdStep_1)
    {
      IStrategoTerm test = null;

      test = term.getSubterm(0);

      term = factory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[] { editor_2.constAxisAnnotation0, test });
    }
    else
    if(cons == editor_2._consAbbrPath_1)
    {
      IStrategoTerm path = null;

      path = term.getSubterm(0);

      // AbbrPath(p) becomes AbsPath(Step(constFwdStep0, p)), so the abbreviated path is prefixed
      // by the constant forward step.
      term = factory.makeAppl(editor_2._consAbsPath_1,
          new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { editor_2.constFwdStep0, path }) });
    }
    else
    if(cons == editor_2._consAbbrStep_2)
    {
      IStrategoTerm first = null, rest = null;

      first = term.getSubterm(0);
      rest = term.getSubterm(1);

      // AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)), which inserts the constant forward
      // step between the two parts.
      term = factory.makeAppl(editor_2._consStep_2,
          new IStrategoTerm[] { first, factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { editor_2.constFwdStep0, rest }) });
    }
    else
    if(cons == editor_2._consAbbrContextStep_0)
    {
      // This nullary abbreviation and the ones below are replaced by shared prebuilt constants
      // rather than newly built terms.
      term = editor_2.constFwdStep1;
    }
    else
    if(cons == editor_2._consAbbrListTest_0)
    {
      term = editor_2.constListTest0;
    }
    else
    if(cons == editor_2._consAbbrTupleTest_0)
    {
      term = editor_2.constTupleTest0;
    }
    else
    if(cons == editor_2._consAbbrAnnotationTest_0)
    {
      term = editor_2.constAnnotationTest0;
    }
    else
    if(cons == editor_2._consSQuoted_1)
    {
      IStrategoTerm content = null;

      content = term.getSubterm(0);

      // Both quoted forms are unwrapped to their single content subterm.
      term = content;
    }
    else
    if(cons == editor_2._consDQuoted_1)
    {
      IStrategoTerm content = null;

      content = term.getSubterm(0);

      term = content;
    }
    else
    {
      term = input;
    }

    return term;
  }
}
