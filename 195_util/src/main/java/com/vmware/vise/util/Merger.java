/*
 * Combines two values of one type into a single result.
 */
package com.vmware.vise.util;

public interface Merger<T> {
    
    public T merge(T left, T right);
    
}
