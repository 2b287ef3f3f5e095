/*
 * Manages load-balancer application profiles through the policy API as generic Structure records,
 * converting to LBAppProfile only where a display name or id must be read. Listing, name lookup
 * and both filtered deletes go through stream(), so each of them reads every profile from the
 * server. Update, delete and createOrUpdate address a profile by the id that
 * StructureHelper.getStructId reads from the record, while create picks a new random id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbAppProfiles;
import com.vmware.nsx_policy.model.LBAppProfile;
import com.vmware.nsx_policy.model.LBAppProfileListResult;
import com.vmware.vapi.bindings.Structure;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbAppProfilesOperations extends AbstractNsxtManagerOperations
implements CrudOperation<Structure>, ComplexOperation<Structure> {

  /**
   * Field initializers run after the superclass constructor returns, so apiConnection is already
   * set when this stub is created.
   */
  private LbAppProfiles service = apiConnection.getApiClient().createStub(LbAppProfiles.class);

  LbAppProfilesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<Structure> list() {
    return stream().collect(Collectors.toList());
  }

  @Override
  public Stream<Structure> stream() {
    return ComplexHelpers.stream(
        cursor -> invoke(service.list().cursor(cursor)),
        LBAppProfileListResult::getResults, LBAppProfileListResult::getCursor);
  }

  @Override
  public Structure getByName(String name) {
    return findRecord("LbAppProfile with name", name,
        strcut -> strcut._convertTo(LBAppProfile.class).getDisplayName(),
        stream());
  }

  @Override
  public void deleteByName(String name) {
    // Matches display names with case-sensitive equals and deletes every match; when nothing
    // matches, nothing is deleted and no error is raised.
    stream()
        .filter(structure -> name.equals(structure._convertTo(LBAppProfile.class).getDisplayName()))
        .forEach(this::delete);
  }

  @Override
  public void deleteById(String id) {
    stream()
        .filter(structure -> id.equals(structure._convertTo(LBAppProfile.class).getId()))
        .forEach(this::delete);
  }

  @Override
  public Structure create(Structure newRecord) {
    // The path id is a fresh random UUID rather than any id carried by newRecord, so repeated
    // calls target different ids.
    return invoke(service.update(UUID.randomUUID().toString(), newRecord));
  }

  @Override
  public Structure createOrUpdate(Structure newRecord) {
    final String id = StructureHelper.getStructId(newRecord);
    // The patch response is discarded; the get that follows returns the profile as it stands after
    // the patch.
    invoke(service.patch(id, newRecord));
    return invoke(service.get(id));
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
    invoke(service.delete(StructureHelper.getStructId(record)).force(FALSE));
  }
}
