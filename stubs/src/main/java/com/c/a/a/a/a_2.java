// Stand-in for the debug tool (unserved SDK, shrunk name com.c.a.a.a.a_2: HTTP log and block
// detector installer) that App sets up at start: a() begins an installation, b() enables it.
package com.c.a.a.a;

/** Installer of the debug tool. */
public final class a_2 {

    static boolean installing;
    static boolean enabled;

    private a_2() {
    }

    /** Begins configuring the tool. */
    public static void a() {
        installing = true;
    }

    /** Enables the tool that a() began configuring. */
    public static void b() {
        if (installing) {
            enabled = true;
            installing = false;
        }
    }

    /** Whether the tool is enabled. */
    public static boolean c() {
        return enabled;
    }
}
