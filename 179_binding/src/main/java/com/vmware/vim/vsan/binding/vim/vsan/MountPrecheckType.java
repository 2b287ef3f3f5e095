/*
 * Names the kinds of check a mount precheck can run, covering configuration, datastore, cluster
 * limits, connectivity, network latency and license, along with precheck_unknown; the enum maps to
 * the wire name VimVsanMountPrecheckType.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VimVsanMountPrecheckType")
public enum MountPrecheckType {
    supportedConfiguration,
    localVsanDatastore,
    datastoreType,
    datacenter,
    vsanFormatVersion,
    serverClusterHealth,
    datastorePolicy,
    remoteDatastoreLimit,
    clientClusterLimit,
    serverClusterLimit,
    connectivity,
    networkLatency,
    license,
    precheck_unknown,
    serverVersionForComputeMode,
    remoteVcConnection,
    datastoreExists,
    serverVcenterLimit,
    clientVcenterLimit,
    vcApiVersion,
    vcenterIdValid,
    checkServerVcenter,
}
