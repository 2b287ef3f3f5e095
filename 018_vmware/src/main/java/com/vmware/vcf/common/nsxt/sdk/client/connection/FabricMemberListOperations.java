package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.fabric.compute_collections.MemberStatus;
import com.vmware.nsx.model.HostNodeStatus;
import com.vmware.nsx.model.HostNodeStatusListResult;

import java.util.List;
import java.util.Objects;

/**
 * This will support only LIST type of operations.
 */
public class FabricMemberListOperations extends AbstractNsxtManagerOperations
    implements CustomOperation {

  /**
   * service operation.
   */
  private final MemberStatus memberStatus;

  public FabricMemberListOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.memberStatus = apiConnection.getApiClient().createStub(MemberStatus.class);
  }

  /**
   * default constructor.
   */
  public FabricMemberListOperations() {
    super(null);
    this.memberStatus = null;
  }

  /**
   * Returns the member host node statuses for a compute collection extId, or null if none were returned.
   */
  public List<HostNodeStatus> getByComputeCollection(String ccExtId) {
    // The stub is null when built with the no-arg constructor, so this call then throws
    // NullPointerException.
    HostNodeStatusListResult list = ComplexHelpers.invoke(memberStatus.list(ccExtId));
    // A null response gives null, not an empty list, so callers must check for null.
    if (Objects.nonNull(list)) {
      return list.getResults();
    }
    return null;
  }
}
