/* Stand-in for Stratego's stratego_lib Main: init registers the library component with the context. */
package org.strategoxt.stratego_lib;

import org.strategoxt.lang.Context;

public class Main
{
    public static Context init(Context context)
    {
        context.registerComponent("stratego_lib");
        return context;
    }
}
