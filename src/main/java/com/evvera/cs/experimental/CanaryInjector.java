package com.evvera.cs.experimental;

/**
 * Injector of the block detector that App creates while setting up the debug tool.
 */
public final class CanaryInjector {
}
