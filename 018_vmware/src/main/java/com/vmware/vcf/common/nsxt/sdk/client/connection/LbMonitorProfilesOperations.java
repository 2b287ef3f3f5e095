/*
 * Manages load-balancer monitor profiles through the policy API as generic Structure records,
 * converting each to LBMonitorProfile only to read its display name or id. Name lookup and the
 * deletes by name and by id all scan the full cursor-paged stream, so their cost grows with the
 * number of profiles. Writes use the id that StructureHelper.getStructId reads from the record,
 * except create, which generates a random UUID instead.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbMonitorProfiles;
import com.vmware.nsx_policy.model.LBMonitorProfile;
import com.vmware.nsx_policy.model.LBMonitorProfileListResult;
import com.vmware.vapi.bindings.Structure;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbMonitorProfilesOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<Structure>, ComplexOperation<Structure> {

  /**
   * Initialized after the superclass constructor has assigned apiConnection, which this stub
   * creation depends on.
   */
  private final LbMonitorProfiles service = apiConnection.getApiClient()
      .createStub(LbMonitorProfiles.class);

  LbMonitorProfilesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<Structure> list() {
    return stream().collect(Collectors.toList());
  }

  @Override
  public Stream<Structure> stream() {
    return ComplexHelpers.stream(
        cursor -> invoke(service.list().cursor(cursor)),
        LBMonitorProfileListResult::getResults, LBMonitorProfileListResult::getCursor);
  }

  @Override
  public Structure getByName(final String name) {
    return findRecord("LBMonitorProfile with name", name,
        struct -> struct._convertTo(LBMonitorProfile.class).getDisplayName(), stream());
  }

  @Override
  public void deleteByName(final String name) {
    stream()
        .filter(item -> name.equals(item._convertTo(LBMonitorProfile.class).getDisplayName()))
        .forEach(this::delete);
  }

  @Override
  public void deleteById(final String id) {
    // Deletes by scanning instead of addressing the id directly; an id that matches nothing
    // deletes nothing and raises no error, and each match goes to delete, which reads its id again
    // through StructureHelper.
    stream()
        .filter(item -> id.equals(item._convertTo(LBMonitorProfile.class).getId()))
        .forEach(this::delete);
  }

  @Override
  public Structure create(final Structure newRecord) {
    // A new random UUID becomes the path id, so the record's own id is not used here.
    final String id = UUID.randomUUID().toString();
    return invoke(service.update(id, newRecord));
  }

  @Override
  public Structure getById(final String id) {
    return invoke(service.get(id));
  }

  @Override
  public Structure update(final Structure newRecord) {
    final String id = StructureHelper.getStructId(newRecord);
    return invoke(service.update(id, newRecord));
  }

  @Override
  public Structure createOrUpdate(Structure newRecord) {
    final String id = StructureHelper.getStructId(newRecord);
    // The patch call's result is not used; the get that follows supplies the returned state of the
    // profile after the patch.
    invoke(service.patch(id, newRecord));
    return invoke(service.get(id));
  }

  @Override
  public void delete(Structure record) {
    final String id = StructureHelper.getStructId(record);
    invoke(service.delete(id).force(FALSE));
  }
}
