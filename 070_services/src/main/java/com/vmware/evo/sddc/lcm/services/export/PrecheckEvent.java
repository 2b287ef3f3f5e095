/*
 * Empty marker interface that gives precheck events a common type.
 */
package com.vmware.evo.sddc.lcm.services.export;

public interface PrecheckEvent {
}
