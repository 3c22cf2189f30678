// Stand-in for the shrunk names of Timber's trees (Timber 4.7.1, served) that the app's log trees
// extend: each hands on to the real Timber.Tree / Timber.DebugTree.
package b.a;

import timber.log.Timber;

/** Holder of Timber's trees under their shrunk names; the app's log calls use Timber itself. */
public final class a_2 {

    private a_2() {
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
}
