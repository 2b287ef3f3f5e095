/*
 * Parameter object built with a Lombok builder and read through getters, naming a vCenter
 * endpoint, a destination port group id and the VMs to move.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class MigrateVmsToDifferentPortGroupParam {
    RemoteEndpoint vcenter;
    String destPortGroupMoid;
    List<String> vms;
    /**
     * Boxed Boolean flags stay null when the builder leaves them unset.
     */
    Boolean createManagementDomain;
    Boolean singlePnicDvsWithMgmtPg;
}
