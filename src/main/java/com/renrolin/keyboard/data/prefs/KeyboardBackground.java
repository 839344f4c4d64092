package com.renrolin.keyboard.data.prefs;

/**
 * Base of the keyboard background choices: a solid color or an image Uri.
 */
public abstract class KeyboardBackground {}
