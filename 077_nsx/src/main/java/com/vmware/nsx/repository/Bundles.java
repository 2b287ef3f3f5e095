package com.vmware.nsx.repository;

import com.vmware.nsx.model.BundleId;
import com.vmware.nsx.model.BundleIds;
import com.vmware.nsx.model.RemoteBundleUrl;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * NSX Bundles APIs allows import/export from Bundle Catalogue.
 */
public interface Bundles extends Service, BundlesTypes, CompletionStageService {


    /**
     * Cancel the fetch of the bundle.
     * 
     * @param bundleId Bundle-id
     * @param product product name
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public CancelUploadInvocation cancelUpload(String bundleId, String product);

    /**
     * Import/Export Bundle from Bundle Catalogue.
     * 
     * @param remoteBundleUrl for import and export
     * @param fileType file type
     * @param product product name
     * @return invocation yielding a {@link BundleId}
     */
    public CreateInvocation create(RemoteBundleUrl remoteBundleUrl, String fileType, String product);

    /**
     * Fetch the Bundle id for file type requested.
     * 
     * @param fileType file type
     * @param product product name
     * @return invocation yielding a {@link BundleIds}
     */
    public GetInvocation get(String fileType, String product);

    /**
     * Interface for http method corresponding to cancel_upload operation.
     */
    public interface CancelUploadInvocation extends Invocable<Void> {
        
    }

    /**
     * Interface for http method corresponding to create operation.
     */
    public interface CreateInvocation extends Invocable<BundleId> {
        
    }

    /**
     * Interface for http method corresponding to get operation.
     */
    public interface GetInvocation extends Invocable<BundleIds> {
        
    }
}
