/*
 * Reads fabric virtual machines by a single list request, filtered by display name or external id,
 * and manages policy groups under a domain (listing, fetching, patching and deleting). VM lookups
 * request one page of up to 1000 entries sorted ascending. Group listing gives one page per call,
 * and the caller feeds the cursor back to get the next page.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.fabric.VirtualMachines;
import com.vmware.nsx.model.VirtualMachineListResult;
import com.vmware.nsx_policy.infra.domains.Groups;
import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;

/**
 * Provides access to NSX-T manager fabric operations.
 */
public class FabricOperations extends AbstractNsxtManagerOperations implements CustomOperation {

  private final VirtualMachines virtualMachines;

  private final Groups groups;

  public FabricOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.virtualMachines = apiConnection.getApiClient().createStub(VirtualMachines.class);
    this.groups = apiConnection.getApiClient().createStub(Groups.class);
  }

  /**
   * Leaves both stubs null, so every method here needs an instance built with a connection.
   */
  public FabricOperations() {
    super(null);
    this.virtualMachines = null;
    this.groups = null;
  }

  @Deprecated
  public VirtualMachineListResult getAllVirtualMachines() {
    // Only a single page of at most 1000 VMs is fetched; no cursor is followed, so larger
    // inventories come back cut off.
    return ComplexHelpers.invoke(virtualMachines.list()
        .pageSize(1000L)
        .sortAscending(true));
  }

  public VirtualMachineListResult getVirtualMachineByDisplayName(String displayName) {
    // As above, the result holds at most one page of 1000 matches.
    return ComplexHelpers.invoke(virtualMachines.list()
        .displayName(displayName)
        .pageSize(1000L)
        .sortAscending(true));
  }

  /**
   * Returns the virtual machines with a given external id.
   *
   * @param externalId The external id of the searched virtual machine.
   * @return The list result of the matching virtual machines.
   */
  public VirtualMachineListResult getVirtualMachineByExternalId(String externalId) {
    return ComplexHelpers.invoke(virtualMachines.list()
        .externalId(externalId)
        .pageSize(1000L)
        .sortAscending(true));
  }

  public GroupListResult list(String domainId) {
    // A null cursor asks for the first page only.
    return getNsGroups(domainId, null);
  }

  public GroupListResult getNsGroups(String domainId, String cursor) {
    // Groups marked for deletion are left out, and the page is sorted descending, unlike the VM
    // queries.
    return ComplexHelpers.invoke(groups.list(
        domainId).cursor(cursor)
        .includeMarkForDeleteObjects(false)
        .pageSize(1000L)
        .sortAscending(false));
  }

  public Group getNsGroup(String domainId, String groupId) {
    return ComplexHelpers.invoke(groups.get(domainId, groupId));
  }

  public void patchGroup(String domainId, String groupId, Group group) {
    ComplexHelpers.invoke(groups.patch(domainId, groupId, group));
  }

  public void deleteGroup(String domainId, String groupId) {
    // The failIfSubtreeExists flag is sent as false with the delete request.
    ComplexHelpers.invoke(groups.delete(domainId, groupId)
        .failIfSubtreeExists(false));
  }
}
