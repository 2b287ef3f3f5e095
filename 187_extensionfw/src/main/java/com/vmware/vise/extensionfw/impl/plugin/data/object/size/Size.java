/*
 * The contract for a size that renders itself as a single string.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.size;

public interface Size 
{
	String format();
}
