/*
 * Marker interface with no members, extended by the sync provider interface.
 */
package com.vmware.vcenter.vdcs;

public interface VmCustomizationSettingsTypes {
}
