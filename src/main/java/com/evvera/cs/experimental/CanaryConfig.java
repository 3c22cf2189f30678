package com.evvera.cs.experimental;

/**
 * Settings object of the block detector that App creates while setting up the debug tool.
 */
public final class CanaryConfig {
}
