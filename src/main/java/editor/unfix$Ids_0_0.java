/*
 * Runs execute$Update_0_1 on the input with editor_2.constCons20, then passes its result to
 * $Model$Database_3_0 along with two _Id strategies and lifted502, and returns what that call
 * gives back. The two calls form one attempt. If either returns null, the attempt is abandoned and
 * the next one starts again from the saved input. When every attempt fails, the frame is popped as
 * a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Runs the database update with each lifted strategy in turn until one succeeds.
 */
public class unfix$Ids_0_0 extends Strategy {
  
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
    context.push("unfixIds_0_0");
    IStrategoTerm term_0_0 = term;
    onesome4:
    {
      // The update must come first, because the database strategy receives the updated term, not
      // the raw input.
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if (term == null) break onesome4;
      // _Id is the library identity strategy, passed here for two of the three strategy arguments.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if (term == null) break onesome4;
      context.popOnSuccess();
      return term;
    }
    // Restore the input, since a failed attempt leaves term null.
    term=term_0_0;
    
    onesome6:
    {
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if (term == null) break onesome6;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if (term == null) break onesome6;
      context.popOnSuccess();
      return term;
    }
    term=term_0_0;
    
    onesome8:
    {
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if (term == null) break onesome8;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if (term == null) break onesome8;
      context.popOnSuccess();
      return term;
    }
    term=term_0_0;
    
    onesome10:
    {
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if (term == null) break onesome10;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if (term == null) break onesome10;
      context.popOnSuccess();
      return term;
    }
    term=term_0_0;
    
    onesome12:
    {
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
      if (term == null) break onesome12;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if (term == null) break onesome12;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
