/*
 * Holds no struct definitions for this package; the class is empty.
 */
package com.vmware.nsx_policy.infra.realized_state.virtual_machines;

public class StructDefinitions {
}
