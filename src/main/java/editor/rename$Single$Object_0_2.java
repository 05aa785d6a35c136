/*
 * Renames one table entry. The input must be a pair of an object and a hashtable, where the object
 * is an application of the given constructor with exactly two arguments, key and value;
 * newConstructor(key, value) is then stored in the table under key. A mismatched input is reported
 * through report_failure_1_0 with the current stack frame names, and the strategy then fails
 * anyway. For example, with constructor Foo and newConstructor Bar, the input (Foo(k, v), t) puts
 * Bar(k, v) into t at k.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy
{
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor, IStrategoTerm newConstructor) {
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    IStrategoTerm original = null;
    IStrategoTerm target = null;
    original = term;
    IStrategoTerm saved = term;
    l1: {
      // expect a pair (constructor(key, value), table)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm object = term.getSubterm(0);
        IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ object });
        // Identity is checked before match as a cheaper test for the same constructor.
        if (objectConstructor == constructor || constructor.match(objectConstructor)) {
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ object });
          // The argument list must have exactly two elements; with three arguments, the empty
          // check on the remaining tail fails.
          if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
            key = ((IStrategoList) arguments).head();
            IStrategoTerm rest = ((IStrategoList) arguments).tail();
            if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty()) {
              value = ((IStrategoList) rest).head();
              IStrategoTerm last = ((IStrategoList) rest).tail();
              if (last.getTermType() == IStrategoTerm.LIST && ((IStrategoList) last).isEmpty()) {
                table = term.getSubterm(1);
                break l1;
              }
            }
          }
        }
      }
      term = saved;
      // The reference is new and unbound, so the input term is bound into it and passed to the
      // failure report.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) {
        failedTerm.value = term;
      } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1095 closure1 = new lifted1095();
      closure1.n_567 = failedTerm;
      // Even when reporting succeeds, table is still null, so control reaches the failing return
      // below.
      term = report_failure_1_0.instance.invoke(context, term, closure1);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    if (table != null) {
      term = table;
      target = table;
      if (key != null && value != null) {
        // Builds the replacement from newConstructor with key and value as arguments, the list
        // ending in editor_2.constNil0. The hashtable_put result is returned on success.
        IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ newConstructor, factory.makeListCons(key, factory.makeListCons(value, (IStrategoList) editor_2.constNil0)) });
        if (renamed != null) {
          term = hashtable_put_0_2.instance.invoke(context, target, key, renamed);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
