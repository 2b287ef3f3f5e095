/*
 * Three storage sizes; ordinal order follows declaration, REGULAR first.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

public enum StorageSize {
    REGULAR,
    LARGE,
    XLARGE,
}
