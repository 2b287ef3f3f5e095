package com.vmware.vise.util;

/**
 * Evaluates the passed in object and returns true if it matches the predicate/condition
 * and false otherwise.
 */
public interface Predicate<T> {

	/**
	 * Evaluates the predicate for a given object.
	 */
	public abstract boolean evaluate(final T object);
}
