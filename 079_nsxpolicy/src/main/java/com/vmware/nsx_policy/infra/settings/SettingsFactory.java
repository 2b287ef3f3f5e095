/*
 * Hands out the advanced security configuration service stub and the factories for the firewall,
 * scrx and security areas, all from one shared StubCreator and StubConfiguration pair. Every
 * accessor builds a new object from the current pair on each call. updateStubConfiguration swaps
 * that pair for later calls.
 */
package com.vmware.nsx_policy.infra.settings;

import com.vmware.nsx_policy.infra.settings.firewall.FirewallFactory;
import com.vmware.nsx_policy.infra.settings.scrx.ScrxFactory;
import com.vmware.nsx_policy.infra.settings.security.SecurityFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SettingsFactory {

  private StubCreator stubCreator;
  private StubConfiguration stubConfig;

  private SettingsFactory() {}

  /**
   * The private constructor makes this the only way to obtain a factory. Both arguments are stored
   * as given, without checks.
   */
  public static SettingsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
    SettingsFactory instance = new SettingsFactory();
    instance.stubCreator = stubCreator;
    instance.stubConfig = stubConfig;
    return instance;
  }

  /**
   * Asks the StubCreator for an implementation of the AdvancedSecurityConfiguration interface
   * built with the stored configuration.
   */
  public com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfiguration advancedSecurityConfigurationService() {
    return (com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfiguration) stubCreator.createStub(com.vmware.nsx_policy.infra.settings.AdvancedSecurityConfiguration.class, stubConfig);
  }

  public FirewallFactory firewall() {
    return FirewallFactory.getFactory(stubCreator, stubConfig);
  }

  public ScrxFactory scrx() {
    return ScrxFactory.getFactory(stubCreator, stubConfig);
  }

  public SecurityFactory security() {
    return SecurityFactory.getFactory(stubCreator, stubConfig);
  }

  /**
   * Replaces the pair only when either reference differs. Stubs and factories returned earlier are
   * not changed by this method.
   */
  public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
    if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
      this.stubCreator = stubCreator;
      this.stubConfig = stubConfig;
    }
  }
}
