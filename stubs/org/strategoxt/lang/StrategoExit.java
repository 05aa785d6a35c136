/* Stand-in for the Stratego/XT runtime's exit: thrown by the exit strategy, carries the exit code. */
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final int value;

    public StrategoExit(int value)
    {
        super("exit " + value);
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
