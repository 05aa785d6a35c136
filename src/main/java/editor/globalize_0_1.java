/*
 * Rewrites a term so that transformations carry an explicit global target. It first tries a
 * list-level strategy with the global value. If that fails, it handles the term by its
 * constructor. Transformation recurses into its first child, Concatenation recurses into both
 * children, and APath runs a path strategy on the global term. GlobalizableTransformation(a, b)
 * becomes Transformation(global, a, b). When recursion into a child fails, err_0_1 with const154
 * is tried on that child, and any term it returns takes the child's place. Every return pops the
 * frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public  class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm global) 
  { 
    final ITermFactory termFactory = context.getFactory(); 
    // One holder is shared by the lifted strategy objects and the recursive calls; it is never
    // reassigned here, so globalRef.value stays equal to global.
    final TermReference globalRef = new TermReference(global); 
    // Each return below must pop this frame exactly once, through popOnSuccess or popOnFailure.
    context.push("globalize_0_1"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    {lifted733 s = new lifted733(); 
    s.h_684 = globalRef; 
    // The list strategy gets the holder through field h_684; a non-null result skips all
    // constructor cases and is returned at the end.
    term = $Transformation$List_1_0.instance.invoke(context, term, s);} 
    if(term == null)
    { 
      // The list attempt failed, so the cases below start again from the untouched input.
      term = originalTerm; 
      
      IStrategoTerm guardTerm = term; 
      // Non-application terms get null here, skip both constructor branches and then fail the
      // APath and GlobalizableTransformation checks.
      IStrategoConstructor guardCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null; 
      if(guardCons == editor_2._consTransformation_3)
      { 
          IStrategoTerm source = term.getSubterm(0); 
          IStrategoTerm transformationArg1 = term.getSubterm(1); 
          IStrategoTerm transformationArg2 = term.getSubterm(2); 

          term = source; 

          IStrategoTerm originalSource = term; 

          // Recurses on the source child with the same global value; the other two children are
          // copied unchanged into the rebuilt Transformation.
          term = invoke(context, term, globalRef.value); 

          if(term != null)
          { 
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {term, transformationArg1, transformationArg2}); 
            context.popOnSuccess(); 
            return term; 
          } 
          term = originalSource; 
          
          term = err_0_1.instance.invoke(context, term, editor_2.const154); 

          if(term != null)
          { 
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {term, transformationArg1, transformationArg2}); 
            context.popOnSuccess(); 
            return term; 
          } 
          
          // Both attempts on the source failed; restore the whole term so the later checks see the
          // input, not the child.
          term = guardTerm; 
      } 
      
      if(guardCons == editor_2._consConcatenation_2)
      { 
          IStrategoTerm left = term.getSubterm(0); 
          IStrategoTerm right = term.getSubterm(1); 
          IStrategoTerm globalizedLeft = null; 

          term = left; 

          IStrategoTerm originalLeft = term; 

          // The left side is globalized first; if both recursion and err_0_1 fail on it, the
          // labelled break abandons the Concatenation case without touching the right side.
          term = invoke(context, term, globalRef.value); 

          concatenation:
          { 
            if(term == null)
            { 
              term = originalLeft; 
              
              term = err_0_1.instance.invoke(context, term, editor_2.const154); 

              if(term == null)
              { 
                  break concatenation; 
              } 
            } 

            globalizedLeft = term; 

            term = right; 

            IStrategoTerm originalRight = term; 

            term = invoke(context, term, globalRef.value); 

            if(term == null)
            { 
              term = originalRight; 
              
              term = err_0_1.instance.invoke(context, term, editor_2.const154); 

              if(term == null)
              { 
                  break concatenation; 
              } 
            } 
            
            // Rebuilds Concatenation(left', right') in the original child order.
            term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm [] {globalizedLeft, term}); 
            context.popOnSuccess(); 
            return term; 
          } 
          
          term = guardTerm; 
      } 
      
      IStrategoTerm originalAll = term; 

      // The holder starts empty, so the first APath seen always binds its child at the next step.
      final TermReference pathRef = new TermReference(); 

      path:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) term).getConstructor())
        { 
          if(pathRef.value == null)
          { 
            pathRef.value = term.getSubterm(0); 
          } 
          else if(pathRef.value != term.getSubterm(0) && !pathRef.value.match(term.getSubterm(0)))
          { 
            break path; 
          } 

          // An APath is rewritten only when a global value exists; the path strategy runs on the
          // global term, not on the APath, and gets the path child through field r_336.
          if(globalRef.value != null)
          { 
            term = globalRef.value; 

            {lifted735 s = new lifted735(); 
            s.r_336 = pathRef; 
            term = $A$Path_1_0.instance.invoke(context, term, s);} 
            if(term != null)
            { 
              context.popOnSuccess(); 
              return term; 
            } 
          } 
        } 
      } 

      // Restores the input after a failed APath attempt so the last check sees it.
      term = originalAll; 

      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl) term).getConstructor())
      { 
          context.popOnFailure(); 
          return null; 
      } 

      IStrategoTerm globalizableArg0 = term.getSubterm(0); 
      IStrategoTerm globalizableArg1 = term.getSubterm(1); 

      // Without a global value there is nothing to insert, so the rewrite fails.
      if(globalRef.value == null)
      { 
          context.popOnFailure(); 
          return null; 
      } 

      // GlobalizableTransformation(a, b) becomes Transformation(global, a, b)
      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {globalRef.value, globalizableArg0, globalizableArg1}); 
    } 
    // Reached only when the list strategy at the start succeeded, or after the
    // GlobalizableTransformation rewrite.
    context.popOnSuccess(); 
    return term; 
  } 
}
