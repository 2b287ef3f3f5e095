/*
 * Gives access to the locale services of a Tier-0 gateway and to the BGP neighbor status and
 * configuration held under one locale service. The listing methods collect the accessor's stream
 * into lists. The single-object methods look up by id or by display name. Every call is handed to
 * the inherited API connection with no state of its own.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.BgpNeighborConfig;
import com.vmware.nsx_policy.model.BgpNeighborConfigListResult;
import com.vmware.nsx_policy.model.LocaleServices;
import com.vmware.nsx_policy.model.PolicyBgpNeighborsStatusListResult;

import java.util.Collection;
import java.util.stream.Collectors;

public class NsxtPolicyManagerTier0LocaleServicesOperations extends AbstractNsxtManagerOperations {

  /**
   * Fixed locale service id that callers can pass wherever a locale service id is expected; the
   * Tier-1 locale services class declares the same value.
   */
  public static final String DEFAULT_SERVICE_ID = "default";

  NsxtPolicyManagerTier0LocaleServicesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Reads the stream anew on each call and yields one display name per locale service, in stream
   * order.
   */
  public Collection<String> getLocaleServicesNames(String tier0Id) {
    return apiConnection.tier0LocaleServices().stream(tier0Id).map(LocaleServices::getDisplayName)
        .collect(Collectors.toList());
  }

  public Collection<String> getLocaleServicesIds(String tier0Id) {
    return apiConnection.tier0LocaleServices().stream(tier0Id).map(LocaleServices::getId).collect(Collectors.toList());
  }

  public Collection<LocaleServices> list(String tier0Id) {
    return apiConnection.tier0LocaleServices().stream(tier0Id).collect(Collectors.toList());
  }

  /**
   * Returns only the id from the server's response to the create call.
   */
  public String createDirect(String tier0Id, LocaleServices newLocaleServices) {
    return apiConnection.tier0LocaleServices().create(tier0Id, newLocaleServices).getId();
  }

  public LocaleServices getLocaleServicesByName(String tier0Id, String localeServicesName) {
    return apiConnection.tier0LocaleServices().getByName(tier0Id, localeServicesName);
  }

  /**
   * No separate id is passed, so the locale service to update is identified by the fields of
   * updatedLocaleServices itself.
   */
  public void updateLocaleServices(String tier0Id, LocaleServices updatedLocaleServices) {
    apiConnection.tier0LocaleServices().update(tier0Id, updatedLocaleServices);
  }

  public void deleteLocaleServices(String tier0Id, String localeServicesId) {
    apiConnection.tier0LocaleServices().delete(tier0Id, localeServicesId);
  }

  public void deleteLocaleServicesByName(String tier0Id, String localeServicesName) {
    apiConnection.tier0LocaleServices().deleteByName(tier0Id, localeServicesName);
  }

  /**
   * Returns the whole status list result for the BGP neighbors of the given locale service, not a
   * plain collection.
   */
  public PolicyBgpNeighborsStatusListResult getBgpNeighborStatusList(String tier0Id, String localeServicesId) {
    return apiConnection.tier0BgpNeighborStatus().getAll(tier0Id, localeServicesId);
  }

  /**
   * Returns the list result object for all neighbor configurations; use getBgpNeighborConfig when
   * the neighbor id is already known.
   */
  public BgpNeighborConfigListResult getBgpNeighborConfigList(String tier0Id, String localeServicesId) {
    return apiConnection.tier0BgpNeighborConfig().getAll(tier0Id, localeServicesId);
  }

  public BgpNeighborConfig getBgpNeighborConfig(String tier0Id, String localeServicesId, String neighborId) {
    return apiConnection.tier0BgpNeighborConfig().get(tier0Id, localeServicesId, neighborId);
  }
}
