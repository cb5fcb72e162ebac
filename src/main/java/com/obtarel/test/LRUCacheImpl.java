/*
 * Concrete Updatable whose loadFromDB returns a new empty list and whose updateData ignores its
 * argument.
 */
package com.obtarel.test;

import java.util.ArrayList;
import java.util.List;

public class LRUCacheImpl<T> extends Updatable<T> 
{
	
	@Override
	protected List<T> loadFromDB() {
		
		return new ArrayList<T>();
	}

	@Override
	protected void updateData(List<T> data) {
		
		
	}
	
	public static void main(String[] arg)
	{
		
		

	}

}
