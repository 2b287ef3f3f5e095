/*
 * Hands out stubs for two vSAN managed objects, addressed by fixed ids, through a VLSI client that
 * already carries a session.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterConfigSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcStretchedClusterSystem;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
@Slf4j
public final class VsanClient {

    public static final String VSAN_ENDPOINT_PATH = "vsanHealth";

    /**
     * Managed object ids are passed as plain strings through createStub's string overload rather
     * than as references.
     */
    private static final String MO_ID_VSAN_VC_CLUSTER_CONFIG_SYSTEM = "vsan-cluster-config-system";
    private static final String MO_ID_VSAN_VC_STRETCHED_CLUSTER_SYSTEM = "vsan-stretched-cluster-system";

    private final VlsiClient vlsiClient;

    /**
     * Each call builds a new stub with its own operation id; nothing is cached.
     */
    public VsanVcClusterConfigSystem getVsanVcClusterConfigSystem() {
        return vlsiClient.createStub(VsanVcClusterConfigSystem.class, MO_ID_VSAN_VC_CLUSTER_CONFIG_SYSTEM);
    }

    public VsanVcStretchedClusterSystem getVsanVcStretchedClusterSystem() {
        return vlsiClient.createStub(VsanVcStretchedClusterSystem.class, MO_ID_VSAN_VC_STRETCHED_CLUSTER_SYSTEM);
    }
}
