/*
 * Generic parent-child contract: add or remove a child, or get all children as an array.
 */
package com.vmware.vise.search.util;

public interface Composite<T> {
   public void addChild(T child);
   public void removeChild(T child);
   public T[] getChildren();
}
