package com.vmware.vcenter.vdcs;

/**
 * Types and structures used by {@link VAppCustomizationProvider}
 * service interface.
 */
public interface VAppCustomizationTypes {
}
