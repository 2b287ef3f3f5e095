package com.vmware.nsx_policy.enforcement_points;

import com.vmware.nsx_policy.model.ServiceDefinition;
import com.vmware.nsx_policy.model.ServiceInsertionServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * Service for managing the {@link com.vmware.nsx_policy.model.ServiceDefinition}
 * entries of an enforcement point.
 * 
 */
public interface ServiceDefinitions extends Service , ServiceDefinitionsTypes , CompletionStageService {

    /**
     * 
     * @param enforcementPointId  (required)
     * @param serviceDefinitionId  (required)
     */
    public DeleteInvocation delete(java.lang.String enforcementPointId, java.lang.String serviceDefinitionId);

    /**
     * 
     * @param enforcementPointId  (required)
     * @param serviceDefinitionId  (required)
     */
    public GetInvocation get(java.lang.String enforcementPointId, java.lang.String serviceDefinitionId);

    /**
     * 
     * @param enforcementPointId  (required)
     */
    public ListInvocation list(java.lang.String enforcementPointId);

    /**
     * 
     * @param serviceDefinition  (required)
     * @param enforcementPointId  (required)
     */
    public CreateInvocation create(java.lang.String enforcementPointId, ServiceDefinition serviceDefinition);

    /**
     * 
     * @param serviceDefinition  (required)
     * @param enforcementPointId  (required)
     * @param serviceDefinitionId  (required)
     */
    public UpdateInvocation update(java.lang.String enforcementPointId, java.lang.String serviceDefinitionId, ServiceDefinition serviceDefinition);




    /**
     * The type parameter fixes each call's result type. Delete yields Void because the operation
     * returns no body.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    public interface GetInvocation extends Invocable<ServiceDefinition> {}

    /**
     * List yields a list-result struct, not a collection of ServiceDefinition.
     */
    public interface ListInvocation extends Invocable<ServiceInsertionServiceListResult> {}

    /**
     * Create takes no service definition id, since its path ends at the collection. Create and
     * update take enforcementPointId before serviceDefinition, whatever order the parameter docs
     * list.
     */
    public interface CreateInvocation extends Invocable<ServiceDefinition> {}

    public interface UpdateInvocation extends Invocable<ServiceDefinition> {}

}
