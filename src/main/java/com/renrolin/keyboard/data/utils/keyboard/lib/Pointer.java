/*
 * Pointer base whose id and index both start at -1; subclasses define reset().
 */
package com.renrolin.keyboard.data.utils.keyboard.lib;

public abstract class Pointer {
    public int id = -1;

    public int index = -1;

    public abstract void reset();
}
