/*
 * Stand-in for the Spoofax term factory and its terms: builds applications, lists, tuples, numbers and
 * strings, keeps one constructor instance per (name, arity) so that constructors compare with ==,
 * writes terms as ATerm text (toString) and reads them back (parseFromString).
 */
package org.spoofax.interpreter.terms;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory
{
    private static final Map<String, Constructor> constructors = new ConcurrentHashMap<String, Constructor>();

    public static final ListTerm EMPTY = new ListTerm(null, null, null);

    public IStrategoConstructor makeConstructor(String name, int arity)
    {
        return constructors.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
    }

    public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
    {
        if (kids.length != constructor.getArity())
            throw new IllegalArgumentException("Arity of " + constructor.getName() + " is " + constructor.getArity());
        return new Appl((Constructor) constructor, kids.clone(), null);
    }

    public IStrategoInt makeInt(int value)
    {
        return new IntTerm(value, null);
    }

    public IStrategoReal makeReal(double value)
    {
        return new RealTerm(value, null);
    }

    public IStrategoString makeString(String value)
    {
        return new StringTerm(value, null);
    }

    public IStrategoList makeList(IStrategoTerm... elements)
    {
        return makeList(Arrays.asList(elements));
    }

    public IStrategoList makeList(List<? extends IStrategoTerm> elements)
    {
        IStrategoList list = EMPTY;
        for (int i = elements.size() - 1; i >= 0; i--)
            list = makeListCons(elements.get(i), list);
        return list;
    }

    public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
    {
        return new ListTerm(head, tail, null);
    }

    public IStrategoList makeListCons(IStrategoTerm head, IStrategoTerm tail)
    {
        return makeListCons(head, (IStrategoList) tail);
    }

    public IStrategoTerm makeTuple(IStrategoTerm... kids)
    {
        return new TupleTerm(kids.clone(), null);
    }

    public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
    {
        IStrategoList annos = annotations == null || annotations.isEmpty() ? null : annotations;
        if (annos == null && term.getAnnotations().isEmpty())
            return term;
        AbstractTerm t = (AbstractTerm) term;
        return t.withAnnos(annos);
    }

    /** The term with its subterms replaced (same kind, constructor and annotations). */
    public IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids)
    {
        IStrategoList annos = term.getAnnotations().isEmpty() ? null : term.getAnnotations();
        switch (term.getTermType())
        {
            case IStrategoTerm.APPL:
                return new Appl((Constructor) ((IStrategoAppl) term).getConstructor(), kids.clone(), annos);
            case IStrategoTerm.TUPLE:
                return new TupleTerm(kids.clone(), annos);
            case IStrategoTerm.LIST:
                return annotateTerm(makeList(kids), annos);
            default:
                return term;
        }
    }

    public IStrategoTerm parseFromString(String text)
    {
        TermReader p = new TermReader(this, text);
        IStrategoTerm t = p.term();
        p.skip();
        if (p.pos != text.length())
            throw p.error("end of text");
        return t;
    }

    // ---------------------------------------------------------------- terms

    abstract static class AbstractTerm implements IStrategoTerm
    {
        final IStrategoList annos;

        AbstractTerm(IStrategoList annos)
        {
            this.annos = annos;
        }

        public IStrategoList getAnnotations()
        {
            return annos == null ? EMPTY : annos;
        }

        abstract AbstractTerm withAnnos(IStrategoList annos);

        public IStrategoTerm getSubterm(int index)
        {
            throw new IndexOutOfBoundsException(index + " in " + this);
        }

        public int getSubtermCount()
        {
            return 0;
        }

        public boolean match(IStrategoTerm other)
        {
            if (other == this)
                return true;
            if (other == null || other.getTermType() != getTermType() || !sameValue(other))
                return false;
            int n = getSubtermCount();
            if (other.getSubtermCount() != n)
                return false;
            for (int i = 0; i < n; i++)
                if (!getSubterm(i).match(other.getSubterm(i)))
                    return false;
            IStrategoList a = getAnnotations(), b = other.getAnnotations();
            return a == b || a.match(b);
        }

        /** Whether the kind-specific part (value, constructor) is equal. */
        abstract boolean sameValue(IStrategoTerm other);

        abstract int valueHash();

        @Override
        public boolean equals(Object o)
        {
            return o instanceof IStrategoTerm && match((IStrategoTerm) o);
        }

        @Override
        public int hashCode()
        {
            int h = valueHash();
            for (int i = 0; i < getSubtermCount(); i++)
                h = h * 31 + getSubterm(i).hashCode();
            return h;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            write(sb);
            return sb.toString();
        }

        abstract void writeBody(StringBuilder sb);

        void write(StringBuilder sb)
        {
            writeBody(sb);
            if (annos != null)
            {
                sb.append('{');
                writeElements(sb, annos);
                sb.append('}');
            }
        }

        static void writeElements(StringBuilder sb, IStrategoList list)
        {
            for (IStrategoList l = list; !l.isEmpty(); l = l.tail())
            {
                if (l != list)
                    sb.append(',');
                ((AbstractTerm) l.head()).write(sb);
            }
        }
    }

    static final class Constructor extends AbstractTerm implements IStrategoConstructor
    {
        final String name;
        final int arity;

        Constructor(String name, int arity)
        {
            super(null);
            this.name = name;
            this.arity = arity;
        }

        public String getName()
        {
            return name;
        }

        public int getArity()
        {
            return arity;
        }

        public int getTermType()
        {
            return CTOR;
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return this;
        }

        boolean sameValue(IStrategoTerm other)
        {
            return other == this;
        }

        int valueHash()
        {
            return name.hashCode() + arity;
        }

        void writeBody(StringBuilder sb)
        {
            sb.append(name).append('/').append(arity);
        }
    }

    static final class Appl extends AbstractTerm implements IStrategoAppl
    {
        final Constructor constructor;
        final IStrategoTerm[] kids;

        Appl(Constructor constructor, IStrategoTerm[] kids, IStrategoList annos)
        {
            super(annos);
            this.constructor = constructor;
            this.kids = kids;
        }

        public IStrategoConstructor getConstructor()
        {
            return constructor;
        }

        public int getTermType()
        {
            return APPL;
        }

        public int getSubtermCount()
        {
            return kids.length;
        }

        public IStrategoTerm getSubterm(int index)
        {
            return kids[index];
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new Appl(constructor, kids, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return ((IStrategoAppl) other).getConstructor() == constructor;
        }

        int valueHash()
        {
            return constructor.valueHash();
        }

        void writeBody(StringBuilder sb)
        {
            sb.append(constructor.name).append('(');
            for (int i = 0; i < kids.length; i++)
            {
                if (i > 0)
                    sb.append(',');
                ((AbstractTerm) kids[i]).write(sb);
            }
            sb.append(')');
        }
    }

    static final class TupleTerm extends AbstractTerm
    {
        final IStrategoTerm[] kids;

        TupleTerm(IStrategoTerm[] kids, IStrategoList annos)
        {
            super(annos);
            this.kids = kids;
        }

        public int getTermType()
        {
            return TUPLE;
        }

        public int getSubtermCount()
        {
            return kids.length;
        }

        public IStrategoTerm getSubterm(int index)
        {
            return kids[index];
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new TupleTerm(kids, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return true;
        }

        int valueHash()
        {
            return 7;
        }

        void writeBody(StringBuilder sb)
        {
            sb.append('(');
            for (int i = 0; i < kids.length; i++)
            {
                if (i > 0)
                    sb.append(',');
                ((AbstractTerm) kids[i]).write(sb);
            }
            sb.append(')');
        }
    }

    static final class ListTerm extends AbstractTerm implements IStrategoList
    {
        final IStrategoTerm head;
        final IStrategoList tail;
        final int size;

        ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos)
        {
            super(annos);
            this.head = head;
            this.tail = tail;
            this.size = tail == null ? 0 : tail.size() + 1;
        }

        public IStrategoTerm head()
        {
            if (size == 0)
                throw new IllegalStateException("head of an empty list");
            return head;
        }

        public IStrategoList tail()
        {
            if (size == 0)
                throw new IllegalStateException("tail of an empty list");
            return tail;
        }

        public boolean isEmpty()
        {
            return size == 0;
        }

        public int size()
        {
            return size;
        }

        public int getTermType()
        {
            return LIST;
        }

        public int getSubtermCount()
        {
            return size;
        }

        public IStrategoTerm getSubterm(int index)
        {
            IStrategoList l = this;
            for (int i = 0; i < index; i++)
                l = l.tail();
            return l.head();
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new ListTerm(head, tail, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return true;
        }

        int valueHash()
        {
            return 2;
        }

        @Override
        public boolean match(IStrategoTerm other)
        {
            // iterative, so that long lists do not overflow the stack
            IStrategoTerm a = this, b = other;
            while (true)
            {
                if (a == b)
                    return true;
                if (b == null || b.getTermType() != LIST)
                    return false;
                IStrategoList la = (IStrategoList) a, lb = (IStrategoList) b;
                if (la.size() != lb.size() || !la.getAnnotations().match(lb.getAnnotations()))
                    return false;
                if (la.isEmpty())
                    return true;
                if (!la.head().match(lb.head()))
                    return false;
                a = la.tail();
                b = lb.tail();
            }
        }

        @Override
        public int hashCode()
        {
            int h = 2;
            for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
                h = h * 31 + l.head().hashCode();
            return h;
        }

        void writeBody(StringBuilder sb)
        {
            sb.append('[');
            writeElements(sb, this);
            sb.append(']');
        }
    }

    static final class IntTerm extends AbstractTerm implements IStrategoInt
    {
        final int value;

        IntTerm(int value, IStrategoList annos)
        {
            super(annos);
            this.value = value;
        }

        public int intValue()
        {
            return value;
        }

        public int getTermType()
        {
            return INT;
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new IntTerm(value, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return ((IStrategoInt) other).intValue() == value;
        }

        int valueHash()
        {
            return value;
        }

        void writeBody(StringBuilder sb)
        {
            sb.append(value);
        }
    }

    static final class RealTerm extends AbstractTerm implements IStrategoReal
    {
        final double value;

        RealTerm(double value, IStrategoList annos)
        {
            super(annos);
            this.value = value;
        }

        public double realValue()
        {
            return value;
        }

        public int getTermType()
        {
            return REAL;
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new RealTerm(value, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return ((IStrategoReal) other).realValue() == value;
        }

        int valueHash()
        {
            return Double.hashCode(value);
        }

        void writeBody(StringBuilder sb)
        {
            String text = java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
            sb.append(text).append(text.contains(".") ? "" : ".0");
        }
    }

    static final class StringTerm extends AbstractTerm implements IStrategoString
    {
        final String value;

        StringTerm(String value, IStrategoList annos)
        {
            super(annos);
            this.value = value;
        }

        public String stringValue()
        {
            return value;
        }

        public int getTermType()
        {
            return STRING;
        }

        AbstractTerm withAnnos(IStrategoList annos)
        {
            return new StringTerm(value, annos);
        }

        boolean sameValue(IStrategoTerm other)
        {
            return ((IStrategoString) other).stringValue().equals(value);
        }

        int valueHash()
        {
            return value.hashCode();
        }

        void writeBody(StringBuilder sb)
        {
            sb.append('"');
            for (char c : value.toCharArray())
            {
                switch (c)
                {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default: sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
