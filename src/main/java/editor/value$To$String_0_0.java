/*
 * Turns a (value, type) pair into a rendered string term, choosing the conversion from the type.
 * Alternatives are tried top to bottom, each restarting from the original input, and every one
 * first requires a 2-tuple. Primitive types are matched as PrimType(Name(s)), with s compared
 * case-sensitively. "string" goes to string$To$S$Q$L$String_0_0, "int" goes to make_string_0_0,
 * "bool" yields one of two constants, and several other names recurse into invoke with the type
 * replaced by constPrimType0. A type name containing upper case is lowered and retried through
 * recursion, and any DeclType value goes to string$To$S$Q$L$String_0_0. A pair that matches
 * nothing makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 
  /**
   * Singleton through which value$To$String_0_1 calls this strategy.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory factory = context.getFactory();


    // Pushed once per call; recursive invoke calls push and pop their own frames, so every return
    // here balances exactly this push.
    context.push("valueToString_0_0");
    // The original pair; term is reset to it after each failed alternative, because the matching
    // steps overwrite term as they descend.
    IStrategoTerm input = term;
    // Scratch variables reused by every alternative; each alternative assigns them before reading,
    // so values left over from a failed attempt are never used.
    IStrategoTerm value = null;
    IStrategoTerm type = null;
    IStrategoTerm name = null;
    IStrategoTerm typeName = null;

    do {
      // A non-tuple, or a tuple of another arity, fails this alternative; every alternative
      // repeats the check, so such input always ends in failure.
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      // Constructors are compared by reference against editor_2's constants, so only terms built
      // with those constructor objects match.
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      // Exact, case-sensitive match: "String" does not match here, but it can reach the upper-case
      // alternative further down.
      if(term.getTermType() != IStrategoTerm.STRING || !("string").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      // If string$To$S$Q$L$String_0_0 returns null, the later alternatives are still tried rather
      // than failing at once.
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    // Restores the input pair for the next alternative.
    term = input;

    // The following primitive types are rendered by retrying with editor_2.constPrimType0
    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      // From here on, a match on the type name rewrites only the type and recurses; the value is
      // passed through unchanged.
      if(term.getTermType() != IStrategoTerm.STRING || !("date").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      // Pairs the unchanged value with constPrimType0; the recursive call's result, or its
      // failure, decides this alternative.
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      // The recursion runs the same alternatives from the top with the new pair; a null result
      // falls through to the next alternative here.
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("text").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("url").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("wikitext").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("email").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("datetime").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("secret").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("url").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constPrimType0});
      term = invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      // For "int", the value is handed to make_string_0_0 with no other check on it.
      if(term.getTermType() != IStrategoTerm.STRING || !("int").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      term = make_string_0_0.instance.invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      term = typeName;
      if(term.getTermType() != IStrategoTerm.STRING || !("bool").equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        break;
      }
      term = value;
      // "0" and "false" in any case give const252, every other value const253
      if(term.getTermType() == IStrategoTerm.STRING && ("0").equals(((IStrategoString)term).stringValue()))
      {
        // The "0" test runs on the raw value before lowercasing, so only an exact string "0" takes
        // this branch.
        term = editor_2.const252;
      }
      else
      {
        // If lower_case_0_0 returns null, the else branch is taken and gives const253 rather than
        // a failure. Example: "FALSE" lowers to "false" and gives const252, while "1" or "yes"
        // gives const253.
        term = lower_case_0_0.instance.invoke(context, term);
        if(term != null && term.getTermType() == IStrategoTerm.STRING
            && ("false").equals(((IStrategoString)term).stringValue()))
        {
          term = editor_2.const252;
        }
        else
        {
          term = editor_2.const253;
        }
      }
      // Once the type is bool, this alternative cannot fail, so no value is rejected for not
      // looking boolean.
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    // Type names containing upper case are lowered and the lookup is retried
    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consPrimType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      name = term.getSubterm(0);
      term = name;
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consName_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      typeName = term.getSubterm(0);
      // has$Upper_0_0 acts only as a guard: its result term is discarded, and on null the
      // alternative fails before any lowering.
      term = has$Upper_0_0.instance.invoke(context, typeName);
      if(term == null) break;
      term = lower_case_0_0.instance.invoke(context, typeName);
      if(term == null) break;
      // Rebuilds PrimType(Name(lowered)) with the same constructor constants so that the recursive
      // call can match the exact names above. For example, PrimType(Name("Int")) misses the "int"
      // test, arrives here, and recurses as PrimType(Name("int")) into make_string_0_0.
      term = factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term});
      term = factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{term});
      term = factory.makeTuple(new IStrategoTerm[]{value, term});
      term = invoke(context, term);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = input;

    do {
      if(term.getTermType() != IStrategoTerm.TUPLE
          || term.getSubtermCount() != 2)
      {
        term = null;
        break;
      }
      value = term.getSubterm(0);
      type = term.getSubterm(1);
      term = type;
      // Any DeclType application matches; its subterms are not inspected, and only the value is
      // converted.
      if(term.getTermType() != IStrategoTerm.APPL) {term = null; break;} if(editor_2._consDeclType_1 != ((IStrategoAppl)term).getConstructor()) {term = null; break;}
      term = value;
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if(term == null){
        break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    // Reached only when every alternative has failed; pops the frame and reports failure with
    // null.
    context.popOnFailure();
    return null;
  }
}
