/*
 * Declares the VPC realization-failures service, whose get takes org, project and VPC ids and
 * yields a PolicyVpcAlarm, with no optional fields.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyVpcAlarm;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface RealizationFailures extends Service, RealizationFailuresTypes, CompletionStageService
{

    GetInvocation get(String orgId, String projectId, String vpcId);

    interface GetInvocation extends Invocable<PolicyVpcAlarm> {
    }
}
