package com.renrolin.keyboard.db;

import androidx.tracing.Trace;

import java.io.Serializable;

/**
 * fromString reads this class's generic superclass to get the list type it parses JSON into.
 */
public abstract class StringListConverter$fromString$type$1 extends Trace implements Serializable {
}
