/*
 * A subclass of VsanHealthService that Spring registers only when the vsanHealthMock profile is
 * active, so prechecks get fixed, healthy vSAN answers without a real cluster.
 * getVsanHealthSummary builds a new summary on each call: no network issue, green cluster and VM
 * status, version-compliant objects, advanced settings in sync, no clomd issue, and one host whose
 * HCL was checked with database age GREEN. isVsanEnabledCluster reports every cluster as
 * vSAN-enabled, and processEvacQuery does nothing. The precheck resource, connection and ids
 * passed in are never read.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.cloud.foundation.rest.lcm.model.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.vsan.sdk.NotFoundFaultMsg;
import com.vmware.vsan.sdk.RuntimeFaultFaultMsg;
import com.vmware.vsan.sdk.VsanClusterAdvCfgSyncResult;
import com.vmware.vsan.sdk.VsanClusterClomdLivenessResult;
import com.vmware.vsan.sdk.VsanClusterHclInfo;
import com.vmware.vsan.sdk.VsanClusterHealthSummary;
import com.vmware.vsan.sdk.VsanClusterHealthSystemStatusResult;
import com.vmware.vsan.sdk.VsanClusterNetworkHealthResult;
import com.vmware.vsan.sdk.VsanClusterVMsHealthOverallResult;
import com.vmware.vsan.sdk.VsanHostHclInfo;
import com.vmware.vsan.sdk.VsanObjectHealth;
import com.vmware.vsan.sdk.VsanObjectOverallHealth;

import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vsanHealthMock")
public class VsanHealthServiceMock extends VsanHealthService {

    /**
     * Ignores its argument and builds a new summary every time, so changes a caller makes to one
     * result do not affect later calls.
     */
    public VsanClusterHealthSummary getVsanHealthSummary(PrecheckResource precheckResource)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg {
        VsanClusterHealthSummary vsanClusterHealthSummary = new VsanClusterHealthSummary();

        VsanClusterNetworkHealthResult vsanClusterNetworkHealthResult =
                new VsanClusterNetworkHealthResult();
        vsanClusterNetworkHealthResult.setIssueFound(false);
        vsanClusterHealthSummary.setNetworkHealth(vsanClusterNetworkHealthResult);

        VsanClusterHealthSystemStatusResult vsanClusterHealthSystemStatusResult =
                new VsanClusterHealthSystemStatusResult();
        vsanClusterHealthSystemStatusResult.setStatus("green");
        vsanClusterHealthSummary.setClusterStatus(vsanClusterHealthSystemStatusResult);

        VsanObjectOverallHealth vsanObjectOverallHealth = new VsanObjectOverallHealth();
        vsanObjectOverallHealth.setObjectVersionCompliance(true);
        // Adds a single VsanObjectHealth with default fields so the detail list is not empty for
        // code that iterates over it.
        vsanObjectOverallHealth.getObjectHealthDetail().add(new VsanObjectHealth());
        vsanClusterHealthSummary.setObjectHealth(vsanObjectOverallHealth);

        VsanClusterVMsHealthOverallResult vsanClusterVMsHealthOverallResult =
                new VsanClusterVMsHealthOverallResult();
        vsanClusterVMsHealthOverallResult.setOverallHealthState("green");
        vsanClusterHealthSummary.setVmHealth(vsanClusterVMsHealthOverallResult);

        VsanClusterAdvCfgSyncResult vsanClusterAdvCfgSyncResult = new VsanClusterAdvCfgSyncResult();
        vsanClusterAdvCfgSyncResult.setInSync(true);
        // Advanced-config results go in a list read through its getter, so this adds one entry
        // that reports in sync.
        vsanClusterHealthSummary.getAdvCfgSync().add(vsanClusterAdvCfgSyncResult);

        VsanClusterClomdLivenessResult vsanClusterClomdLivenessResult =
                new VsanClusterClomdLivenessResult();
        vsanClusterClomdLivenessResult.setIssueFound(false);
        vsanClusterHealthSummary.setClomdLiveness(vsanClusterClomdLivenessResult);

        VsanClusterHclInfo vsanClusterHclInfo = new VsanClusterHclInfo();
        VsanHostHclInfo vsanHostHclInfo = new VsanHostHclInfo();
        vsanHostHclInfo.setHclChecked(true);
        // The database-age value is uppercase GREEN, while the cluster and VM status values above
        // are lowercase green.
        vsanClusterHclInfo.setHclDbAgeHealth("GREEN");
        // Adds exactly one host result, with its HCL check marked as done.
        vsanClusterHclInfo.getHostResults().add(vsanHostHclInfo);
        vsanClusterHealthSummary.setHclInfo(vsanClusterHclInfo);

        return vsanClusterHealthSummary;
    }

    /**
     * Returns true for any argument, including null, so no cluster is ever skipped as non-vSAN.
     */
    @Override
    public boolean isVsanEnabledCluster(String clusterId) {
        return true;
    }

    /**
     * A no-op: it adds no tasks to the list, and it never touches the connection, host id or
     * entity UUID.
     */
    public void processEvacQuery(CopyOnWriteArrayList<PrecheckTask> copyOnWriteArrayList,
            VIMConnection vCenterVIMConnection, String hostId, String evacEntityUuid) {
    }
}
