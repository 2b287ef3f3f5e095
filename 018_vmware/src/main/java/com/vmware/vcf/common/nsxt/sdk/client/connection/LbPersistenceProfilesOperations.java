/*
 * Manages load-balancer persistence profiles through the policy API as generic Structure records,
 * converting to LBPersistenceProfile when a display name or id must be compared. stream() supplies
 * pages cursor by cursor, and list, getByName, deleteByName and deleteById all consume it, so each
 * reads every profile. Update, delete and createOrUpdate address the profile by the id from
 * StructureHelper.getStructId, whereas create writes to a random UUID.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbPersistenceProfiles;
import com.vmware.nsx_policy.model.LBPersistenceProfile;
import com.vmware.nsx_policy.model.LBPersistenceProfileListResult;
import com.vmware.vapi.bindings.Structure;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbPersistenceProfilesOperations extends AbstractNsxtManagerOperations implements
    CrudOperation<Structure>, ComplexOperation<Structure> {

  private LbPersistenceProfiles service = apiConnection.getApiClient()
      .createStub(LbPersistenceProfiles.class);

  LbPersistenceProfilesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<Structure> list() {
    return stream().collect(Collectors.toList());
  }

  @Override
  public Stream<Structure> stream() {
    return ComplexHelpers.stream(
        cursor -> invoke(service.list().cursor(cursor)),
        LBPersistenceProfileListResult::getResults, LBPersistenceProfileListResult::getCursor);
  }

  @Override
  public Structure getByName(String name) {
    return findRecord("LBPersistencePRoflie with name", name,
        strcut -> strcut._convertTo(LBPersistenceProfile.class).getDisplayName(), stream());
  }

  @Override
  public void deleteByName(String name) {
    stream()
        .filter(strcut -> name.equals(strcut._convertTo(LBPersistenceProfile.class).getDisplayName()))
        .forEach(this::delete);
  }

  @Override
  public Structure create(Structure newRecord) {
    // Each call generates a new UUID for the path, so repeated creates target different ids.
    return invoke(service.update(UUID.randomUUID().toString(), newRecord));
  }

  @Override
  public Structure getById(String id) {
    return invoke(service.get(id));
  }

  @Override
  public Structure update(Structure newRecord) {
    return invoke(service.update(StructureHelper.getStructId(newRecord), newRecord));
  }

  @Override
  public void delete(Structure record) {
    // force is passed as false on every delete, including those issued through deleteByName and
    // deleteById.
    invoke(service.delete(StructureHelper.getStructId(record)).force(FALSE));
  }

  @Override
  public Structure createOrUpdate(Structure newRecord) {
    final String id = StructureHelper.getStructId(newRecord);
    // Only the result of the following get is returned; the patch response is ignored.
    invoke(service.patch(id, newRecord));
    return invoke(service.get(id));
  }

  @Override
  public void deleteById(String id) {
    // Compares ids with exact equals on each converted record; with no match, nothing is deleted.
    stream()
        .filter(item -> id.equals(item._convertTo(LBPersistenceProfile.class).getId()))
        .forEach(this::delete);
  }
}
