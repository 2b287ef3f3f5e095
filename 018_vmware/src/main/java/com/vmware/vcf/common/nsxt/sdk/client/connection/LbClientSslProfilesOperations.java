/*
 * Manages load-balancer client SSL profiles through the policy API with the typed
 * LBClientSslProfile model, so names and ids are read straight from each record. stream() fetches
 * pages by cursor, and list, getByName and deleteByName are built on it, so each scans every
 * profile. Update and delete address a profile by its own id, while create assigns a new random
 * id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbClientSslProfiles;
import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbClientSslProfilesOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<LBClientSslProfile>, ComplexOperation<LBClientSslProfile> {

  /**
   * Created after the superclass constructor has set apiConnection, which this initializer reads.
   */
  private LbClientSslProfiles service =
      apiConnection.getApiClient().createStub(LbClientSslProfiles.class);

  LbClientSslProfilesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<LBClientSslProfile> list() {
    return stream().collect(Collectors.toList());
  }

  @Override
  public Stream<LBClientSslProfile> stream() {
    return ComplexHelpers.stream(
        cursor -> invoke(service.list().cursor(cursor)),
        LBClientSslProfileListResult::getResults, LBClientSslProfileListResult::getCursor);
  }

  @Override
  public LBClientSslProfile getByName(String name) {
    return findRecord("LBSlientSSLProfile with name", name, LBClientSslProfile::getDisplayName,
        stream());
  }

  @Override
  public void deleteByName(String name) {
    // Compares display names with case-sensitive equals and passes every match to delete; when
    // none match, nothing is deleted and no error is raised.
    stream()
        .filter(profile -> name.equals(profile.getDisplayName()))
        .forEach(this::delete);
  }

  @Override
  public LBClientSslProfile create(LBClientSslProfile newRecord) {
    // The path id is a newly generated UUID, not newRecord's own id, so repeated calls target
    // different ids.
    return invoke(service.update(UUID.randomUUID().toString(), newRecord));
  }

  @Override
  public LBClientSslProfile getById(String id) {
    return invoke(service.get(id));
  }

  @Override
  public LBClientSslProfile update(LBClientSslProfile newRecord) {
    return invoke(service.update(newRecord.getId(), newRecord));
  }

  @Override
  public void delete(LBClientSslProfile record) {
    invoke(service.delete(record.getId()).force(FALSE));
  }
}
