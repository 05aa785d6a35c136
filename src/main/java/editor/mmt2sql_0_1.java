/*
 * Produces the SQL text that migrates a database laid out by the m3 model in k_687 along one
 * desugared Transformation term. The main invoke tries its cases in a fixed order, each guarded by
 * result still being null, so the first case that yields SQL wins. A case whose shape matches but
 * whose SQL cannot be built lets later cases try. Cases find model terms by walking up from the
 * transformation's path and build statements through the private helpers. When nothing yields SQL,
 * the unchanged input goes to mmt2sql_0_1_fragment_4 with the same k_687 reference.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * mmt2sql(|m3): the SQL that migrates the data of a database with the schema of the m3 model k_687 along the
 * (desugared) mmt transformation that is the current term. This part holds the rules on types and on the name
 * and minimum cardinality of singular attributes and the removal of a plural attribute; the other rules stand in mmt2sql_0_1_fragment_4, _3, _2 and _1,
 * tried in that order.
 */
public class mmt2sql_0_1 extends Strategy 
{ 
  /**
   * Shared instance without fields, so every per-call value lives in locals and in the
   * TermReference made for each call.
   */
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_k_687)
  { 
    ITermFactory termFactory = context.getFactory();
    // The model is wrapped in a TermReference so the same slot can be handed to lifted940 and to
    // the next fragment; every case here reads it through k_687.value and none assigns it.
    TermReference k_687 = new TermReference(ref_k_687);
    context.push("mmt2sql_0_1");
    // Kept so the addition case can pass the whole Transformation to transform and so the next
    // fragment receives the original term; term itself is reassigned only on the way out.
    IStrategoTerm input = term;
    IStrategoTerm result = null;
    // Anything other than a Transformation/3 skips every case and goes straight to the next
    // fragment; subterm 0 is the path into the model, subterm 1 the change, and subterm 2 is not
    // read here.
    if(isAppl(term, editor_2._consTransformation_3))
    { 
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);

      // Transformation(_, Addition(Type(Name(n), None(), atts)), _): a new table
      if(result == null && isAppl(change, editor_2._consAddition_1) && isRootType(change.getSubterm(0)))
      { 
        IStrategoTerm type = change.getSubterm(0);
        // the model after the addition, so that the type may refer to itself
        IStrategoTerm model = transform_0_1.instance.invoke(context, input, k_687.value);
        // If transform fails, the schema is built against the model as it was before the addition.
        if(model == null)
        { 
          model = k_687.value;
        }
        // with the standard columns (id, DISCRIMINATOR, version_opt_lock), as m32schema-list lays out a root type
        IStrategoTerm inlined = inline$Sub$Types_0_1.instance.invoke(context, type, model);
        // Inlining puts the standard columns into the new root type, and m3$Component2schema_0_1
        // then yields the list of statements that lines joins; if either step fails, result stays
        // null and the later cases are tried.
        IStrategoTerm statements = inlined == null ? null : m3$Component2schema_0_1.instance.invoke(context, inlined, model);
        if(statements != null)
        { 
          result = lines(context, statements);
        }
      }

      // Transformation(_, Addition(Type(Name(n), Some(_), atts)), _): the columns of a new subtype are added to
      // the table of its ultimate super type; its plural attributes get their connection tables
      if(result == null && isAppl(change, editor_2._consAddition_1) && isSubType(change.getSubterm(0)))
      { 
        // lifted940 receives both references before map runs; map fails as a whole if it fails on
        // any attribute, which leaves this case without a result.
        TermReference l_488 = new TermReference(change.getSubterm(0));
        IStrategoTerm atts = change.getSubterm(0).getSubterm(2);
        lifted940 attributeSchema = new lifted940();
        attributeSchema.k_687 = k_687;
        attributeSchema.l_488 = l_488;
        IStrategoTerm schemas = map_1_0.instance.invoke(context, atts, attributeSchema);
        if(schemas != null)
        { 
          // schemas holds one entry per attribute. filter keeps the entries for which lifted941
          // succeeds as the columns. map(snd) takes each entry's second component, a list, and
          // concat flattens those lists into one list of connection-table statements in attribute
          // order.
          IStrategoTerm columns = filter_1_0.instance.invoke(context, schemas, lifted941.instance);
          IStrategoTerm connectionTables = map_1_0.instance.invoke(context, schemas, snd_0_0.instance);
          if(connectionTables != null)
          { 
            connectionTables = concat_0_0.instance.invoke(context, connectionTables);
          }
          // The column statements target the table that table$Name gives for the new subtype; if
          // the columns, the connection statements or this name cannot be built, the case yields
          // nothing.
          IStrategoTerm table = table$Name_0_1.instance.invoke(context, l_488.value, k_687.value);
          if(columns != null && connectionTables != null && table != null)
          { 
            // If text fails on the table name, table becomes null, the loop never runs, and the
            // check after it keeps result null.
            table = text(context, table);
            List<IStrategoTerm> sql = new ArrayList<IStrategoTerm>();
            for(IStrategoList list = (IStrategoList)columns; table != null && !list.isEmpty(); list = list.tail())
            { 
              // A column whose text fails sets table to null for the same effect, so a partly
              // built list of statements is never returned.
              IStrategoTerm column = text(context, list.head());
              if(column == null)
              { 
                table = null;
                break;
              }
              // One statement per column, built from const304, the table, const349 and the column
              // text and ended by constCons19; for example, two kept columns give two statements
              // before any connection-table statement.
              sql.add(statement(context, editor_2.constCons19, editor_2.const304, table, editor_2.const349, column));
            }
            // Connection-table statements come after all column statements.
            addAll(sql, connectionTables);
            if(table != null)
            { 
              result = lines(context, list(context, sql));
            }
          }
        }
      }

      // Transformation(p, Removal(), _) of a type: a root type loses its table, a subtype its rows and columns
      // in the table of its ultimate super type; both lose the connection tables of their plural attributes
      if(result == null && isAppl(change, editor_2._consRemoval_0) && k_687.value != null)
      { 
        // The path of a removal points at the removed term itself, so get$Location yields the
        // type. If that term is neither a root type nor a subtype, this case is skipped and the
        // attribute case below gets the same path.
        IStrategoTerm type = get$Location_0_1.instance.invoke(context, k_687.value, path);
        if(type != null && (isRootType(type) || isSubType(type)))
        { 
          // The text of the string inside the type's Name, used only by the subtype's row
          // statement.
          IStrategoTerm typeName = text(context, type.getSubterm(0).getSubterm(0));
          IStrategoTerm table = table$Name_0_1.instance.invoke(context, type, k_687.value);
          if(table != null)
          { 
            table = text(context, table);
          }
          List<IStrategoTerm> sql = new ArrayList<IStrategoTerm>();
          List<IStrategoTerm> drops = new ArrayList<IStrategoTerm>();
          // complete turns false as soon as any needed name cannot be built; that ends the loop
          // and discards every statement gathered so far, so the removal yields either the whole
          // script or nothing.
          boolean complete = typeName != null && table != null;
          if(complete && isSubType(type))
          { 
            // For a subtype, the first statement handles its rows in the shared table: it is built
            // from const653, the table, const654 and the type name, and is ended by constCons21.
            sql.add(statement(context, editor_2.constCons21, editor_2.const653, table, editor_2.const654, typeName));
          }
          // Entries that are not Att/3 are skipped. A plural attribute's drop is held back in
          // drops. A non-plural attribute matters only for a subtype, whose column leaves the
          // shared table, because a root type's columns go with its table.
          for(IStrategoList atts = (IStrategoList)type.getSubterm(2); complete && !atts.isEmpty(); atts = atts.tail())
          { 
            IStrategoTerm att = atts.head();
            if(!isAppl(att, editor_2._consAtt_3))
            { 
              continue;
            }
            if(is$Plural_0_0.instance.invoke(context, att) != null)
            { 
              // table$Name_0_2 derives the connection table's name from the attribute, the model
              // and the owning type.
              IStrategoTerm connectionTable = table$Name_0_2.instance.invoke(context, att, k_687.value, type);
              connectionTable = connectionTable == null ? null : text(context, connectionTable);
              complete = connectionTable != null;
              if(complete)
              { 
                drops.add(statement(context, editor_2.constCons19, editor_2.const299, connectionTable));
              }
            }
            else if(isSubType(type))
            { 
              IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, k_687.value);
              column = column == null ? null : text(context, column);
              complete = column != null;
              if(complete)
              { 
                sql.add(statement(context, editor_2.constCons19, editor_2.const304, table, editor_2.const341, column));
              }
            }
          }
          // Final order: the subtype's row statement, then column drops, then connection-table
          // drops, and for a root type the table drop last. For example, a root type with one
          // plural and two other attributes gives exactly two statements: the connection-table
          // drop and then the table drop.
          if(complete)
          { 
            sql.addAll(drops);
            if(isRootType(type))
            { 
              sql.add(statement(context, editor_2.constCons19, editor_2.const299, table));
            }
            result = lines(context, list(context, sql));
          }
        }
      }

      // Transformation(p, Removal(), _) of a plural attribute: its connection table is dropped (it has no column)
      if(result == null && isAppl(change, editor_2._consRemoval_0) && k_687.value != null)
      { 
        // Reached for a removal whose path does not denote a type, or when the type case could not
        // build its script. The owner is two levels up from the attribute (the attribute list,
        // then the Type). The removal of a non-plural attribute matches neither case and falls
        // through to the next fragment.
        IStrategoTerm att = get$Location_0_1.instance.invoke(context, k_687.value, path);
        IStrategoTerm owner = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        if(att != null && isAppl(att, editor_2._consAtt_3) && is$Plural_0_0.instance.invoke(context, att) != null && owner != null)
        { 
          IStrategoTerm connectionTable = table$Name_0_2.instance.invoke(context, att, k_687.value, owner);
          connectionTable = connectionTable == null ? null : text(context, connectionTable);
          if(connectionTable != null)
          { 
            // With only one statement, built from const299 and the connection table and ended by
            // constCons19, the statement itself is the result and lines is not needed.
            result = statement(context, editor_2.constCons19, editor_2.const299, connectionTable);
          }
        }
      }

      // Transformation(p, Substitution(new), _) on the name of a type: a root type's table is renamed; the
      // discriminator of its objects and the connection tables of its plural attributes (name and columns)
      // follow the new name
      if(result == null && isAppl(change, editor_2._consSubstitution_1) && change.getSubterm(0).getTermType() == IStrategoTerm.STRING && k_687.value != null)
      { 
        IStrategoTerm newName = change.getSubterm(0);
        // The path of a name substitution points at the string inside Name, so the parent location
        // is Name(old) and the grandparent is the Type. The match confirms that this Name is the
        // type's own first subterm.
        IStrategoTerm name = get$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        IStrategoTerm type = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        if(name != null && isAppl(name, editor_2._consName_1) && type != null && (isRootType(type) || isSubType(type))
            && type.getSubterm(0).match(name))
        { 
          IStrategoTerm oldName = name.getSubterm(0);
          // newType is the type as it is after the rename, with the same super type and
          // attributes, so the table-name strategies can compute the names under the new name.
          IStrategoTerm newType = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { 
            termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { newName }), type.getSubterm(1), type.getSubterm(2) });
          IStrategoTerm table = table$Name_0_1.instance.invoke(context, type, k_687.value);
          IStrategoTerm newTable = table$Name_0_1.instance.invoke(context, newType, k_687.value);
          IStrategoTerm oldText = text(context, oldName);
          IStrategoTerm newText = text(context, newName);
          if(table != null && newTable != null && oldText != null && newText != null)
          { 
            table = text(context, table);
            newTable = text(context, newTable);
            List<IStrategoTerm> sql = new ArrayList<IStrategoTerm>();
            boolean complete = table != null && newTable != null;
            // Only a root type gets the table rename (const307, old table, const306, new table);
            // for a subtype both names are computed, but only newTable is used further on.
            if(complete && isRootType(type))
            { 
              sql.add(statement(context, editor_2.constCons19, editor_2.const307, table, editor_2.const306, newTable));
            }
            if(complete)
            { 
              // The discriminator statement is built from newTable and the new and old type names.
              // For a root type it comes after the rename, so it addresses the table by the name
              // it has by then.
              sql.add(statement(context, editor_2.constCons21, editor_2.const650, newTable, editor_2.const651, newText, editor_2.const652, oldText));
            }
            // Only plural Att/3 entries produce statements here; every other entry is skipped.
            for(IStrategoList atts = (IStrategoList)type.getSubterm(2); complete && !atts.isEmpty(); atts = atts.tail())
            { 
              IStrategoTerm att = atts.head();
              if(!isAppl(att, editor_2._consAtt_3) || is$Plural_0_0.instance.invoke(context, att) == null)
              { 
                continue;
              }
              // renamedAtt is att with SourceTypeName(newName) placed before its existing
              // annotations, and it is passed with newType just as att is passed with type.
              IStrategoTerm renamedAtt = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { 
                att.getSubterm(0), att.getSubterm(1), sourceAnnotated(context, newName, att.getSubterm(2)) });
              IStrategoTerm connectionTable = table$Name_0_2.instance.invoke(context, att, k_687.value, type);
              IStrategoTerm newConnectionTable = table$Name_0_2.instance.invoke(context, renamedAtt, k_687.value, newType);
              connectionTable = connectionTable == null ? null : text(context, connectionTable);
              newConnectionTable = newConnectionTable == null ? null : text(context, newConnectionTable);
              complete = connectionTable != null && newConnectionTable != null;
              // The connection table is renamed only when the two names differ. Equal names add no
              // statement, and the column statements below still address the table as
              // newConnectionTable.
              if(complete && !connectionTable.match(newConnectionTable))
              { 
                sql.add(statement(context, editor_2.constCons19, editor_2.const307, connectionTable, editor_2.const306, newConnectionTable));
              }
              // the columns of the connection table that carry the type name follow it
              IStrategoTerm columns = connection$Table$Col$Names_0_2.instance.invoke(context, att, k_687.value, type);
              IStrategoTerm newColumns = connection$Table$Col$Names_0_2.instance.invoke(context, renamedAtt, k_687.value, newType);
              // Columns are compared pairwise by index up to the shorter list. If either list
              // cannot be computed, the loop is skipped without clearing complete. For example,
              // columns (a, b) against (a, c) give one statement that renames b to c in
              // newConnectionTable.
              for(int i = 0; complete && columns != null && newColumns != null && i < columns.getSubtermCount() && i < newColumns.getSubtermCount(); i++)
              { 
                IStrategoTerm column = text(context, columns.getSubterm(i));
                IStrategoTerm newColumn = text(context, newColumns.getSubterm(i));
                complete = column != null && newColumn != null;
                if(complete && !column.match(newColumn))
                { 
                  sql.add(statement(context, editor_2.constCons19, editor_2.const304, newConnectionTable, editor_2.const655, column, editor_2.const306, newColumn));
                }
              }
            }
            if(complete)
            { 
              result = lines(context, list(context, sql));
            }
          }
        }
      }

      // Transformation(p, Substitution(new), _) on the name of a singular attribute: its column is renamed
      if(result == null && isAppl(change, editor_2._consSubstitution_1) && change.getSubterm(0).getTermType() == IStrategoTerm.STRING && k_687.value != null)
      { 
        IStrategoTerm newName = change.getSubterm(0);
        // This uses the same parent and grandparent walk as the type rename, but the grandparent
        // must be a singular Att whose own Name is the one found; the rename of a plural attribute
        // is not handled here and falls through.
        IStrategoTerm name = get$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        IStrategoTerm att = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        if(name != null && isAppl(name, editor_2._consName_1) && att != null && isAppl(att, editor_2._consAtt_3)
            && att.getSubterm(0).match(name) && is$Singular_0_0.instance.invoke(context, att) != null)
        { 
          // The owning Type is four levels up from the string: Name, Att, the attribute list, then
          // the Type.
          IStrategoTerm owner = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
          // Only the name changes; the annotations stay as they are, and changeColumn adds the
          // source type name.
          IStrategoTerm renamedAtt = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { 
            termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { newName }), att.getSubterm(1), att.getSubterm(2) });
          result = changeColumn(context, k_687.value, owner, att, renamedAtt);
        }
      }

      // Transformation(p, Substitution(n), _) on the minimum cardinality of an attribute: the column of a
      // singular attribute becomes nullable or not; a connection table does not change
      if(result == null && isAppl(change, editor_2._consSubstitution_1) && change.getSubterm(0).getTermType() == IStrategoTerm.INT && k_687.value != null)
      { 
        // A cardinality substitution's path points at the int inside MinCard, and three levels up
        // (MinCard, the annotation list, Att) is the attribute.
        IStrategoTerm minCard = get$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        IStrategoTerm att = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
        if(minCard != null && isAppl(minCard, editor_2._consMinCard_1) && att != null && isAppl(att, editor_2._consAtt_3))
        { 
          if(is$Plural_0_0.instance.invoke(context, att) != null)
          { 
            // For a plural attribute the case still succeeds, with const2, so no later fragment is
            // tried for this change.
            result = editor_2.const2;
          }
          else if(is$Singular_0_0.instance.invoke(context, att) != null)
          { 
            // The owning Type is five levels up: MinCard, the annotation list, Att, the attribute
            // list, then the Type.
            IStrategoTerm owner = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
            List<IStrategoTerm> annotations = new ArrayList<IStrategoTerm>();
            addAll(annotations, att.getSubterm(2));
            // Every MinCard annotation gets the new value; for example, [MinCard(0), Length(50)]
            // with the new value 1 becomes [MinCard(1), Length(50)]. If there is no MinCard, the
            // annotations stay unchanged and the statement restates the current definition.
            for(int i = 0; i < annotations.size(); i++)
            { 
              if(isAppl(annotations.get(i), editor_2._consMinCard_1))
              { 
                annotations.set(i, termFactory.makeAppl(editor_2._consMinCard_1, new IStrategoTerm[] { change.getSubterm(0) }));
              }
            }
            IStrategoTerm changedAtt = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { 
              att.getSubterm(0), att.getSubterm(1), list(context, annotations) });
            result = changeColumn(context, k_687.value, owner, att, changedAtt);
          }
        }
      }
    }
    // Whichever case produced SQL, the result leaves with its annotations set to the empty list.
    if(result != null)
    { 
      term = termFactory.annotateTerm(result, Term.checkListAnnos(termFactory, editor_2.constNil0));
      context.popOnSuccess();
      return term;
    }

    // none of the cases above applies: continue with the next fragment
    term = input;
    // A fresh fragment per call receives the same k_687 reference, not a copy, together with the
    // original input; its result or failure becomes this strategy's.
    mmt2sql_0_1_fragment_4 nextFragment = new mmt2sql_0_1_fragment_4();
    nextFragment.k_687 = k_687;
    term = nextFragment.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  // ALTER TABLE table CHANGE column definition: the column of the singular attribute att of owner takes the
  // definition of changedAtt (annotated with the name of its source type, as the other rules do)
  private static IStrategoTerm changeColumn(Context context, IStrategoTerm model, IStrategoTerm owner, IStrategoTerm att, IStrategoTerm changedAtt)
  { 
    ITermFactory termFactory = context.getFactory();
    // Callers pass an owner found by walking up the path, and a walk that found nothing makes the
    // whole case fail.
    if(owner == null)
    { 
      return null;
    }
    IStrategoTerm ownerName = type$Name_0_0.instance.invoke(context, owner);
    IStrategoTerm table = table$Name_0_1.instance.invoke(context, owner, model);
    // The column name is taken from the attribute before the change, while the new definition
    // comes from changedAtt; for a rename, this puts the old name and the new definition in one
    // statement.
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, model);
    if(ownerName == null || table == null || column == null)
    { 
      return null;
    }
    changedAtt = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { 
      changedAtt.getSubterm(0), changedAtt.getSubterm(1), sourceAnnotated(context, ownerName, changedAtt.getSubterm(2)) });
    // fst requires a pair, and its first component is the column definition placed after the old
    // column name.
    IStrategoTerm schema = m3$Component2schema_0_2.instance.invoke(context, changedAtt, model, owner);
    if(schema == null || (schema = fst_0_0.instance.invoke(context, schema)) == null)
    { 
      return null;
    }
    table = text(context, table);
    column = text(context, column);
    schema = text(context, schema);
    if(table == null || column == null || schema == null)
    { 
      return null;
    }
    // For example, renaming attribute a to b in a type with table t yields one statement from
    // const304, t, const303, a's column, const90 and b's definition, ended by constCons19.
    return statement(context, editor_2.constCons19, editor_2.const304, table, editor_2.const303, column, editor_2.const90, schema);
  }

  // [SourceTypeName(typeName) | annotations]
  private static IStrategoTerm sourceAnnotated(Context context, IStrategoTerm typeName, IStrategoTerm annotations)
  { 
    ITermFactory termFactory = context.getFactory();
    // If checkListTail gives null, the new list holds only the SourceTypeName.
    IStrategoList tail = Term.checkListTail(annotations);
    if(tail == null)
    { 
      tail = (IStrategoList)editor_2.constNil0;
    }
    return termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] { typeName }), tail);
  }

  // concat-strings of the parts followed by the tail (a constant list such as [";"])
  private static IStrategoTerm statement(Context context, IStrategoTerm tail, IStrategoTerm... parts)
  { 
    // Parts are consed from last to first so that they keep their order in front of tail; for
    // example, parts (A, t, B) with tail [X] give [A, t, B, X]. tail must be a list and every part
    // a string, otherwise the cast throws or concat-strings fails and null is returned.
    ITermFactory termFactory = context.getFactory();
    IStrategoList list = (IStrategoList)tail;
    for(int i = parts.length - 1; i >= 0; i--)
    { 
      list = termFactory.makeListCons(parts[i], list);
    }
    return concat_strings_0_0.instance.invoke(context, list);
  }

  // the statements, one a line
  private static IStrategoTerm lines(Context context, IStrategoTerm statements)
  { 
    // interleave puts const6 between the statements, and a failure of either step yields null.
    IStrategoTerm term = interleave_0_1.instance.invoke(context, statements, editor_2.const6);
    if(term == null)
    { 
      return null;
    }
    return concat_strings_0_0.instance.invoke(context, term);
  }

  // concat-strings <+ is-string <+ int-to-string <+ real-to-string, else the interpolation failure is reported
  private static IStrategoTerm text(Context context, IStrategoTerm term)
  { 
    // Each alternative is tried on the original term, and the first that succeeds wins: a list of
    // strings is joined, a string stays, and an int or a real becomes its text, so the int 255
    // gives the string 255.
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, term);
    if(result == null)
    { 
      result = is_string_0_0.instance.invoke(context, term);
    }
    if(result == null)
    { 
      result = int_to_string_0_0.instance.invoke(context, term);
    }
    if(result == null)
    { 
      result = real_to_string_0_0.instance.invoke(context, term);
    }
    if(result == null)
    { 
      // When nothing converts, report-failure gets the frame names without the first, const285 and
      // the term; its result, if any, is returned, and an empty or absent frame list gives null.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames != null && frames.getTermType() == IStrategoTerm.LIST && !((IStrategoList)frames).isEmpty())
      { 
        result = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const285, term);
      }
    }
    return result;
  }

  private static IStrategoTerm list(Context context, List<IStrategoTerm> elements)
  { 
    // The context's factory must be a TermFactory, otherwise the cast throws.
    return ((TermFactory)context.getFactory()).makeList(elements);
  }

  private static void addAll(List<IStrategoTerm> elements, IStrategoTerm list)
  { 
    // list must be a Stratego list; its elements are appended in order.
    for(IStrategoList rest = (IStrategoList)list; !rest.isEmpty(); rest = rest.tail())
    { 
      elements.add(rest.head());
    }
  }

  private static boolean isAppl(IStrategoTerm term, org.spoofax.interpreter.terms.IStrategoConstructor constructor)
  { 
    // Constructors are compared by reference against editor_2's constructor objects.
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }

  // Type(Name(_), None(), [...])
  private static boolean isRootType(IStrategoTerm term)
  { 
    // The None or Some second subterm separates the two kinds, so no term passes both this check
    // and isSubType. The last subterm must be a list because the cases walk it as IStrategoList.
    return isAppl(term, editor_2._consType_3) && isAppl(term.getSubterm(0), editor_2._consName_1)
        && isAppl(term.getSubterm(1), editor_2._consNone_0) && term.getSubterm(2).getTermType() == IStrategoTerm.LIST;
  }

  // Type(Name(_), Some(_), [...])
  private static boolean isSubType(IStrategoTerm term)
  { 
    return isAppl(term, editor_2._consType_3) && isAppl(term.getSubterm(0), editor_2._consName_1)
        && isAppl(term.getSubterm(1), editor_2._consSome_1) && term.getSubterm(2).getTermType() == IStrategoTerm.LIST;
  }

