/*
 * Create, read, update and delete contract for one record type; createOrUpdate returns null unless
 * overridden.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

public interface CrudOperation<ObjectType> {
    ObjectType create(ObjectType newRecord);
    ObjectType getById(String id);
    ObjectType update(ObjectType newRecord);
    void delete(ObjectType record);
  
    default ObjectType createOrUpdate(ObjectType newRecord) {
        return null;
    }
}
