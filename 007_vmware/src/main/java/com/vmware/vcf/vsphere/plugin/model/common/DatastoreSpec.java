/*
 * Contract for datastore specifications, each reporting the StorageType it describes.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

public interface DatastoreSpec {

    StorageType getType();

}
