package com.vmware.vcf.inventory.rest.model;

/**
 * The vSAN cluster mode.
 */
public enum VsanClusterMode {
    /**
     * NONE means no special mode; renaming a constant changes its serialized value.
     */
    NONE,
    STORAGE_ONLY
}
