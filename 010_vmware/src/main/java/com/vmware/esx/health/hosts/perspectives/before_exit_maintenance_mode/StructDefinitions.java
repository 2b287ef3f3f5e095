/*
 * Declares an empty class that holds no struct definitions for this package.
 */
package com.vmware.esx.health.hosts.perspectives.before_exit_maintenance_mode;

public class StructDefinitions {
}
