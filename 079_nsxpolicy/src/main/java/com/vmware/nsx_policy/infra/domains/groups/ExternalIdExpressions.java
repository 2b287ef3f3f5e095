package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.ExternalIDExpression;
import com.vmware.nsx_policy.model.GroupMemberList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage external_id_expression on the nsx policy
 */
public interface ExternalIdExpressions extends
    Service, ExternalIdExpressionsTypes, CompletionStageService {

    /**
     * Create external_id_expression. Create the config for a specific external-id-expression.
     *
     * @param domainId Domain id
     * @param groupId Group id
     * @param externalIdExpressionId External-id-expression id
     * @param groupMemberList the group members
     * @param memberType Member type is used to interpret external ids specified
     */
    public CreateInvocation create(String domainId, String groupId, String externalIdExpressionId, GroupMemberList groupMemberList, String memberType);

    /**
     * Delete external_id_expression. This API deletes the config.
     *
     * @param domainId Domain id
     * @param groupId Group id
     * @param externalIdExpressionId External-id-expression id
     */
    public DeleteInvocation delete(String domainId, String groupId, String externalIdExpressionId);

    /**
     * Update external_id_expression. Patch the specific external-id-expression.
     *
     * @param domainId Domain id
     * @param groupId Group id
     * @param externalIdExpressionId External-id-expression id
     * @param externalIdExpression the expression config
     */
    public PatchInvocation patch(String domainId, String groupId, String externalIdExpressionId, ExternalIDExpression externalIdExpression);


    /**
     * The call completes with no value. The member type goes in as a separate argument, since it
     * tells the server how to read the external ids in the member list.
     */
    public interface CreateInvocation extends Invocable<Void> {

    }

    /**
     * Adds nothing beyond Invocable, so there are no optional settings to chain before invoking.
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Patch also yields Void, so nothing is returned to read back from this interface.
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

}
