/*
 * Rewrites entity declarations into Type terms by dispatching on the input's constructor. Each
 * constructor is tested with == against editor_2's constructor objects, and a non-application term
 * gets a null constructor and matches no case. Two cases normalise the term and call invoke again,
 * two cases build the result, and the session case capitalises the name before re-entering. Trace:
 * SessionEntity_3(n, a, b) becomes EntityNoSuper_3(capitalizeFirst(n), a, b), then
 * EntityNoSuper_2(N, a), then Type(Name(N), None, filter(prop2m3, a)). Every case starts again
 * from the saved input, and a term that matches none of them fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    ITermFactory factory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm itp = originalTerm;
    IStrategoTerm cur = originalTerm;
    IStrategoConstructor ctr = (cur.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cur).getConstructor() : null);
    if (ctr == editor_2._consEntity_4)
      { 
      IStrategoTerm match_0 = (IStrategoTerm) null;
      IStrategoTerm match_1 = (IStrategoTerm) null;
      IStrategoTerm match_2 = (IStrategoTerm) null;
      match_0 = cur.getSubterm(0);
      match_1 = cur.getSubterm(1);
      match_2 = cur.getSubterm(2);
      originalTerm = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[] {match_0, match_1, match_2});
      // Only subterms 0 to 2 are kept, and the recursive call lands in the Entity_3 case. If that
      // call fails, the remaining cases all test other constructors, so the strategy fails.
      originalTerm = invoke(context, originalTerm);
      if (originalTerm == null)
        { 
        originalTerm = itp;
        } 
      else
        { 
        context.popOnSuccess();
        return originalTerm;
        } 
      } 
    else
      { 
      originalTerm = itp;
      } 
    cur = itp;
    IStrategoConstructor ctr_0 = (cur.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cur).getConstructor() : null);
    if (ctr_0 == editor_2._consEntity_3)
      { 
      IStrategoTerm match_0_0 = (IStrategoTerm) null;
      IStrategoTerm match_1_0 = (IStrategoTerm) null;
      IStrategoTerm match_2_0 = (IStrategoTerm) null;
      match_0_0 = cur.getSubterm(0);
      match_1_0 = cur.getSubterm(1);
      match_2_0 = cur.getSubterm(2);
      // filter_1_0 keeps the elements of the third subterm for which prop2m3_0_0 succeeds, in the
      // form prop2m3_0_0 produces.
      originalTerm = filter_1_0.instance.invoke(context, match_2_0, prop2m3_0_0.instance);
      if (originalTerm == null)
        { 
        originalTerm = itp;
        } 
      else
        { 
        // Example: Entity_3(n, s, ps) yields Type(Name(n), Some(Name(s)), ps'), where ps' is the
        // filtered list.
        originalTerm = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {match_0_0}), factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {match_1_0})}), originalTerm});
        context.popOnSuccess();
        return originalTerm;
        } 
      } 
    else
      { 
      originalTerm = itp;
      } 
    cur = itp;
    IStrategoConstructor ctr_0_0 = (cur.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cur).getConstructor() : null);
    if (ctr_0_0 == editor_2._consEntityNoSuper_3)
      { 
      IStrategoTerm match_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm match_1_0_0 = (IStrategoTerm) null;
      match_0_0_0 = cur.getSubterm(0);
      match_1_0_0 = cur.getSubterm(1);
      // The third subterm is dropped here, and the recursion lands in the EntityNoSuper_2 case.
      originalTerm = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[] {match_0_0_0, match_1_0_0});
      originalTerm = invoke(context, originalTerm);
      if (originalTerm == null)
        { 
        originalTerm = itp;
        } 
      else
        { 
        context.popOnSuccess();
        return originalTerm;
        } 
      } 
    else
      { 
      originalTerm = itp;
      } 
    cur = itp;
    IStrategoConstructor ctr_0_0_0 = (cur.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cur).getConstructor() : null);
    if (ctr_0_0_0 == editor_2._consEntityNoSuper_2)
      { 
      IStrategoTerm match_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm match_1_0_0_0 = (IStrategoTerm) null;
      match_0_0_0_0 = cur.getSubterm(0);
      match_1_0_0_0 = cur.getSubterm(1);
      originalTerm = filter_1_0.instance.invoke(context, match_1_0_0_0, prop2m3_0_0.instance);
      if (originalTerm == null)
        { 
        originalTerm = itp;
        } 
      else
        { 
        // This has the same shape as the Entity_3 result, but with None where the second Name
        // would be.
        originalTerm = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {match_0_0_0_0}), editor_2.constNone0, originalTerm});
        context.popOnSuccess();
        return originalTerm;
        } 
      } 
    else
      { 
      originalTerm = itp;
      } 
    cur = itp;
    IStrategoConstructor ctr_0_0_0_0 = (cur.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cur).getConstructor() : null);
    if (ctr_0_0_0_0 == editor_2._consSessionEntity_3)
      { 
      IStrategoTerm match_0_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm match_1_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm match_2_0_0_0_0 = (IStrategoTerm) null;
      match_0_0_0_0_0 = cur.getSubterm(0);
      match_1_0_0_0_0 = cur.getSubterm(1);
      match_2_0_0_0_0 = cur.getSubterm(2);
      // A null from capitalize$First_0_0 skips straight to the final failure, and so does a failed
      // recursion.
      originalTerm = capitalize$First_0_0.instance.invoke(context, match_0_0_0_0_0);
      if (originalTerm == null)
        { 
        } 
      else
        { 
        // The rebuilt term keeps all three subterms, but the EntityNoSuper_3 case then drops the
        // third one. As a result, the SessionEntity's third subterm never reaches the output.
        originalTerm = factory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[] {originalTerm, match_1_0_0_0_0, match_2_0_0_0_0});
        originalTerm = invoke(context, originalTerm);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      } 
    else
      { 
      originalTerm = itp;
      } 
    context.popOnFailure();
    return null;
    }
}
