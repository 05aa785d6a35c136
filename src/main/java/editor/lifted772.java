package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted772 extends Strategy
{

  TermReference superSort;

  TermReference relation;

  public lifted772() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm subject = null;
    IStrategoTerm sort = null;

    sort = subject = term;
    if(!(this.superSort.value != null)) return null;
    term = termFactory.makeTuple(sort, this.superSort.value);
    term = is$Super_0_1.instance.invoke(context, term, relation.value);
    if(term == null) return null;
    term = subject;
    return term;
  }


}
