/*
 * Manages NSX global-manager node records through one stub: update, get, delete, an existence
 * check, a single-page list and a cursor-paged stream. Both listings leave out records marked for
 * deletion. Each call is wrapped in ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_global_policy.global_infra.GlobalManagers;
import com.vmware.nsx_global_policy.model.GlobalManager;
import com.vmware.nsx_global_policy.model.GlobalManagerListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Provides access to NSX-T global-manager service operations.
 */
public class GlobalManagerOperations extends AbstractNsxtManagerOperations {

  private final GlobalManagers globalManagerService;

  public GlobalManagerOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.globalManagerService = apiConnection.getApiClient().createStub(GlobalManagers.class);
  }

  /**
   * Update a global-manager node record.
   */
  public GlobalManager update(String globalManagerId, GlobalManager globalManager) {
    // The update is sent with force set to false.
    return ComplexHelpers.invoke(globalManagerService.update(globalManagerId, globalManager)
        .force(Boolean.FALSE));
  }

  public GlobalManager get(String id) {
    return ComplexHelpers.invoke(globalManagerService.get(id));
  }

  public Collection<GlobalManager> list() {
    // Returns only the results of one list call; use stream() to take in every page.
    return ComplexHelpers.invoke(globalManagerService.list().includeMarkForDeleteObjects(Boolean.FALSE)).getResults();
  }

  public Stream<GlobalManager> stream() {
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
            globalManagerService.list().cursor(cursor).includeMarkForDeleteObjects(Boolean.FALSE)),
            GlobalManagerListResult::getResults,
            GlobalManagerListResult::getCursor);
  }

  public boolean exists(String id) {
    // Any exception from the lookup, not only a missing record, yields false.
    try{
      ComplexHelpers.invoke(globalManagerService.get(id));
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public void delete(String id) {
    ComplexHelpers.invoke(globalManagerService.delete(id));
  }
}
