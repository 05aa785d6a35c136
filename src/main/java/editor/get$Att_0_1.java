/*
 * Looks up a result on a term by trying six alternatives in order, each from the original input,
 * and returns the first one that succeeds. Four of them take the term's second child and use
 * SRTS_one to apply a lifted strategy to one of that child's subterms. They then read the subterm
 * the strategy captured in a TermReference and return its first child. The other two pass the
 * result of type$Atts_0_0 to getfirst with a lifted strategy. Every lifted object shares one
 * reference that holds z.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z)
  {
    lifted56 lifted56_0 = new lifted56();
    // z is wrapped once, and this same reference is given to every lifted object below.
    lifted56_0.z_679 = new TermReference(z);
    lifted57 lifted57_0 = new lifted57();
    lifted57_0.z_679 = lifted56_0.z_679;
    lifted58 lifted58_0 = new lifted58();
    lifted58_0.z_679 = lifted56_0.z_679;
    MatchConstructorCapture lifted65_0 = new MatchConstructorCapture();
    lifted65_0.z_679 = lifted56_0.z_679;
    lifted56 lifted66_0 = new lifted56();
    lifted66_0.z_679 = lifted56_0.z_679;
    lifted68 lifted68_0 = new lifted68();
    lifted68_0.z_679 = lifted56_0.z_679;
    context.push("getAtt_0_1");
    IStrategoTerm t = null;
    IStrategoTerm originalTerm = term;
    // look for a matching child of the second child, then take its first child
    lifted56_0.c_138 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = SRTS_one.instance.invoke(context, term, lifted56_0);
      // The branch succeeds only if SRTS_one succeeded and lifted56_0 stored a term in c_138.
      // Without the captured term there is no child to descend into.
      if (term != null && lifted56_0.c_138.value != null)
      {
        t = lifted56_0.c_138.value;
        // The input here is the captured term t, not SRTS_one's rewritten term. For example, if
        // A(v, w) is captured, the result is v.
        term = get_first_child_0_0.instance.invoke(context, t);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = originalTerm;
    // Second alternative: runs getfirst over the output of type$Atts_0_0 and returns what lifted57
    // yields on the first element it succeeds on.
    term = type$Atts_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, lifted57_0);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
    lifted58_0.v_137 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = SRTS_one.instance.invoke(context, term, lifted58_0);
      if (term != null && lifted58_0.v_137.value != null)
      {
        t = lifted58_0.v_137.value;
        term = get_first_child_0_0.instance.invoke(context, t);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = originalTerm;
    lifted65_0.s_137 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = SRTS_one.instance.invoke(context, term, lifted65_0);
      if (term != null && lifted65_0.s_137.value != null)
      {
        t = lifted65_0.s_137.value;
        term = get_first_child_0_0.instance.invoke(context, t);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = originalTerm;
    // lifted66_0 is a separate lifted56 instance with its own new capture slot, so a term captured
    // by the first alternative is not seen here.
    lifted66_0.c_138 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = SRTS_one.instance.invoke(context, term, lifted66_0);
      if (term != null && lifted66_0.c_138.value != null)
      {
        t = lifted66_0.c_138.value;
        term = get_first_child_0_0.instance.invoke(context, t);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = type$Atts_0_0.instance.invoke(context, originalTerm);
    if (term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, lifted68_0);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only when all six alternatives have failed.
    context.popOnFailure();
    return null;
  }
}
