package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.DhcpStaticBindingConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on the DHCP static binding configs of a segment.
 * 
 * The module provides a CompletionStage based asynchronous programming model.
 */
public interface DhcpStaticBindingConfigs extends Service, DhcpStaticBindingConfigsTypes, CompletionStageService {

    /**
     * Delete DhcpStaticBindingConfig for the given segment.
     * 
     * @param segmentId Segment ID (required)
     * @param bindingId DHCP Static Binding Config Id (required)
     */
    DeleteInvocation delete(String segmentId,
                            String bindingId);

    /**
     * Read DhcpStaticBindingConfig for the given segment.
     * 
     * @param segmentId Segment ID (required)
     * @param bindingId DHCP Static Binding Config Id (required)
     * @return com.vmware.nsx_policy.model.DhcpStaticBindingConfig
     */
    GetInvocation get(String segmentId,
                      String bindingId);

    /**
     * List all DhcpStaticBindingConfigs.
     * 
     * @param segmentId  (required)
     * @return com.vmware.nsx_policy.model.DhcpStaticBindingConfigListResult
     */
    ListInvocation list(String segmentId);

    /**
     * Creates or patches DhcpStaticBindingConfig for the given segment.
     * 
     * @param segmentId Segment ID (required)
     * @param bindingId DHCP static binding config ID (required)
     * @param dhcpStaticBindingConfig  (required)
     */
    PatchInvocation patch(String segmentId,
                          String bindingId,
                          Structure dhcpStaticBindingConfig);

    /**
     * Create or fully replace DhcpStaticBindingConfig for the given segment.
     * 
     * @param segmentId Segment ID (required)
     * @param bindingId DHCP static binding config ID (required)
     * @param dhcpStaticBindingConfig  (required)
     * @return com.vmware.nsx_policy.model.DhcpStaticBindingConfig
     */
    UpdateInvocation update(String segmentId,
                            String bindingId,
                            Structure dhcpStaticBindingConfig);

    /**
     * Interface that allows invoking "delete" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Interface that allows invoking "get" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface GetInvocation extends Invocable<Structure> {

    }

    /**
     * Interface that allows invoking "list" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use zero or more setter methods to set the optional input parameters
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface ListInvocation extends Invocable<DhcpStaticBindingConfigListResult> {

        /**
         * Set value for optional "cursor" parameter. Opaque cursor to be used
         * for getting next page of records (supplied by current result page).
         * 
         * @param cursor optional parameter
         * @return this invocation instance
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set value for optional "include_mark_for_delete_objects" parameter.
         * Include objects that are marked for deletion in results.
         * 
         * @param includeMarkForDeleteObjects optional parameter
         * @return this invocation instance
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set value for optional "included_fields" parameter. Comma separated
         * list of fields that should be included in query result.
         * 
         * @param includedFields optional parameter
         * @return this invocation instance
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Set value for optional "page_size" parameter. Maximum number of
         * results to return in this page.
         * 
         * @param pageSize optional parameter
         * @return this invocation instance
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set value for optional "sort_ascending" parameter. Boolean value to
         * sort result in ascending order.
         * 
         * @param sortAscending optional parameter
         * @return this invocation instance
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set value for optional "sort_by" parameter. Field by which records
         * are sorted.
         * 
         * @param sortBy optional parameter
         * @return this invocation instance
         */
        public ListInvocation sortBy(String sortBy);

    }

    /**
     * Interface that allows invoking "patch" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Interface that allows invoking "update" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface UpdateInvocation extends Invocable<Structure> {

    }
}
