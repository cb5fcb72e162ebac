/*
 * Contract for a string getter, an untyped list getter, and a two-string save returning a boolean.
 */
package com.obtarel.xml;

import java.util.List;

public interface FolderXML {

	public String getString();
	public List getList();
	public boolean saveRow(String idtoupdate,String field);

}
