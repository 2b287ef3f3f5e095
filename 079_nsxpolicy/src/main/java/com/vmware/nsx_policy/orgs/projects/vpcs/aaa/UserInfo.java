/*
 * Declares a service with one get call that takes org, project and VPC ids; the invocation it
 * returns yields a model.UserInfo when invoked.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.aaa;

public interface UserInfo extends com.vmware.vapi.bindings.Service, UserInfoTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.UserInfo> {
    }

    GetInvocation get(String orgId,
                      String projectId,
                      String vpcId);
}
