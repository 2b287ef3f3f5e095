package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Groups follows the same invocation pattern as gateway policies: each method returns an
 * invocation that is sent only when invoked.
 */
public interface Groups extends Service, GroupsTypes, CompletionStageService  {

    public DeleteInvocation delete(String domainId, String groupId);
    public GetInvocation get(String domainId, String groupId);
    public ListInvocation list(String domainId);
    public PatchInvocation patch(String domainId, String groupId, Group group);
    public UpdateInvocation update(String domainId, String groupId, Group group);

    
    /**
     * Unlike the gateway policy delete, the group delete takes two optional flags that are chained
     * onto the invocation before it is invoked.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        
        /**
         * 
         * @param failIfSubtreeExists  (optional)
         * @return the same DeleteInvocation
         */
        public DeleteInvocation failIfSubtreeExists(Boolean failIfSubtreeExists) ;

        
        /**
         * 
         * @param force  (optional)
         * @return the same DeleteInvocation
         */
        public DeleteInvocation force(Boolean force) ;

    }
    
    public interface GetInvocation extends Invocable<Group> {
    }
    
    /**
     * Besides the usual paging and sorting options, listing groups can be narrowed with
     * memberTypes.
     */
    public interface ListInvocation extends Invocable<GroupListResult> {
        
        /**
         * 
         * @param cursor  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation cursor(String cursor) ;

        
        /**
         * 
         * @param includeMarkForDeleteObjects  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) ;

        
        /**
         * 
         * @param includedFields  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation includedFields(String includedFields) ;

        
        /**
         * 
         * @param memberTypes  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation memberTypes(String memberTypes) ;

        
        /**
         * 
         * @param pageSize  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation pageSize(Long pageSize) ;

        
        /**
         * 
         * @param sortAscending  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending) ;

        
        /**
         * 
         * @param sortBy  (optional)
         * @return the same ListInvocation
         */
        public ListInvocation sortBy(String sortBy) ;

    }
    
    /**
     * Patch completes with no value, while update returns the resulting Group.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }
    
    public interface UpdateInvocation extends Invocable<Group> {
    }
    
}
