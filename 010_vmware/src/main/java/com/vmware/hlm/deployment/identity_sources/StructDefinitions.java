package com.vmware.hlm.deployment.identity_sources;

/**
 * Provides access to the struct types in the
 * com.vmware.hlm.deployment.identity_sources package.
 */
public class StructDefinitions {


}
