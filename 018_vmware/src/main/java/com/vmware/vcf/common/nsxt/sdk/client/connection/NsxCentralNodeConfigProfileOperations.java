/*
 * Adapts the NSX central node config profile API to the shared CRUD and streaming interfaces. Only
 * listing, reading by id and updating reach the stub. The name-based calls, create and both
 * deletes throw RuntimeException. getEffectiveCentralConfigProfile treats the list as holding
 * exactly one profile and takes the first entry.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.configs.central_config.NodeConfigProfiles;
import com.vmware.nsx.model.CentralNodeConfigProfile;
import com.vmware.nsx.model.CentralNodeConfigProfileListResult;

import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxCentralNodeConfigProfileOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<CentralNodeConfigProfile>,
               ComplexOperation<CentralNodeConfigProfile> {
  private final NodeConfigProfiles nodeConfigProfiles;

  /**
   * Leaves the stub null, so on such an instance only the methods that throw without touching the
   * stub can be called safely.
   */
  public NsxCentralNodeConfigProfileOperations() {
    super(null);
    nodeConfigProfiles = null;
  }

  public NsxCentralNodeConfigProfileOperations(ApiConnection apiConnection) {
    super(apiConnection);
    this.nodeConfigProfiles =
        this.apiConnection.getApiClient().createStub(NodeConfigProfiles.class);
  }

  @Override
  public Stream<CentralNodeConfigProfile> stream() {
    // Hands ComplexHelpers.stream a request function together with getters for each response's
    // result list and cursor.
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(nodeConfigProfiles.list()),
        CentralNodeConfigProfileListResult::getResults, CentralNodeConfigProfileListResult::getCursor);
  }

  public CentralNodeConfigProfile getEffectiveCentralConfigProfile() {
    CentralNodeConfigProfileListResult result =
        ComplexHelpers.invoke(nodeConfigProfiles.list());
    // A count other than one only logs a warning. With two profiles the first listed is still
    // returned, and with none get(0) throws IndexOutOfBoundsException.
    if (result.getResults().size() != 1) {
      log.warn(String.format("Expected 1 central config profile, but found %d: %s",
          result.getResults().size(), result));
    }
    return result.getResults().get(0);
  }

  @Override
  public CentralNodeConfigProfile getByName(String name) {
    throw new RuntimeException("Unsupported operation");
  }

  @Override
  public void deleteByName(String name) {
    throw new RuntimeException("Unsupported operation");
  }

  @Override
  public CentralNodeConfigProfile create(CentralNodeConfigProfile newRecord) {
    throw new RuntimeException("Unsupported operation");
  }

  @Override
  public CentralNodeConfigProfile getById(String id) {
    return ComplexHelpers.invoke(nodeConfigProfiles.get(id));
  }

  @Override
  public CentralNodeConfigProfile update(CentralNodeConfigProfile newRecord) {
    // The record's own id selects which profile is replaced, so newRecord must carry the id of an
    // existing profile. The response from the server is what gets logged and returned.
    CentralNodeConfigProfile updatedRecord = ComplexHelpers.invoke(nodeConfigProfiles.update(newRecord.getId(), newRecord));
    log.debug("Updated CentralNodeConfigProfile: {}", updatedRecord);
    return updatedRecord;
  }

  @Override
  public void delete(CentralNodeConfigProfile record) {
    throw new RuntimeException("Unsupported operation");
  }
}
