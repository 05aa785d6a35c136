/* Stand-in for WebDSL's webdsl_generator Main: init registers the component with the context. */
package org.webdsl.webdsl_generator;

import org.strategoxt.lang.Context;

public class Main
{
    public static Context init(Context context)
    {
        context.registerComponent("webdsl_generator");
        return context;
    }
}
