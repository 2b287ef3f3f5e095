package com.vmware.vcenter.vdcs;

/**
 * The {@link VmStorage} interface is used to get/update the storage information of a virtual
 * machine.
 */
public interface VmStorageTypes {
}
