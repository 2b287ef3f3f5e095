package com.vmware.vsan.sdk;

/**
 * The vSAN health service port (endpoint /vsanHealth, namespace urn:vsan): the operations the
 * lifecycle calls.
 */
public interface VsanhealthPortType {

    VsanWhatIfEvacResult vsanQueryWhatIfEvacuationResult(ManagedObjectReference _this, String evacEntityUuid)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg;
}
