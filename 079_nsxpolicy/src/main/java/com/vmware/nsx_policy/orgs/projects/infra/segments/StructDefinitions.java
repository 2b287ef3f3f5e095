/*
 * Empty class that declares no struct types for this package's services.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

public class StructDefinitions {
}
