/*
 * Builds the manifest service used by the tools from Spring-provided adapters. The constructor
 * wraps the manifest and bundle adapters, each with its dissembler, into client objects. It also
 * creates one release util and a skip-upgrade helper that sits on top of the bundle client.
 * createLcmManifestService then assembles a service from these shared pieces. The feature
 * repository arrives by field injection, so it is set only after the constructor has run and is
 * read only when the service is created.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.services.SkipUpgradeHelper;
import com.vmware.evo.sddc.lcm.services.impl.LcmManifestServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.VcfReleaseUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LcmManifestServiceFactory {
    private final InventoryClient          inventoryClient;
    private final LcmManifestClient        lcmManifestClient;
    private final BundleClient             bundleClient;
    private final VcfReleaseUtil           vcfReleaseUtil;
    private final SkipUpgradeHelper        skipUpgradeHelper;
    /**
     * Field-injected, unlike the other collaborators, so it is still null inside the constructor;
     * call createLcmManifestService only on the container-managed bean, after injection has
     * finished.
     */
    @Autowired
    private       FeatureRepository        featureRepository;

    @Autowired
    public LcmManifestServiceFactory(final InventoryClient inventoryClient,
                                     final LcmManifestApiAdapter lcmManifestApiAdapter,
                                     final LcmManifestDissembler lcmManifestDissembler,
                                     final BundleApiAdapter bundleApiAdapter,
                                     final BundleDissemblers bundleDissembler) {
        this.inventoryClient = inventoryClient;
        lcmManifestClient = new LcmManifestClientImpl(lcmManifestApiAdapter, lcmManifestDissembler);

        bundleClient = new BundleClientImpl(bundleApiAdapter, bundleDissembler);

        vcfReleaseUtil = new VcfReleaseUtil();

        // The helper gets the same bundleClient instance that is later handed to the service, so
        // the helper and the service share one bundle client.
        skipUpgradeHelper =
                SkipUpgradeHelper.builder()
                                 .bundleClient(bundleClient)
                                 .vcfReleaseUtil(vcfReleaseUtil)
                                 .build();

    }

    public LcmManifestServiceImpl createLcmManifestService() {
        // Every service built here shares the one set of clients and helper created in the
        // constructor, and skipVersionCheck is always passed as true.
        return LcmManifestServiceImpl.builder()
                                     .lcmManifestClient(lcmManifestClient)
                                     .skipUpgradeHelper(skipUpgradeHelper)
                                     .bundleClient(bundleClient)
                                     .inventoryClient(inventoryClient)
                                     .skipVersionCheck(true)
                                     .featureRepository(featureRepository)
                                     .build();
    }
}
