/*
 * Stream, get-by-name and delete-by-name contract; id-based defaults do nothing, and getById
 * returns null unless overridden.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import java.util.stream.Stream;

public interface ComplexOperation<T> {

    Stream<T> stream();

    T getByName(String name);

    void deleteByName(String name);
  
    default void deleteById(String id) {
    }

    default T getById(String id) {
        return null;
    }
}
