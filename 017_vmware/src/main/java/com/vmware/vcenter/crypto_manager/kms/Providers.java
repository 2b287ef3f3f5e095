package com.vmware.vcenter.crypto_manager.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The ``Providers`` interface provides methods to manage key management
 * services (KMS) cluster providers.
 */
public interface Providers extends Service
    , ProvidersTypes
    , CompletionStageService
{

    /**
     * Takes no arguments; filtering is added through filterSpec on the returned invocation.
     */
    public ListInvocation list();

    /**
     * Returns Void on completion; the created provider is described wholly by the spec.
     */
    public CreateInvocation create(
            ProvidersTypes.CreateSpec spec
    );

    /**
     * Targets the provider named by cluster; the spec carries the changes.
     */
    public UpdateInvocation update(
            String cluster, 
            ProvidersTypes.UpdateSpec spec
    );

    /**
     * Returns Void; the request names the provider only by cluster.
     */
    public DeleteInvocation delete(
            String cluster
    );

    public GetInvocation get(
            String cluster
    );

    /**
     * Result type is ExportResult, so the exported data comes back as the future's value rather
     * than through the spec.
     */
    public ExportInvocation export(
            ProvidersTypes.ExportSpec spec
    );

    /**
     * Named importProvider rather than import, since import is a Java keyword.
     */
    public ImportProviderInvocation importProvider(
            ProvidersTypes.ImportSpec spec
    );

    /**
     * Interface for the {@link #list} method.
     */
    public interface ListInvocation extends Invocable<List<ProvidersTypes.Summary>> {
        /**
         * Specifies the {@link ProvidersTypes.FilterSpec} for this
         * invocation.
         *
         * @param filterSpec the filter criteria.
         * @return the invocation object
         */
        public ListInvocation filterSpec(ProvidersTypes.FilterSpec filterSpec);
    }

    /**
     * Interface for the {@link #create} method.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }

    /**
     * Interface for the {@link #update} method.
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * Interface for the {@link #delete} method.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Interface for the {@link #get} method.
     */
    public interface GetInvocation extends Invocable<ProvidersTypes.Info> {
    }

    /**
     * Interface for the {@link #export} method.
     */
    public interface ExportInvocation extends Invocable<ProvidersTypes.ExportResult> {
    }

    /**
     * Interface for the {@link #importProvider} method.
     */
    public interface ImportProviderInvocation extends Invocable<ProvidersTypes.ImportResult> {
    }

}
