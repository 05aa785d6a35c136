/*
 * Runs an external command built from six bound references and then calls exit; it fails with
 * null, running nothing, if any reference is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.execvp_0_0;
import org.strategoxt.stratego_lib.exit_0_0;

final class lifted1005 extends Strategy 
{
  TermReference o_525;
   TermReference p_525;
   TermReference q_525;
   TermReference u_525;
   TermReference r_525;
   TermReference s_525;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    if(!(o_525.value == null || p_525.value == null || q_525.value == null || u_525.value == null || r_525.value == null || s_525.value == null)) {
      // o_525 becomes the first element of the tuple and the other five form the argument list in
      // the order p, q, u, r, s, ending in constNil0; that (program, arguments) shape is what
      // execvp takes.
      term = termFactory.makeTuple(new IStrategoTerm[]{o_525.value, termFactory.makeListCons(p_525.value, termFactory.makeListCons(q_525.value, termFactory.makeListCons(u_525.value, termFactory.makeListCons(r_525.value, termFactory.makeListCons(s_525.value, (IStrategoList) editor_2.constNil0)))))});
      term = execvp_0_0.instance.invoke(context, term);
      if(term != null) {
        // exit is reached only when execvp returns a non-null term, and its own result becomes the
        // strategy's result.
        term = exit_0_0.instance.invoke(context, editor_2.const0);
        if(term != null) {
          return term;
        }
      }
    }
    
    return null;
  }
  
}
