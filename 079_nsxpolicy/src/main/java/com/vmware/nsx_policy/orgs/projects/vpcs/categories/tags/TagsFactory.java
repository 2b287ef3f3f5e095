/*
 * Creates Attachments stubs from a stored StubCreator and StubConfiguration. Instances come only
 * from getFactory, which sets both fields. attachmentsService asks the creator for a new stub on
 * each call, using the current pair. updateStubConfiguration replaces the pair for later calls,
 * and returns early when both arguments are the same references already held.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class TagsFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private TagsFactory() {
    }

    public static TagsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        TagsFactory instance = new TagsFactory();

        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    public Attachments attachmentsService() {
        return stubCreator.createStub(com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags.Attachments.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
         if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
             return;
         }
         this.stubCreator = stubCreator;
         this.stubConfig = stubConfig;
    }
}
