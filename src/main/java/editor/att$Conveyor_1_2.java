/*
 * Threads an accumulator through the values of one kind of attribute on a model object. The
 * object's arguments and each attribute's constructor are read with the SSL primitives, the single
 * child of each attribute whose constructor matches att is kept, and the collected values go in
 * order to non$R$Conveyor_1_1 together with s and acc.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  // att-Conveyor(s | acc, att) on an object c#([id, atts]): for each attribute att#([value]) of the object, in order,
  // acc := <s> (value, acc); gives the last acc (on-Attributes-And-Model: acc is (object, model)), or fails as soon as s fails
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm acc, IStrategoTerm attArg)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference att = new TermReference(attArg);
    context.push("attConveyor_1_2");
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The object must have exactly two arguments, the second a list, and att must be bound;
    // otherwise the strategy fails before s ever runs.
    if(arguments.getTermType() != IStrategoTerm.LIST || arguments.getSubtermCount() != 2
    || arguments.getSubterm(1).getTermType() != IStrategoTerm.LIST || att.value == null)
    {
      context.popOnFailure();
      return null;
    }
    // The values are gathered first so the conveyor sees them as a plain list in source order; an
    // object with no matching attribute hands on the empty list.
    List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
    for(IStrategoList atts = (IStrategoList) arguments.getSubterm(1); !atts.isEmpty(); atts = atts.tail())
    {
      IStrategoTerm attribute = atts.head();
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", attribute, Term.NO_STRATEGIES, new IStrategoTerm[]{attribute});
      // Only one-child application terms count; for example, with att matching the constructor
      // name Value and attributes [Value(1), Other(2), Value(3)], values becomes [1, 3].
      if(attribute.getTermType() == IStrategoTerm.APPL && attribute.getSubtermCount() == 1
      && (att.value == constructor || att.value.match(constructor)))
        values.add(attribute.getSubterm(0));
    }
    term = non$R$Conveyor_1_1.instance.invoke(context, termFactory.makeList(values.toArray(new IStrategoTerm[0])), s, acc);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
