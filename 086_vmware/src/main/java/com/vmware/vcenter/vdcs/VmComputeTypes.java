/*
 * Declares an empty marker interface that VmComputeSyncProvider extends.
 */
package com.vmware.vcenter.vdcs;

public interface VmComputeTypes {


}
