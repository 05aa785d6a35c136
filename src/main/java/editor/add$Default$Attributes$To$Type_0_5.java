/*
 * Applies on$Type_1_2 to the current term with l.value and p, trying lifted strategy objects in
 * turn until one succeeds. Each attempt gets its own lifted instance carrying the same four
 * TermReference wrappers of l, m, n and o. The first success is returned. An integer m of 0
 * returns the term untouched, and failure of every attempt pops the context frame and yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm refL, IStrategoTerm refM, IStrategoTerm refN, IStrategoTerm refO, IStrategoTerm p)
  { 

      // Wrapping each argument in a TermReference lets all lifted instances hold the very same
      // reference objects rather than separate copies of the terms.
      final TermReference l = new TermReference(refL);

      final TermReference m = new TermReference(refM);

      final TermReference n = new TermReference(refN);

      final TermReference o = new TermReference(refO);
    context.push("addDefaultAttributesToType_0_5");
    
    IStrategoTerm term = null;
		term = current;
  _entry:
  {
  // each alternative starts again from the original term; an m of 0 leaves the term unchanged
  _kad_0: 
		{
				// The check only matches when m is bound to an integer term. A null m or any
				// non-integer term falls through to the attempt, and breaking out reaches
				// popOnSuccess with term still equal to current.
				if (m.value != null && m.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) m.value).intValue())
				{
				break _kad_0;
				}

				lifted94 lifted94Instance = new lifted94();
				lifted94Instance.l_680 = l;
				lifted94Instance.m_680 = m;
				lifted94Instance.n_680 = n;
				lifted94Instance.o_680 = o;
				// The target term comes from l.value at call time. Null signals failure of this
				// attempt, which resets term to current before the next one.
				term = on$Type_1_2.instance.invoke(context, term, lifted94Instance, l.value, p);
				if (term == null)
				{
				term = current;
				if (m.value != null && m.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) m.value).intValue())
				{
				break _kad_0;
				}

				lifted108 lifted104Instance = new lifted108();
				lifted104Instance.l_680 = l;
				lifted104Instance.m_680 = m;
				lifted104Instance.n_680 = n;
				lifted104Instance.o_680 = o;
				term = on$Type_1_2.instance.invoke(context, term, lifted104Instance, l.value, p);
				if (term == null)
				{
				term = current;
				if (m.value != null && m.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) m.value).intValue())
				{
				break _kad_0;
				}

				lifted108 lifted108Instance = new lifted108();
				lifted108Instance.l_680 = l;
				lifted108Instance.m_680 = m;
				lifted108Instance.n_680 = n;
				lifted108Instance.o_680 = o;
				term = on$Type_1_2.instance.invoke(context, term, lifted108Instance, l.value, p);
				if (term == null)
				{
				term = current;
				if (m.value != null && m.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) m.value).intValue())
				{
				break _kad_0;
				}

				lifted109 lifted109Instance = new lifted109();
				lifted109Instance.l_680 = l;
				lifted109Instance.m_680 = m;
				lifted109Instance.n_680 = n;
				lifted109Instance.o_680 = o;
				term = on$Type_1_2.instance.invoke(context, term, lifted109Instance, l.value, p);
					if (term == null)
					{
				// Only the last attempt's failure leaves _entry. This skips popOnSuccess and runs
				// popOnFailure, so the strategy fails with null.
				break _entry;
				}
			}
		} 
	}
		}

  context.popOnSuccess();

  return term;
  }

  /* Entry failure */ context.popOnFailure();  
return null;

 }
}
