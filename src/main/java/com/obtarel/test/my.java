/*
 * One-method interface; ClassInterface.SomeClass returns an anonymous implementation of it.
 */
package com.obtarel.test;

interface my {
   public void show();
}
