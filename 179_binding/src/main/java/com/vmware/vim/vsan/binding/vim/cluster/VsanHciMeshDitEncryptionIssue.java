package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Kinds of HciMesh data-in-transit encryption mismatch between hosts, clusters, clients and
 * servers.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHciMeshDitEncryptionIssue")
public enum VsanHciMeshDitEncryptionIssue {
    /** Host has no HciMesh DIT encryption configuration for the server cluster */
    hostHasNoHciMeshDitEncConfigForTheServerCluster,
    /** Host has no HciMesh DIT encryption configuration for the client cluster */
    hostHasNoHciMeshDitEncConfigForTheClientCluster,
    /** Cluster server HciMesh DIT encryption is enabled, but the host's is not */
    clusterServerHciMeshDitEncIsEnabledButTheHostIsNot,
    /** Cluster client HciMesh DIT encryption is enabled, but the host's is not */
    clusterClientHciMeshDitEncIsEnabledButTheHostIsNot,
    /** Host server HciMesh DIT encryption is enabled, but the cluster's is not */
    hostServerHciMeshDitEncIsEnabledButTheClusterIsNot,
    /** Host client HciMesh DIT encryption is enabled, but the cluster's is not */
    hostClientHciMeshDitEncIsEnabledButTheClusterIsNot,
    /** Host server HciMesh DIT encryption is not in settled state */
    hostServerHciMeshDitEncIsNotInSettledState,
    /** Host has a different server HciMesh DIT encryption rekey interval */
    hostHasDifferentServerHciMeshDitEncRekeyInterval,
    /** Host client HciMesh DIT encryption state is not settled */
    hostClientHciMeshDitEncStateIsNotSettled,
    /** Client host is not DIT encryption capable */
    clientHostIncapable,
    /** Server host is not DIT encryption capable */
    serverHostIncapable,
    /** Client HciMesh DIT encryption is enabled, but the server's is not */
    clientHciMeshDitEncIsEnabledButTheServerIsNot,
    /** Server HciMesh DIT encryption is enabled, but the client's is not */
    serverHciMeshDitEncIsEnabledButTheClientIsNot,
    /** Server HciMesh DIT encryption is not in settled state */
    serverHciMeshDitEncIsNotSettled,
    /** Unknown VsanHciMeshDitEncryptionIssue */
    VsanHciMeshDitEncryptionIssue_Unknown
}
