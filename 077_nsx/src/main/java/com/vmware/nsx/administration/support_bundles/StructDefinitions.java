package com.vmware.nsx.administration.support_bundles;

/**
 * Centralized holder for struct-types defined in the service
 */
public class StructDefinitions {
}
