/*
 * Holds one stub creator and stub configuration pair and passes it to each service stub and nested
 * factory it produces for NAT under a global-infra tier-0. getFactory sets the pair once, and
 * updateStubConfiguration may later swap it, which changes what subsequent calls receive.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.nat;

import com.vmware.nsx_policy.global_infra.tier_0s.nat.nat_rules.NatRulesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NatFactory {
private StubCreator stubCreator;
private StubConfiguration stubConfig;
private NatFactory() {
}
public static NatFactory getFactory(StubCreator stubCreator,
StubConfiguration stubConfig) {
NatFactory instance = new NatFactory();
instance.stubCreator = stubCreator;
instance.stubConfig = stubConfig;
return instance;
}
public NatRules natRulesService() {
return stubCreator.createStub(NatRules.class, stubConfig);
}
public Statistics statisticsService() {
return stubCreator.createStub(Statistics.class, stubConfig);
}
public NatRulesFactory natRules() {
return NatRulesFactory.getFactory(stubCreator, stubConfig);
}
public void updateStubConfiguration(StubCreator stubCreator,
StubConfiguration stubConfig) {
// When both arguments are the same instances by reference there is nothing to change, so the
// method returns early.
if (this.stubCreator ==  stubCreator && this.stubConfig == stubConfig) {
return;
}
this.stubCreator = stubCreator;
this.stubConfig = stubConfig;
}
}
