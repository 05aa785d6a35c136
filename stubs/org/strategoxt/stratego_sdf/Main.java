/* Stand-in for Stratego's stratego_sdf Main: init registers the component with the context. */
package org.strategoxt.stratego_sdf;

import org.strategoxt.lang.Context;

public class Main
{
    public static Context init(Context context)
    {
        context.registerComponent("stratego_sdf");
        return context;
    }
}
