/*
 * Declares no struct types for this service package.
 */
package com.vmware.esx.health.clusters.perspectives.planned_maintenance;

public class StructDefinitions {
}
