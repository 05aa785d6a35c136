/* Stand-in for WebDSL's webdsl_front Main: init registers the component with the context. */
package org.webdsl.webdsl_front;

import org.strategoxt.lang.Context;

public class Main
{
    public static Context init(Context context)
    {
        context.registerComponent("webdsl_front");
        return context;
    }
}
