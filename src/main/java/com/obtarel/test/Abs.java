/*
 * An abstract class with no fields, methods or constructors declared.
 */
package com.obtarel.test;

public abstract class Abs {
}
