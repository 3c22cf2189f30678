/*
 * A mutable pair of a name and its value text, either of which may be null.
 */
package com.evvera.cs.viewmodel;

public final class NameValue {

    public String name;

    public String value;
}
