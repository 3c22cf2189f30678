/*
 * An empty marker interface that declares no methods.
 */
package com.evvera.cs.core;

public interface CoreMarker {

}
