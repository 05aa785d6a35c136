/*
 * Computes key definitions for a root type Type(_, None(), members), meaning one whose second
 * subterm is None(). The members are filtered with lifted995, each kept member is mapped through
 * lifted996 (which holds the model), and the results are mapped through lifted997. If any of these
 * steps fails, the input is reported by report_with_failure_0_2 together with the current frame
 * names. The strategy then fails on either outcome of the report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { TermReference modelRef = new TermReference(model);
context.push("getUniqueKeyDefinitions_0_1");
IStrategoTerm members = null;
IStrategoTerm keys = null;
IStrategoTerm type = null;
if((term.getTermType() == IStrategoTerm.APPL) && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
{ IStrategoTerm superType = term.getSubterm(1);
// Types whose second subterm is not None() fail at once, with no report.
if((superType.getTermType() == IStrategoTerm.APPL) && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
{ members = term.getSubterm(2);
type = term;
IStrategoTerm input = term;
term = filter_1_0.instance.invoke(context, members, lifted995.instance);
// The labelled block lets a successful pipeline skip the reporting code by breaking out with keys
// set.
computeKeys: {
if(term != null )
{ lifted996 keyLookup = new lifted996();
// lifted996 reads the model through this reference, so every member lookup sees the same model
// term.
keyLookup.name = modelRef;
term = map_1_0.instance.invoke(context, term, keyLookup);
if(term != null )
{ term = map_1_0.instance.invoke(context, term, lifted997.instance);
if(term != null )
{ keys = term;
break computeKeys;
}
}
}
// Report the failure together with the current stack trace
term = input;
IStrategoTerm failed = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null)
{ context.popOnFailure();
return null;
}
IStrategoTerm frames = term;
// The failed input is reported with const390 as the message term and the frame names as the extra
// argument.
term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const390, frames);
if(term == null)
{ context.popOnFailure();
return null;
}
}
// keys is still null here when the report succeeded, so control falls through to the failure exit.
term = type;
if (keys != null)
{ 
term = keys;
context.popOnSuccess();
return term;
}
}
}
context.popOnFailure();
return null;
}
}
