// Stand-in for com.google.devtools.build.android.desugar.runtime.ThrowableExtension, the runtime
// helper the Android desugar tool (D8) puts into built code (not served by Maven Central): it
// prints a stack trace the way Throwable.printStackTrace does.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
