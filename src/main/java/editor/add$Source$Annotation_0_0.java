/*
 * Annotates the members of a named type declaration using the type's name. The input must be
 * Type(Name(n), x, members) or AbstractType(Name(n), x, members). The name n is bound into a
 * TermReference shared with a per-element helper, map_1_0 applies that helper to every member, and
 * the node is rebuilt with the same constructor, name and second child around the mapped members.
 * Four cases are tried in order (Type, AbstractType, Type, AbstractType), each with its own helper
 * class, and the input is restored between them; if none succeeds the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();
 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addSourceAnnotation_0_0");
    // Kept so that each failed case can restore the input before the next one starts.
    IStrategoTerm original = term;
  
    // Type(Name(n), _, members): annotate each member with the type name
    typeCase:
    {
      // A fresh holder for each case: its value starts null, so the first check below binds it to
      // n from Name(n).
      TermReference nameRef = new TermReference();
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          if(nameRef.value == null)
          {
            nameRef.value = nameTerm.getSubterm(0);
          } 
          else
          if(nameRef.value != nameTerm.getSubterm(0) && !nameRef.value.match(nameTerm.getSubterm(0)))
          {
            break typeCase;
          } 
          // The second child is copied unchanged into the result.
          IStrategoTerm second = term.getSubterm(1);
          IStrategoTerm members = term.getSubterm(2);
          IStrategoTerm typeTerm = term;
          term = members;
          // The helper reads n through its annotation field, which is the same TermReference as
          // nameRef.
          AddSourceAnnotationOne annotate = new AddSourceAnnotationOne();
          annotate.annotation = nameRef;
          // map_1_0 applies the helper to each element of members; it fails if members is not a
          // list or if the helper fails on any element.
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null)
          {
            IStrategoTerm annotated = term;
            term = typeTerm;
            if(nameRef.value != null)
            {
              // Rebuilds the node: for Type(Name("Car"), x, [m1, m2]) the result is
              // Type(Name("Car"), x, [m1', m2']), where each mi' is the helper's output for mi.
              term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { nameRef.value }), second, annotated });
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    // Restores the input, which term no longer holds once the member mapping has run.
    term = original;
  
    // AbstractType(Name(n), _, members)
    abstractTypeCase:
    {
      TermReference nameRef = new TermReference();
      // Same steps as the Type case, but for AbstractType with AddSourceAnnotationTwo as the
      // helper.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          if(nameRef.value == null)
          {
            nameRef.value = nameTerm.getSubterm(0);
          } 
          else
          if(nameRef.value != nameTerm.getSubterm(0) && !nameRef.value.match(nameTerm.getSubterm(0)))
          {
            break abstractTypeCase;
          } 
          IStrategoTerm second = term.getSubterm(1);
          IStrategoTerm members = term.getSubterm(2);
          IStrategoTerm typeTerm = term;
          term = members;
          AddSourceAnnotationTwo annotate = new AddSourceAnnotationTwo();
          annotate.annotation = nameRef;
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null)
          {
            IStrategoTerm annotated = term;
            term = typeTerm;
            if(nameRef.value != null)
            {
              term = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { nameRef.value }), second, annotated });
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    term = original;
  
    // Runs only when both earlier cases failed; it matches Type again, this time with
    // AddSourceAnnotationThree.
    typeRetryCase:
    {
      TermReference nameRef = new TermReference();
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          if(nameRef.value == null)
          {
            nameRef.value = nameTerm.getSubterm(0);
          } 
          else
          if(nameRef.value != nameTerm.getSubterm(0) && !nameRef.value.match(nameTerm.getSubterm(0)))
          {
            break typeRetryCase;
          } 
          IStrategoTerm second = term.getSubterm(1);
          IStrategoTerm members = term.getSubterm(2);
          IStrategoTerm typeTerm = term;
          term = members;
          AddSourceAnnotationThree annotate = new AddSourceAnnotationThree();
          annotate.annotation = nameRef;
          term = map_1_0.instance.invoke(context, term, annotate);
          if(term != null)
          {
            IStrategoTerm annotated = term;
            term = typeTerm;
            if(nameRef.value != null)
            {
              term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { nameRef.value }), second, annotated });
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    term = original;
  
    // The last case, for AbstractType with AddSourceAnnotationFour, fails the whole strategy at
    // each point where the earlier cases would fall through to the next one.
    TermReference nameRef = new TermReference();
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    } 
    if(nameRef.value == null)
    {
      nameRef.value = nameTerm.getSubterm(0);
    } 
    else
    if(nameRef.value != nameTerm.getSubterm(0) && !nameRef.value.match(nameTerm.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm members = term.getSubterm(2);
    IStrategoTerm typeTerm = term;
    term = members;
    AddSourceAnnotationFour annotate = new AddSourceAnnotationFour();
    annotate.annotation = nameRef;
    term = map_1_0.instance.invoke(context, term, annotate);
    // A failed member mapping here is final, because no further case remains to try.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm annotated = term;
    term = typeTerm;
    if(nameRef.value == null)
    {
      context.popOnFailure();
      return null;
    } 
    // Same rebuild as the earlier AbstractType case, so the output keeps the AbstractType
    // constructor and the original second child.
    term = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { nameRef.value }), second, annotated });
    context.popOnSuccess();
    return term;
  } 

}
