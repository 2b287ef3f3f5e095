/*
 * Declares the client-side contract for domain deployment maps. Each of the five operations takes
 * the domain id, plus a map id and, for patch and update, a body, and returns an Invocable. delete
 * and patch yield no value, get and update yield a DomainDeploymentMap, and list yields a
 * DomainDeploymentMapListResult.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.DomainDeploymentMap;
import com.vmware.nsx_policy.model.DomainDeploymentMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DomainDeploymentMaps extends Service, DomainDeploymentMapsTypes, CompletionStageService {

    public interface DeleteInvocation extends  Invocable<Void>{}

    public interface GetInvocation extends  Invocable<DomainDeploymentMap>{}

    /**
     * Optional paging, filtering and sorting settings are chained here before the call; each
     * setter returns the same invocation.
     */
    public interface ListInvocation extends  Invocable<DomainDeploymentMapListResult>{
          ListInvocation cursor(String cursor) ;
          ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) ;
          ListInvocation includedFields(String includedFields) ;
          ListInvocation pageSize(Long pageSize) ;
          ListInvocation sortAscending(Boolean sortAscending) ;
          ListInvocation sortBy(String sortBy) ;
    }

    public interface PatchInvocation extends  Invocable<Void>{}

    public interface UpdateInvocation extends  Invocable<DomainDeploymentMap>{}

    DeleteInvocation delete(String domainId , String deploymentMapId   );
    GetInvocation get(String domainId , String deploymentMapId   );
    ListInvocation list(String domainId   );
    PatchInvocation patch(String domainId , String deploymentMapId , DomainDeploymentMap domainDeploymentMap   );
    UpdateInvocation update(String domainId , String deploymentMapId , DomainDeploymentMap domainDeploymentMap   );


}
