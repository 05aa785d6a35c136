/*
 * Adds an object term to a target term by trying alternatives in a fixed order and returning the
 * first that succeeds. A ModelDatabase whose third child is None() goes straight to
 * update$Object_1_1. A ModelDatabase with any other third child first runs execute$Update_0_1 with
 * a list built from a two-argument object, then update$Object_1_1. A list gets the object
 * prepended, and other terms go to on$Bundle_1_1 with the object's constructor. If all of these
 * fail, $Model_1_0 rewrites the target and the strategy calls itself on the result, restoring the
 * input term after each failed alternative.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  /**
   * Shared singleton that callers use rather than constructing their own, the same way this
   * strategy calls update$Object_1_1, execute$Update_0_1 and the other strategies through their
   * instance fields.
   */
  public static add$Object_0_1 instance = new add$Object_0_1();
 

  /**
   * term is the target and object is the term to add; the method returns the new target, or null
   * when every alternative fails, which is how failure is reported to the caller.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object) 
  {
    ITermFactory factory = context.getFactory();
    // Wrapped in a TermReference so that the same holder can be handed to lifted218 and lifted219
    // through their i_681 fields.
    TermReference objectRef = new TermReference(object);
    // Pushes this strategy's name on the context stack; every exit below pairs it with either
    // popOnSuccess or popOnFailure.
    context.push("addObject_0_1");
    IStrategoTerm original = term;
    // The constructor is read once from the input; it is null for lists and other non-application
    // terms, so every ModelDatabase test below fails for them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Every success either breaks out of this block or reaches its end with term set, and both
    // paths lead to popOnSuccess below.
    termOpt:
    {
      // ModelDatabase(_, _, None()): update the object directly
      if(cons == editor_2._consModelDatabase_3)
      {
        // getSubterm(2) is the database's third child; only its constructor is inspected.
        IStrategoTerm third = term.getSubterm(2);
        if(third.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)third).getConstructor())
        {
          // _Fail.instance is passed as the strategy argument, and a null result means this
          // alternative failed.
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
          {
            break termOpt;
          }
        }
        // Restores the input so that the next alternative starts from the untouched database.
        term = original;
      }
      // ModelDatabase(_, _, other): run an update for the object's constructor, then update the object
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        // Saved because term is overwritten with the object while the update list is built.
        IStrategoTerm database = term;
        if(third.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)third).getConstructor())
        {
          // With a null object this alternative is skipped.
          if(objectRef.value != null)
          {
            term = objectRef.value;
            // SSL_get_constructor yields the object's constructor name and SSL_get_arguments
            // yields its argument list, both as terms.
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            // the object must have exactly two arguments
            if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
            {
              // The checks take the head, then the tail, then require an empty tail-of-tail: for
              // Foo(a, b), firstArg is a and argsRest is [], while Foo(a) or Foo(a, b, c) fall
              // through; the second argument is only counted, never read.
              IStrategoTerm firstArg = ((IStrategoList)objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList)objectArgs).tail();
              if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
              {
                IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
                if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                {
                  // Builds [const62, firstArg, const61, constructor | constCons14]; for Foo(a, b)
                  // that puts const62, a, const61 and the name Foo in front of the elements of
                  // constCons14.
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArg, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  // Runs against the saved database with the list as its term argument; only
                  // whether it succeeds matters, since its returned term is replaced on the next
                  // line.
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    // update$Object_1_1 therefore works on the database as it was before
                    // execute$Update_0_1, not on that call's result.
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                    {
                      break termOpt;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        if(third.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)third).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
          {
            break termOpt;
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        IStrategoTerm database = term;
        if(third.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)third).getConstructor())
        {
          if(objectRef.value != null)
          {
            term = objectRef.value;
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
            {
              IStrategoTerm firstArg = ((IStrategoList)objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList)objectArgs).tail();
              if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
              {
                IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
                if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArg, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                    {
                      break termOpt;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        if(third.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)third).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
          {
            break termOpt;
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        IStrategoTerm database = term;
        if(third.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)third).getConstructor())
        {
          if(objectRef.value != null)
          {
            term = objectRef.value;
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
            {
              IStrategoTerm firstArg = ((IStrategoList)objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList)objectArgs).tail();
              if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
              {
                IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
                if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArg, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                    {
                      break termOpt;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        if(third.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)third).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
          {
            break termOpt;
          }
        }
        term = original;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        IStrategoTerm database = term;
        if(third.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)third).getConstructor())
        {
          if(objectRef.value != null)
          {
            term = objectRef.value;
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
            {
              IStrategoTerm firstArg = ((IStrategoList)objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList)objectArgs).tail();
              if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
              {
                IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
                if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArg, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                    {
                      break termOpt;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      // a list: prepend the object
      IStrategoTerm list = term;
      // is_list_0_0 returns null for a non-list, so only lists reach the prepend step.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The is_list_0_0 result is dropped in favour of the list saved before the check.
        term = list;
        if(objectRef.value != null)
        {
          // checkListTail gives the term as an IStrategoList, or null when it is not one.
          IStrategoList tail = Term.checkListTail(list);
          if(tail != null)
          {
            // Prepends the object: a target [x, y] becomes [object, x, y], and an empty list
            // becomes [object].
            term = factory.makeListCons(objectRef.value, tail);
            break termOpt;
          }
        }
      }
      // Resets to the term as it stood before the list test, which is the input term, because
      // every earlier failed alternative restored it.
      term = list;
      IStrategoTerm restored = term;
      // Recomputed from the restored term; it equals cons because term is the original input at
      // this point.
      IStrategoConstructor restoredCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(restoredCons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        if(third.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)third).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
          if(term != null)
          {
            break termOpt;
          }
        }
        term = restored;
      }
      if(restoredCons == editor_2._consModelDatabase_3)
      {
        IStrategoTerm third = term.getSubterm(2);
        IStrategoTerm database = term;
        if(third.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)third).getConstructor())
        {
          if(objectRef.value != null)
          {
            term = objectRef.value;
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
            {
              IStrategoTerm firstArg = ((IStrategoList)objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList)objectArgs).tail();
              if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
              {
                IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
                if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(firstArg, factory.makeListCons(editor_2.const61, factory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, objectRef.value);
                    if(term != null)
                    {
                      break termOpt;
                    }
                  }
                }
              }
            }
          }
        }
        term = restored;
      }
      // a bundle: add the object inside the bundle for its constructor
      IStrategoTerm beforeBundle = term;
      if(objectRef.value != null)
      {
        // A null from get_constructor_0_0 skips the bundle step entirely.
        term = get_constructor_0_0.instance.invoke(context, objectRef.value);
        if(term != null)
        {
          IStrategoTerm objectConstructor = term;
          term = beforeBundle;
          // lifted218 receives objectRef through i_681 so it works with the object being added.
          lifted218 bundleStrategy = new lifted218();
          bundleStrategy.i_681 = objectRef;
          // on$Bundle_1_1 runs on the target with lifted218 as its strategy and the object's
          // constructor as its term argument.
          term = on$Bundle_1_1.instance.invoke(context, term, bundleStrategy, objectConstructor);
          if(term != null)
          {
            break termOpt;
          }
        }
      }
      // Restores the target after a failed or skipped bundle step.
      term = beforeBundle;
      // otherwise descend into the model and retry
      lifted219 modelStrategy = new lifted219();
      // lifted219 shares the same objectRef through i_681.
      modelStrategy.i_681 = objectRef;
      // $Model_1_0 rewrites the target using lifted219; its result is then passed back into this
      // invoke with the same object, so the whole sequence of alternatives runs again on it.
      term = $Model_1_0.instance.invoke(context, term, modelStrategy);
      if(term == null || (term = invoke(context, term, objectRef.value)) == null)
      {
        // Either $Model_1_0 or the recursive call failed, so the frame pushed at the start is
        // popped as a failure.
        context.popOnFailure();
        return null;
      }
    } 
    // Reached after any break out of termOpt or after a successful recursive call, with term
    // holding the result.
    context.popOnSuccess();
    return term;
  } 

}
