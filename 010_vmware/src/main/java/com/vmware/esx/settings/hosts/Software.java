package com.vmware.esx.settings.hosts;

import com.vmware.esx.settings.HostCompliance;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.net.URI;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software}, as its stub implements them.
 */
public interface Software extends Service, SoftwareTypes, CompletionStageService {
    /**
     * Every operation takes the host as a string. Export, stage, apply and check also take a spec
     * structure, but of those specs only ApplySpec declares a field of its own.
     */
    ScanInvocation scan(String host);
    GetInvocation get(String host);
    GetDefaultImageInvocation getDefaultImage(String host);
    ExportInvocation export(String host, SoftwareTypes.ExportSpec spec);
    StageInvocation stage(String host, SoftwareTypes.StageSpec spec);
    ApplyInvocation apply(String host, SoftwareTypes.ApplySpec spec);
    CheckInvocation check(String host, SoftwareTypes.CheckSpec spec);
    GetDisplayNameInvocation getDisplayName(String host);

    /**
     * Apply, check, scan and stage return TaskInvocable handles. Get, getDefaultImage,
     * getDisplayName and export return plain Invocable ones.
     */
    interface ApplyInvocation extends TaskInvocable<SoftwareTypes.ApplyResult> {
    }

    interface CheckInvocation extends TaskInvocable<SoftwareTypes.CheckResult> {
    }

    interface ExportInvocation extends Invocable<Map<SoftwareTypes.ExportType, URI>> {
    }

    interface GetDefaultImageInvocation extends Invocable<SoftwareInfo> {
    }

    interface GetDisplayNameInvocation extends Invocable<SoftwareTypes.Info> {
    }

    interface GetInvocation extends Invocable<SoftwareInfo> {
    }

    interface ScanInvocation extends TaskInvocable<HostCompliance> {
    }

    interface StageInvocation extends TaskInvocable<SoftwareTypes.StageResult> {
    }
}
