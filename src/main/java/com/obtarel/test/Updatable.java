/*
 * Declares two hooks for subclasses: one returns a list of T, the other consumes one.
 */
package com.obtarel.test;

import java.util.List;

public abstract class Updatable<T>
{

	protected abstract List<T> loadFromDB();

	protected abstract void updateData(List<T> data);

}
