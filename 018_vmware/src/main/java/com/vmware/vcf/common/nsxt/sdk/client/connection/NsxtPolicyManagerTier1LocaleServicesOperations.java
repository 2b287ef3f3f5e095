/*
 * Lists, creates, looks up and deletes the locale services of a Tier-1 gateway by delegating each
 * call to the Tier-1 locale services accessor of the inherited API connection.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.LocaleServices;

import java.util.Collection;
import java.util.stream.Collectors;

public class NsxtPolicyManagerTier1LocaleServicesOperations extends AbstractNsxtManagerOperations {

  /**
   * Fixed locale service id that callers can pass as a Tier-1 locale service id; it holds the same
   * value as the Tier-0 constant.
   */
  public static final String DEFAULT_SERVICE_ID = "default";

  NsxtPolicyManagerTier1LocaleServicesOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<String> getLocaleServicesNames(String tier1Id) {
    return apiConnection.tier1LocaleServices().stream(tier1Id).map(LocaleServices::getDisplayName)
        .collect(Collectors.toList());
  }

  public Collection<String> getLocaleServicesIds(String tier1Id) {
    return apiConnection.tier1LocaleServices().stream(tier1Id).map(LocaleServices::getId).collect(Collectors.toList());
  }

  /**
   * Unlike the names and ids methods, which collect the accessor's stream, this returns the
   * accessor's list result directly.
   */
  public Collection<LocaleServices> list(String tier1Id) {
    return apiConnection.tier1LocaleServices().list(tier1Id);
  }

  /**
   * Returns only the id from the server's response to the create call.
   */
  public String createDirect(String tier1Id, LocaleServices newLocaleServices) {
    return apiConnection.tier1LocaleServices().create(tier1Id, newLocaleServices).getId();
  }

  public LocaleServices getLocaleServicesByName(String tier1Id, String localeServicesName) {
    return apiConnection.tier1LocaleServices().getByName(tier1Id, localeServicesName);
  }

  public void deleteLocaleServices(String tier1Id, String localeServicesId) {
    apiConnection.tier1LocaleServices().delete(tier1Id, localeServicesId);
  }

  /**
   * Matches by display name, whereas deleteLocaleServices takes the locale service id.
   */
  public void deleteLocaleServicesByName(String tier1Id, String localeServicesName) {
    apiConnection.tier1LocaleServices().deleteByName(tier1Id, localeServicesName);
  }
}