/**
 * Assembles a list of text pieces from the values of its TermReference fields and uses the
 * incoming term only as scratch. Each field acts as a variable: a null value means unbound. An
 * unbound one is bound on first use, while a bound one must match the new value, or the fragment
 * fails.
 */
static final class mmt2sql_0_1_fragment_0 extends Strategy 
{ 
  
  /**
   * Every field must hold a TermReference before invoke, since each one is dereferenced. invoke
   * itself binds inputRef, inputText, searchText, replaceText and resultRef when they are unbound,
   * and only reads the rest.
   */
  TermReference inputRef;
  TermReference inputText;
  TermReference searchText;
  TermReference replaceText;
  TermReference ruleRef;
  TermReference typeRef;
  TermReference nameRef;
  TermReference lengthRef;
  TermReference valueRef;
  TermReference keyRef;
  TermReference tableRef;
  TermReference schemaRef;
  TermReference idRef;
  TermReference titleRef;
  TermReference descriptionRef;
  TermReference sizeRef;
  TermReference kindRef;
  TermReference flagRef;
  TermReference resultRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // fallback keeps the value each conversion starts from, so every alternative of the to-string
    // chain is tried on the same value, and failed holds that value for the report.
    IStrategoTerm fallback = null;
    IStrategoTerm failed = null;
    IStrategoTerm frames = null;
    IStrategoTerm ruleTerm = null;
    // The texts of the twelve field conversions below, filled in order and used only in the final
    // list.
    IStrategoTerm keyText = null;
    IStrategoTerm typeText = null;
    IStrategoTerm keyText2 = null;
    IStrategoTerm nameText = null;
    IStrategoTerm tableText = null;
    IStrategoTerm valueText = null;
    IStrategoTerm lengthText = null;
    IStrategoTerm keyText3 = null;
    IStrategoTerm valueText2 = null;
    IStrategoTerm keyText4 = null;
    IStrategoTerm tableText2 = null;
    IStrategoTerm schemaText = null;
    // Without a bound valueRef the fragment fails at once; the value's text becomes the input of
    // the replacement below.
    if (valueRef.value != null)
    { term = valueRef.value;
      // Convert to a string, or report the failure with the current stack trace
      fallback = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = fallback;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = fallback;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = fallback;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = fallback;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // report-failure gets the frame names without the first. When it gives a term, that
              // term stands in for the text; otherwise the fragment fails. Each later conversion
              // block behaves the same way.
              if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
              { frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                if (term == null)
                  return null;
              }
              else return null;
            }
          }
        }
      }
      // inputRef is bound if it is unbound; otherwise the text must be the same object or match
      // it. For example, a bound "x" against a new text "y" makes the fragment fail.
      if (inputRef.value == null)
        inputRef.value = term;
      else if (inputRef.value != term && !inputRef.value.match(term))
        return null;
      // searchText is bound to const6, the same separator lines puts between statements, or must
      // already equal it.
      term = editor_2.const6;
      if (searchText.value == null)
        searchText.value = term;
      else if (searchText.value != term && !searchText.value.match(term))
        return null;
      // inputRef is non-null at this point, so this only binds inputText to the same value or
      // checks it against that value.
      if (inputRef.value != null)
      { term = inputRef.value;
        if (inputText.value == null)
          inputText.value = term;
        else if (inputText.value != term && !inputText.value.match(term))
          return null;
        // replaceText takes const314 by the same bind-or-match rule.
        term = editor_2.const314;
        if (replaceText.value == null)
          replaceText.value = term;
        else if (replaceText.value != term && !replaceText.value.match(term))
          return null;
        if (inputText.value != null)
        { term = string_replace_0_2.instance.invoke(context, inputText.value, searchText.value, replaceText.value);
          if (term != null)
          { if (resultRef.value == null)
              resultRef.value = term;
            else if (resultRef.value != term && !resultRef.value.match(term))
              return null;
            // ruleRef must be bound; its value is only restored as the current term between steps
            // and never enters the output.
            if (ruleRef.value != null)
            { term = ruleRef.value;
              ruleTerm = ruleRef.value;
              if (keyRef.value != null)
              { term = keyRef.value;
                fallback = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                { term = fallback;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  { term = fallback;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = fallback;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { term = fallback;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        { frames = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                          if (term == null)
                            return null;
                        }
                        else return null;
                      }
                    }
                  }
                }
                // keyText is the key text with each const6 replaced by const292. The blocks below
                // repeat this conversion for other fields, each with its own replacement constant.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                if (term != null)
                { keyText = term;
                  term = ruleTerm;
                  if (typeRef.value != null)
                  { term = typeRef.value;
                    fallback = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = fallback;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { term = fallback;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        { term = fallback;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          { term = fallback;
                            failed = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            { frames = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                              if (term == null)
                                return null;
                            }
                            else return null;
                          }
                        }
                      }
                    }
                    // typeText is the type text with const6 replaced by const286.
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const286);
                    if (term != null)
                    { typeText = term;
                      term = ruleTerm;
                      if (keyRef.value != null)
                      { term = keyRef.value;
                        fallback = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        { term = fallback;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          { term = fallback;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            { term = fallback;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { term = fallback;
                                failed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                { frames = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                  if (term == null)
                                    return null;
                                }
                                else return null;
                              }
                            }
                          }
                        }
                        // The key is converted again, now with const294 as the replacement, so
                        // keyText2 can differ from keyText.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const294);
                        if (term != null)
                        { keyText2 = term;
                          term = ruleTerm;
                          if (nameRef.value != null)
                          { term = nameRef.value;
                            fallback = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            { term = fallback;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { term = fallback;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                { term = fallback;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { term = fallback;
                                    failed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    { frames = ((IStrategoList)term).tail();
                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                      if (term == null)
                                        return null;
                                    }
                                    else return null;
                                  }
                                }
                              }
                            }
                            // nameText is the name text with const6 replaced by const315.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const315);
                            if (term != null)
                            { nameText = term;
                              term = ruleTerm;
                              if (tableRef.value != null)
                              { term = tableRef.value;
                                fallback = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                { term = fallback;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { term = fallback;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { term = fallback;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { term = fallback;
                                        failed = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        { frames = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                          if (term == null)
                                            return null;
                                        }
                                        else return null;
                                      }
                                    }
                                  }
                                }
                                // tableText is the table text with const6 replaced by const316.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const316);
                                if (term != null)
                                { tableText = term;
                                  term = ruleTerm;
                                  if (valueRef.value != null)
                                  { term = valueRef.value;
                                    fallback = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { term = fallback;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { term = fallback;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { term = fallback;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { term = fallback;
                                            failed = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            { frames = ((IStrategoList)term).tail();
                                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                              if (term == null)
                                                return null;
                                            }
                                            else return null;
                                          }
                                        }
                                      }
                                    }
                                    // valueText is the value text with const6 replaced by
                                    // const194, unlike the const314 replacement that produced
                                    // resultRef.
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const194);
                                    if (term != null)
                                    { valueText = term;
                                      term = ruleTerm;
                                      if (lengthRef.value != null)
                                      { term = lengthRef.value;
                                        fallback = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { term = fallback;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { term = fallback;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { term = fallback;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { term = fallback;
                                                failed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                { frames = ((IStrategoList)term).tail();
                                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                  if (term == null)
                                                    return null;
                                                }
                                                else return null;
                                              }
                                            }
                                          }
                                        }
                                        // lengthText is the length text with const6 replaced by
                                        // const317.
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const317);
                                        if (term != null)
                                        { lengthText = term;
                                          term = ruleTerm;
                                          if (keyRef.value != null)
                                          { term = keyRef.value;
                                            fallback = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { term = fallback;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { term = fallback;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { term = fallback;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  { term = fallback;
                                                    failed = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    { frames = ((IStrategoList)term).tail();
                                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                      if (term == null)
                                                        return null;
                                                    }
                                                    else return null;
                                                  }
                                                }
                                              }
                                            }
                                            // This is the same conversion as keyText, with
                                            // const292, so keyText3 equals keyText.
                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                            if (term != null)
                                            { keyText3 = term;
                                              term = ruleTerm;
                                              if (valueRef.value != null)
                                              { term = valueRef.value;
                                                fallback = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { term = fallback;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  { term = fallback;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null)
                                                    { term = fallback;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      { term = fallback;
                                                        failed = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                        { frames = ((IStrategoList)term).tail();
                                                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                          if (term == null)
                                                            return null;
                                                        }
                                                        else return null;
                                                      }
                                                    }
                                                  }
                                                }
                                                // valueText2 is the value with const292 as the
                                                // replacement, unlike valueText's const194.
                                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                                if (term != null)
                                                { valueText2 = term;
                                                  term = ruleTerm;
                                                  if (keyRef.value != null)
                                                  { term = keyRef.value;
                                                    fallback = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null)
                                                    { term = fallback;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      { term = fallback;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        { term = fallback;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          { term = fallback;
                                                            failed = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                            { frames = ((IStrategoList)term).tail();
                                                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                              if (term == null)
                                                                return null;
                                                            }
                                                            else return null;
                                                          }
                                                        }
                                                      }
                                                    }
                                                    // The key with const292 once more, so keyText4
                                                    // equals keyText3.
                                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                                    if (term != null)
                                                    { keyText4 = term;
                                                      term = ruleTerm;
                                                      if (tableRef.value != null)
                                                      { term = tableRef.value;
                                                        fallback = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        { term = fallback;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          { term = fallback;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            { term = fallback;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              { term = fallback;
                                                                failed = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                                { frames = ((IStrategoList)term).tail();
                                                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                                  if (term == null)
                                                                    return null;
                                                                }
                                                                else return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                        // tableText2 is the table with const302 as the
                                                        // replacement, unlike tableText's const316.
                                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const302);
                                                        if (term != null)
                                                        { tableText2 = term;
                                                          term = ruleTerm;
                                                          if (schemaRef.value != null)
                                                          { term = schemaRef.value;
                                                            fallback = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            { term = fallback;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              { term = fallback;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                { term = fallback;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  { term = fallback;
                                                                    failed = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                                    { frames = ((IStrategoList)term).tail();
                                                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                                                                      if (term == null)
                                                                        return null;
                                                                    }
                                                                    else return null;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            // schemaText is the schema text with const6 replaced
                                                            // by const318.
                                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const318);
                                                            if (term != null)
                                                            { schemaText = term;
                                                              term = ruleTerm;
                                                              // The seven remaining variables must all be bound.
                                                              // The values of idRef through flagRef enter the list
                                                              // as stored, resultRef holds the replaced input, and
                                                              // the twelve texts fill the slots after it, each
                                                              // behind its own constant.
                                                              if (idRef.value != null && titleRef.value != null && descriptionRef.value != null && sizeRef.value != null && kindRef.value != null && flagRef.value != null && resultRef.value != null)
                                                              { term = termFactory.makeListCons(editor_2.const336, termFactory.makeListCons(idRef.value, termFactory.makeListCons(editor_2.const335, termFactory.makeListCons(titleRef.value, termFactory.makeListCons(editor_2.const334, termFactory.makeListCons(descriptionRef.value, termFactory.makeListCons(editor_2.const333, termFactory.makeListCons(sizeRef.value, termFactory.makeListCons(editor_2.const332, termFactory.makeListCons(kindRef.value, termFactory.makeListCons(editor_2.const331, termFactory.makeListCons(flagRef.value, termFactory.makeListCons(editor_2.const330, termFactory.makeListCons(resultRef.value, termFactory.makeListCons(editor_2.const329, termFactory.makeListCons(keyText, termFactory.makeListCons(editor_2.const328, termFactory.makeListCons(typeText, termFactory.makeListCons(editor_2.const327, termFactory.makeListCons(keyText2, termFactory.makeListCons(editor_2.const326, termFactory.makeListCons(nameText, termFactory.makeListCons(editor_2.const325, termFactory.makeListCons(tableText, termFactory.makeListCons(editor_2.const324, termFactory.makeListCons(valueText, termFactory.makeListCons(editor_2.const323, termFactory.makeListCons(lengthText, termFactory.makeListCons(editor_2.const322, termFactory.makeListCons(keyText3, termFactory.makeListCons(editor_2.const321, termFactory.makeListCons(valueText2, termFactory.makeListCons(editor_2.const320, termFactory.makeListCons(keyText4, termFactory.makeListCons(editor_2.const319, termFactory.makeListCons(tableText2, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(schemaText, (IStrategoList) editor_2.constCons19))))))))))))))))))))))))))))))))))))));
                                                                // The list, ending in constCons19, is returned as it
                                                                // is; it is not joined into one string here.
                                                                return term; }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when a needed variable is unbound or a string-replace fails; a failed bind-or-match
    // check has already returned earlier.
    return null;
  }
}
}
