package com.vmware.esx.settings.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.net.URI;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software}.
 */
public interface Software extends Service, SoftwareTypes, CompletionStageService {
    /**
     * get and export return their result directly. scan, apply and check run as tasks, so their
     * futures yield a Task handle, and export yields a map from ExportType to URI.
     */
    GetInvocation get(String cluster);
    ScanInvocation scan(String cluster);
    ApplyInvocation apply(String cluster, SoftwareTypes.ApplySpec spec);
    CheckInvocation check(String cluster, SoftwareTypes.CheckSpec spec);
    ExportInvocation export(String cluster, SoftwareTypes.ExportSpec spec);

    interface GetInvocation extends Invocable<com.vmware.esx.settings.SoftwareInfo> {
    }

    interface ScanInvocation extends TaskInvocable<com.vmware.esx.settings.ClusterCompliance> {
    }

    interface ApplyInvocation extends TaskInvocable<SoftwareTypes.ApplyResult> {
    }

    interface CheckInvocation extends TaskInvocable<SoftwareTypes.CheckResult> {
    }

    interface ExportInvocation extends Invocable<Map<SoftwareTypes.ExportType, java.net.URI>> {
    }
}
