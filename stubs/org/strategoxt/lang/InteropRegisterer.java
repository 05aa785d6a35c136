/* Stand-in for the Stratego/XT runtime's interop registerer: a package's subclass names its strategies to a host. */
package org.strategoxt.lang;

import org.spoofax.interpreter.core.IContext;

public abstract class InteropRegisterer
{
    public void registerLazy(IContext context, Context compiledContext, ClassLoader classLoader)
    {
        register(context, compiledContext);
    }

    public abstract void register(IContext context, Context compiledContext);
}
