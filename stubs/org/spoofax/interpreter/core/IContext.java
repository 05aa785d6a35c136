/* Stand-in for the Spoofax interpreter context, as far as registerInterop uses it: a table of strategies by name. */
package org.spoofax.interpreter.core;

import org.strategoxt.lang.Strategy;

public interface IContext
{
    void registerStrategy(String name, Strategy strategy);

    Strategy lookupStrategy(String name);
}
