package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMap;
import com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * com.vmware.nsx_policy.infra.domains.groups.distributed_tls_config_profile_binding_maps provides methods
 * to create, update or delete the Distributed TLS Config Profile Binding Map for a
 * group.
 * 
 */
public interface DistributedTlsConfigProfileBindingMaps extends Service, DistributedTlsConfigProfileBindingMapsTypes, CompletionStageService{


    /**
     * Deletes a Distributed TLS Config Profile Binding Map.
     *
     * @param domainId (required, URL)  
     * @param groupId (required, URL)  
     * @param distributedTlsConfigProfileBindingMapId (required, URL)  
     * @return invocation of the delete operation
    */
     DeleteInvocation delete(String domainId, String groupId, String distributedTlsConfigProfileBindingMapId);
    
    /**
     * Retrieves a single Distributed TLS Config Profile Binding Map.
     *
     * @param domainId (required, URL)  
     * @param groupId (required, URL)  
     * @param distributedTlsConfigProfileBindingMapId (required, URL)  
     * @return invocation of the get operation
    */
     GetInvocation get(String domainId, String groupId, String distributedTlsConfigProfileBindingMapId);
    
    /**
     * Lists the Distributed TLS Config Profile Binding Maps.
     *
     * @param domainId (required, URL)  
     * @param groupId (required, URL)  
     * @return invocation of the list operation
    */
     ListInvocation list(String domainId, String groupId);
    
    /**
     * Patches a Distributed TLS Config Profile Binding Map.
     *
     * @param domainId (required, URL)  
     * @param groupId (required, URL)  
     * @param distributedTlsConfigProfileBindingMapId (required, URL)  
     * @param distributedTlsConfigProfileBindingMap (required, Body)  Distributed TLS Config Profile Binding Map
     * @return invocation of the patch operation
    */
     PatchInvocation patch(String domainId, String groupId, String distributedTlsConfigProfileBindingMapId, DistributedTlsConfigProfileBindingMap distributedTlsConfigProfileBindingMap);
    
    /**
     * Updates a Distributed TLS Config Profile Binding Map.
     *
     * @param domainId (required, URL)  
     * @param groupId (required, URL)  
     * @param distributedTlsConfigProfileBindingMapId (required, URL)  
     * @param distributedTlsConfigProfileBindingMap (required, Body)  Distributed TLS Config Profile Binding Map
     * @return invocation of the update operation
    */
     UpdateInvocation update(String domainId, String groupId, String distributedTlsConfigProfileBindingMapId, DistributedTlsConfigProfileBindingMap distributedTlsConfigProfileBindingMap);
    
    /**
    * Invocable wrapper interface for delete. 
    *
    */
    interface DeleteInvocation extends Invocable<Void>{
    }
    
    /**
    * Invocable wrapper interface for get. 
    *
    */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMap>{
    }
    
    /**
    * Invocable wrapper interface for list. 
    *
    */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMapListResult>{
            
        /**
         * An encoded string representing server side cursor.
         */
         ListInvocation cursor(String cursor);            
            
        /**
         * Whether to include objects marked for delete in the response.
         */
         ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);            
            
        /**
         * Comma separated list of fields that should be included in query result.
         */
         ListInvocation includedFields(String includedFields);            
            
        /**
         * Maximum number of results to return in this page.
         */
         ListInvocation pageSize(Long pageSize);            
            
        /**
         * Flag to indicate whether to sort the result in ascending order.
         */
         ListInvocation sortAscending(Boolean sortAscending);            
            
        /**
         * Field by which records are sorted.
         */
         ListInvocation sortBy(String sortBy);            
    }
    
    /**
    * Invocable wrapper interface for patch. 
    *
    */
    interface PatchInvocation extends Invocable<Void>{
    }
    
    /**
    * Invocable wrapper interface for update. 
    *
    */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMap>{
    }
}
