package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.nsx_policy.model.Tier1InterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Exposes Tier-1 interface operations as invocation handles in the same way InterfaceGroups does.
 * Each method only builds a request, and the call itself runs when invoke is used on the returned
 * handle.
 */
public interface Interfaces extends Service, InterfacesTypes, CompletionStageService {
    
    /**
     * 
     * <pre>Delete Tier-1 interface</pre>
     * 
     * @param tier1Id (required)
     * @param localeServiceId (required)
     * @param interfaceId (required)
     */
    DeleteInvocation delete(String tier1Id, String localeServiceId,
                            String interfaceId);
    
    /**
     * <pre>Invocation handle for deletion of {@link Interfaces#delete}</pre>
     * 
     * <pre>Delete Tier-1 interface</pre>
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    
    /**
     * 
     * <pre>Get Tier-1 interface</pre>
     * 
     * @param tier1Id (required)
     * @param localeServiceId (required)
     * @param interfaceId (required)
     */
    GetInvocation get(String tier1Id, String localeServiceId, String interfaceId);
    
    /**
     * <pre>Invocation handle for retrieval of {@link Interfaces#get}</pre>
     * 
     * <pre>Get Tier-1 interface</pre>
     */
    public interface GetInvocation extends Invocable<Tier1Interface> {
    }
    
    /**
     * 
     * <pre>List all Tier-1 interfaces</pre>
     * 
     * @param tier1Id (required)
     * @param localeServiceId (required)
     */
    ListInvocation list(String tier1Id, String localeServiceId);
    
    /**
     * <pre>Invocation handle for retrieval of {@link Interfaces#list}</pre>
     * 
     * <pre>List all Tier-1 interfaces</pre>
     */
    public interface ListInvocation extends Invocable<Tier1InterfaceListResult> {
        /**
         * Each setter here returns the same handle, so the optional list parameters can be chained
         * before invoke. A setter that is never called leaves its field out of the request.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * The page size is a boxed Long, so it can be null.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    
    /**
     * 
     * <pre>Create or patch Tier-1 interface</pre>
     * 
     * @param tier1Id (required)
     * @param localeServiceId (required)
     * @param interfaceId (required)
     * @param tier1Interface Tier1Interface (required)
     */
    PatchInvocation patch(String tier1Id, String localeServiceId, String interfaceId,
                          Tier1Interface tier1Interface);
    
    /**
     * <pre>Invocation handle for {@link Interfaces#patch}</pre>
     * 
     * <pre>Create or patch Tier-1 interface</pre>
     */
    public interface PatchInvocation extends Invocable<Void> {
    }
    
    /**
     * 
     * <pre>Create or replace Tier-1 interface</pre>
     * 
     * @param tier1Id (required)
     * @param localeServiceId (required)
     * @param interfaceId (required)
     * @param tier1Interface Tier1Interface (required)
     */
    UpdateInvocation update(String tier1Id, String localeServiceId, String interfaceId,
                            Tier1Interface tier1Interface);
    
    /**
     * <pre>Invocation handle for {@link Interfaces#update}</pre>
     * 
     * <pre>Create or replace Tier-1 interface</pre>
     */
    public interface UpdateInvocation extends Invocable<Tier1Interface> {
    }
}
