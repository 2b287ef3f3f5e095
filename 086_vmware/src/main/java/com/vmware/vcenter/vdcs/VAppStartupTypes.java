/*
 * Empty marker interface that VAppStartupSyncProvider extends; it declares no members.
 */
package com.vmware.vcenter.vdcs;

public interface VAppStartupTypes {
}
