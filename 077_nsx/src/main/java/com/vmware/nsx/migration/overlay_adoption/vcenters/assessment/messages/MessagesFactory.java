/*
 * Holds a stub creator and configuration set by getFactory and hands out Search stubs built from
 * that pair; updateStubConfiguration swaps the pair so that later searchService calls use the new
 * one.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class MessagesFactory {

  private StubCreator stubCreator;
  private StubConfiguration stubConfig;

  private MessagesFactory() {}

  public static MessagesFactory getFactory(StubCreator stubCreator,
          StubConfiguration stubConfig) {
    MessagesFactory instance = new MessagesFactory();
    instance.stubCreator = stubCreator;
    instance.stubConfig = stubConfig;
    return instance;
  }

  public Search searchService() {
    // Calls createStub on every call, so each caller gets the stub the current creator returns;
    // the factory keeps none.
    return (Search) this.stubCreator.createStub(Search.class, this.stubConfig);
  }

  public void updateStubConfiguration(StubCreator stubCreator,
          StubConfiguration stubConfig) {
    // Compares by reference, so an equal but distinct object still replaces the stored one.
    if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
      this.stubCreator = stubCreator;
      this.stubConfig = stubConfig;
    }
  }

}
