/*
 * Same contract as ComplexOperation with every call scoped by org id and project id; id-based
 * defaults do nothing and getById returns null unless overridden.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import java.util.stream.Stream;

public interface ComplexOperationByOrgAndProject<T> {

    Stream<T> stream(String orgId, String projectId);

    T getByName(String orgId, String projectId, String name);

    void deleteByName(String orgId, String projectId, String name);
  
    default void deleteById(String orgId, String projectId, String id) {
    }

    default T getById(String orgId, String projectId, String id) {
        return null;
    }
}
