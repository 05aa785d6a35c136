/*
 * Parses one properties line around the separator held in editor_2.const275. The trimmed text
 * before it becomes the key, and the trimmed text after it becomes the value. It then records a
 * dynamic rule with dr_set_rule_0_3 from the key to the value and returns the value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted913 extends Strategy 
{ 
  public static final lifted913 instance = new lifted913();

  // map closure of read-properties-file (twin of lifted917): a line key=value sets rules(Property: key -> value),
  // key and value without the spaces around them; gives the value
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm line = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    line = current;
    // Both split strategies take a (text, separator) pair.
    current = termFactory.makeTuple(current, editor_2.const275);
    current = split_before_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = fst_0_0.instance.invoke(context, current);
    if(current == null || current.getTermType() != IStrategoTerm.STRING) return null;
    // trim removes leading and trailing whitespace, so a key part written as ' host ' becomes
    // 'host'.
    key = termFactory.makeString(((IStrategoString) current).stringValue().trim());
    // The saved line is used because current was overwritten by the first split; the second split
    // starts again from the full text.
    current = termFactory.makeTuple(line, editor_2.const275);
    current = split_after_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = snd_0_0.instance.invoke(context, current);
    if(current == null || current.getTermType() != IStrategoTerm.STRING) return null;
    value = termFactory.makeString(((IStrategoString) current).stringValue().trim());
    current = termFactory.makeTuple(editor_2.const277, value);
    // dr_set_rule_0_3 receives const276 and the key, plus a pair of const277 and the value, as its
    // term arguments. Its own result is checked for failure but then discarded.
    current = dr_set_rule_0_3.instance.invoke(context, value, editor_2.const276, key, current);
    if(current == null) return null;
    current = value;
    return current;
  }
}
