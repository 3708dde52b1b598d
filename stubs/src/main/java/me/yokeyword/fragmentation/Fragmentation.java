// Stand-in for me.yokeyword.fragmentation.Fragmentation (Fragmentation library): the global settings its
// builder installs (stack view mode, debug flag, exception handler). Nothing in the apps uses its fragments.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {

    /** Stack view mode: no floating stack view. */
    public static final int NONE = 0;

    private static volatile Fragmentation sInstance;

    private final boolean debug;
    private final int mode;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        mode = builder.mode;
        handler = builder.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        boolean debug;
        int mode = NONE;
        ExceptionHandler handler;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        /** Makes these settings the global ones. */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                sInstance = new Fragmentation(this);
                return sInstance;
            }
        }
    }
}
