package com.vmware.vcenter.stats.topn.datastore;

/**
 * Struct definitions for the com.vmware.vcenter.stats.topn.datastore package.
 */
public class StructDefinitions {

}
