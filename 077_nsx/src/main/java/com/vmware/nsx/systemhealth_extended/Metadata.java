package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.MetricsAPIMetadataList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * APIs for listing supported metrics for metric APIs
 * 
 */
public interface Metadata extends Service, MetadataTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<MetricsAPIMetadataList> {
        /**
         * If the property is specified, only the metrics APIs under the
         * specified metrics API group are returned.
         * 
         * @param apiPath If the property is specified, only the metrics APIs
         * under the specified metrics API group are returned.
         */
        ListInvocation apiPath(String apiPath);

        /**
         * If show_id is true, only the metrics with ID are returned.
         * 
         * @param showId If show_id is true, only the metrics with ID are
         * returned.
         */
        ListInvocation showId(Boolean showId);

    }

    /**
     * Get list of supported metrics APIs.
     * 
     * <ul>
     * <li>The operation returns com.vmware.nsx.model.MetricsAPIMetadataList
     * <li>The operation can return
     * com.vmware.vapi.std.errors.InvalidRequest
     * <li>The operation can return
     * com.vmware.vapi.std.errors.TimedOut
     * <li>The operation can return
     * com.vmware.vapi.std.errors.Unauthorized
     * <li>The operation can return
     * com.vmware.vapi.std.errors.ServiceUnavailable
     * <li>The operation can return
     * com.vmware.vapi.std.errors.InternalServerError
     * <li>The operation can return
     * com.vmware.vapi.std.errors.NotFound
     * </ul>
     * 
     * @return com.vmware.nsx.model.MetricsAPIMetadataList
     */
    public ListInvocation list();

}
