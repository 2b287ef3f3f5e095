/*
 * Enumerates target transport kinds, covering adapter-style names, short protocol names such as FC
 * and ISCSI, and UNKNOWN.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

public enum TargetTransportType {
    BLOCK_ADAPTER_TARGET_TRANSPORT,
    FIBRE_CHANNEL_TARGET_TRANSPORT,
    INTERNET_SCSI_TARGET_TRANSPORT,
    PARALLEL_SCSI_TARGET_TRANSPORT,
    SERIAL_ATTACHED_TARGET_TRANSPORT,
    UNKNOWN,
    FC,
    NFS,
    ISCSI,
    VVOL,
}
