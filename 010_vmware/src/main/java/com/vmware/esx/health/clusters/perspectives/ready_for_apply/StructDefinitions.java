/*
 * Declares no struct types for this service package.
 */
package com.vmware.esx.health.clusters.perspectives.ready_for_apply;

public class StructDefinitions {
}
