/*
 * Lists further mount precheck kinds under the wire name VimVsanMountPrecheckTypeDIT, covering
 * cluster consistency, remote DIT capability and version, rekey interval and datastore membership.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VimVsanMountPrecheckTypeDIT")
public enum MountPrecheckTypeDIT {
    serverClusterConsistency,
    clientRemoteDITCapability,
    serverRemoteDITCapability,
    rekeyIntervalValid,
    datastoreBelongToServerCluster,
    remoteDITInfoRetrieval,
    remoteDITVersionCheck,
}
