package com.vmware.vcenter.stats.topn.datastore;

/**
 * interface for accessing datastore statistics
 * 
 */
public interface ByStoragePodTypes {
}
