/*
 * Declares the client contract for deleting, reading, listing, patching and updating VPC LB
 * monitor profiles. Each call returns an Invocable request object that callers set up with chained
 * setters and then invoke.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBMonitorProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VpcLbMonitorProfiles extends Service, VpcLbMonitorProfilesTypes, CompletionStageService {
  public interface DeleteInvocation extends Invocable<Void> {

    DeleteInvocation force(Boolean force);
}

  /**
   * Get and update yield a generic Structure rather than a model class, and patch and update also
   * take the profile body as a Structure.
   */
  public interface GetInvocation extends Invocable<Structure> {}

  /**
   * Each list option setter returns the same ListInvocation, so options chain before invoke.
   */
  public interface ListInvocation extends Invocable<LBMonitorProfileListResult> {

    ListInvocation cursor(String cursor);

    ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

    ListInvocation includedFields(String includedFields);

    ListInvocation pageSize(Long pageSize);

    ListInvocation sortAscending(Boolean sortAscending);

    ListInvocation sortBy(String sortBy);
}

  public interface PatchInvocation extends Invocable<Void> {}

  public interface UpdateInvocation extends Invocable<Structure> {}

  DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbMonitorProfileId);

  GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbMonitorProfileId);

  ListInvocation list(String orgId, String projectId, String vpcId);

  PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbMonitorProfileId, Structure lbMonitorProfile);

  UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbMonitorProfileId, Structure lbMonitorProfile);

}
