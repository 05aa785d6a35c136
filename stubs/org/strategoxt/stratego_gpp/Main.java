/* Stand-in for Stratego's stratego_gpp Main: init registers the component with the context. */
package org.strategoxt.stratego_gpp;

import org.strategoxt.lang.Context;

public class Main
{
    public static Context init(Context context)
    {
        context.registerComponent("stratego_gpp");
        return context;
    }
}
