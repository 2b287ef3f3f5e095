package com.vmware.esx.settings.repository;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.net.URI;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.repository.software}.
 */
public interface Software extends Service, SoftwareTypes, CompletionStageService {
    /**
     * Each method only builds an invocation object from its arguments. Nothing is sent until
     * invoke is called on it.
     */
    ListInvocation list();
    GetInvocation get(String software);
    UpdateInvocation update(String software, SoftwareTypes.UpdateSpec spec);
    ExportInvocation export(String software, SoftwareTypes.ExportSpec spec);
    CheckRepositoryInvocation checkRepository(SoftwareTypes.CheckSpec spec);

    interface ListInvocation extends Invocable<SoftwareTypes.ListResult> {
    }

    interface GetInvocation extends Invocable<SoftwareTypes.Info> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * Export yields one URI per export type, keyed by the ExportType enum.
     */
    interface ExportInvocation extends Invocable<Map<SoftwareTypes.ExportType, java.net.URI>> {
    }

    interface CheckRepositoryInvocation extends Invocable<SoftwareTypes.CheckResult> {
    }
}
