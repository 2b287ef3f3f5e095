package com.vmware.vsan.sdk;

/**
 * The vSAN health service port (endpoint /vsanHealth, namespace urn:vsan): the operations the
 * lifecycle calls.
 */
public interface VsanhealthPortType {

    /**
     * _this names the managed object the call goes to. Each of the three server faults arrives as
     * its own checked exception.
     */
    VsanWhatIfEvacResult vsanQueryWhatIfEvacuationResult(ManagedObjectReference _this, String evacEntityUuid)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg;

    /** Adds and removes silenced health checks of a cluster in one call; true on success. */
    boolean vsanHealthSetVsanClusterSilentChecks(ManagedObjectReference _this, ManagedObjectReference cluster,
            java.util.List<String> addSilentChecks, java.util.List<String> removeSilentChecks)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg;
}
