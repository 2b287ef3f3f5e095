package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

/**
 * Struct definitions of this package; the package defines none.
 */

public class StructDefinitions {
}
