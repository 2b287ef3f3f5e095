/*
 * Create, read, update and delete contract with each call scoped by org id and project id, and no
 * default methods.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

public interface CrudOperationByOrgAndProject<ObjectType> {
    ObjectType create(String orgId, String projectId, ObjectType newRecord);
    ObjectType getById(String orgId, String projectId, String id);
    ObjectType update(String orgId, String projectId, ObjectType newRecord);
    void delete(String orgId, String projectId, ObjectType record);
}
