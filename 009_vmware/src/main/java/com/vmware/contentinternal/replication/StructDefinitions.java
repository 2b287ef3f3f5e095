package com.vmware.contentinternal.replication;

/**
 * Struct definitions.
 */
public class StructDefinitions {

}
