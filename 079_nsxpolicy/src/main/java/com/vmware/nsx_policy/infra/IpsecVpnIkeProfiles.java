/*
 * Declares the operations on IKE profiles: delete, get, list, patch and update. Each returns an
 * invocation object that extends Invocable with the matching result type, rather than returning
 * the result itself. The list invocation adds chainable setters for cursor, inclusion of
 * mark-for-delete objects, included fields, page size and sort order, and each setter returns the
 * same invocation.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPSecVpnIkeProfile;
import com.vmware.nsx_policy.model.IPSecVpnIkeProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpsecVpnIkeProfiles extends Service, IpsecVpnIkeProfilesTypes, CompletionStageService {
    
    public interface DeleteInvocation extends Invocable<Void> {
        
    }
    
    
    public DeleteInvocation delete(String ikeProfileId);
    
    public interface GetInvocation extends Invocable<IPSecVpnIkeProfile> {
        
    }
    
    
    public GetInvocation get(String ikeProfileId);
    
    public interface ListInvocation extends Invocable<IPSecVpnIkeProfileListResult> {
        
        public ListInvocation cursor(String cursor);
        
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        
        public ListInvocation includedFields(String includedFields);
        
        public ListInvocation pageSize(Long pageSize);
        
        public ListInvocation sortAscending(Boolean sortAscending);
        
        public ListInvocation sortBy(String sortBy);
        
    }
    
    
    public ListInvocation list();
    
    /**
     * Patch yields Void while update, below, yields the IKE profile, although both take the same
     * id and profile arguments.
     */
    public interface PatchInvocation extends Invocable<Void> {
        
    }
    
    
    public PatchInvocation patch(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile);
    
    public interface UpdateInvocation extends Invocable<IPSecVpnIkeProfile> {
        
    }
    
    
    public UpdateInvocation update(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile);
    
}
