// Stand-in for the shrunk name of timber.log.Timber (Timber 4.7.1, served) that the app's code calls:
// every member hands on to the real Timber.
package b.a;

import timber.log.Timber;

/**
 * Timber under its shrunk name: {@code a(Tree)} plants, {@code a(String)} tags, and the static log
 * calls go to Timber at debug (a), error (b), info (c), warn (d) and error (e) level.
 */
public final class a_2 {

    private a_2() {
    }

    /** Plants a tree (Timber.plant). */
    public static void a(b_2 tree) {
        Timber.plant(tree);
    }

    /** A tree that logs under the given tag for the next call (Timber.tag). */
    public static b_2 a(String tag) {
        return new TaggedTree(tag);
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void a(Throwable t) {
        Timber.d(t);
    }

    public static void a(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }

    public static void b(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void c(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void d(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /**
     * Timber.Tree under its shrunk name: subclasses write the abstract {@code a(int, String,
     * String, Throwable)}, which is Tree.log.
     */
    public abstract static class b_2 extends Timber.Tree {

        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message, t);
        }

        protected abstract void a(int priority, String tag, String message, Throwable t);

        /** Logs at debug level. */
        public void a(String message, Object... args) {
            d(message, args);
        }

        /** Logs a throwable at debug level. */
        public void a(Throwable t, String message, Object... args) {
            d(t, message, args);
        }
    }

    /** Timber.DebugTree under its shrunk name. */
    public static class a_3 extends Timber.DebugTree {

        /**
         * Logs {@code args[0]} (message) and {@code args[1]} (throwable) under the tag ("Timber"
         * when there is none).
         */
        public void a(int priority, String tag, Object[] args) {
            String message = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : "";
            Throwable t = args.length > 1 && args[1] instanceof Throwable ? (Throwable) args[1] : null;
            log(priority, tag != null ? tag : "Timber", message, t);
        }
    }

    /** The tree returned by {@link #a(String)}: hands each call to Timber under its tag. */
    static final class TaggedTree extends b_2 {
        private final String tag;

        TaggedTree(String tag) {
            this.tag = tag;
        }

        @Override
        protected void a(int priority, String tag, String message, Throwable t) {
            Timber.tag(this.tag).log(priority, t, message);
        }

        @Override
        public void a(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        @Override
        public void a(Throwable t, String message, Object... args) {
            Timber.tag(tag).d(t, message, args);
        }
    }
}
