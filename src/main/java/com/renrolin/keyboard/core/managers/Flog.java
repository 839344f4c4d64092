/*
 * Its static block creates a weak reference to nothing and discards it.
 */
package com.renrolin.keyboard.core.managers;

import java.lang.ref.WeakReference;

public abstract class Flog {

   static {
       new WeakReference(null);
   }
}
