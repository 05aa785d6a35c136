/*
 * Matches an editor_2._consAtt_3 application whose second child is a _consPrimType_1 term wrapping
 * a _consName_1 term. It then binds that inner value to the shared name reference, or checks it
 * against the value already bound there. It returns the input term on success and null on any
 * mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted773 extends Strategy
{

  TermReference name;

  public lifted773() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm attType = null;
    IStrategoTerm typeName = null;
    IStrategoTerm nameValue = null;

    {
      lifted773Block0Open:
      {
        if(term.getTermType() != IStrategoTerm.APPL)
        {
          break lifted773Block0Open;
        }
        if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        {
          break lifted773Block0Open;
        }
        // Index 1 is the only child inspected; child 0 and child 2 may hold anything.
        attType = term.getSubterm(1);
        if(attType.getTermType() != IStrategoTerm.APPL)
        {
          break lifted773Block0Open;
        }
        if(editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor())
        {
          break lifted773Block0Open;
        }
        typeName = attType.getSubterm(0);
        if(typeName.getTermType() != IStrategoTerm.APPL)
        {
          break lifted773Block0Open;
        }
        if(editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor())
        {
          break lifted773Block0Open;
        }
        nameValue = typeName.getSubterm(0);
        // Unbound means null, so the first successful match stores the value. Later calls sharing
        // this reference succeed only for the same object or a term that matches structurally. For
        // example, once an equal string is bound, an equal string from another term passes.
        if(this.name.value == null)
        {
          this.name.value = (nameValue);
        } else if(this.name.value != nameValue && !this.name.value.match(nameValue))
        {
          break lifted773Block0Open;
        }
        return term;
      }
    }
    return null;
  }


}
