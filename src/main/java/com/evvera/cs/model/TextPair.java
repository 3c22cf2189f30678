/*
 * Plain holder pairing two CharSequence texts with an int count.
 */
package com.evvera.cs.model;

public class TextPair {

    public CharSequence first;
    public CharSequence second;

    public int count;
}
