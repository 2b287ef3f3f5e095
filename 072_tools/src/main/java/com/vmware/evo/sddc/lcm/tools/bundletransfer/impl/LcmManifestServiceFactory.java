/*
 * Builds LcmManifestServiceImpl instances for the bundle transfer tool. The constructor creates an
 * inventory client and a bundle client directly, wraps the bundle client and the injected
 * VcfReleaseUtil in a SkipUpgradeHelper, and keeps these for the factory's lifetime. Each call to
 * createLcmManifestService then assembles a service from those shared instances plus the injected
 * FeatureRepository.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.services.SkipUpgradeHelper;
import com.vmware.evo.sddc.lcm.services.impl.LcmManifestServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.VcfReleaseUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.MetadataFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LcmManifestServiceFactory {
    private final InventoryClient inventoryClient;
    private final BundleClient bundleClient;
    private final SkipUpgradeHelper skipUpgradeHelper;
    private final FeatureRepository featureRepository;
    private final MetadataFactory metadataFactory = new MetadataFactory();

    @Autowired
    public LcmManifestServiceFactory(VcfReleaseUtil vcfReleaseUtil, FeatureRepository featureRepository, MetadataFactory metadataFactory) {
        this.inventoryClient = new InventoryClientImpl();
        this.bundleClient = new BundleClientImpl();
        // The helper receives the same bundle client instance that every built service gets, so
        // both read bundles through one client.
        this.skipUpgradeHelper = SkipUpgradeHelper.builder()
                .bundleClient(bundleClient)
                .vcfReleaseUtil(vcfReleaseUtil)
                .build();
        this.featureRepository = featureRepository;
    }

    public LcmManifestServiceImpl createLcmManifestService() {
        // A new service is built on each call, but every one shares the factory's clients and
        // helper, and each has the version check switched off.
        return LcmManifestServiceImpl.builder()
                .skipUpgradeHelper(skipUpgradeHelper)
                .bundleClient(bundleClient)
                .inventoryClient(inventoryClient)
                .skipVersionCheck(true)
                .featureRepository(featureRepository)
                .metadataFactory(metadataFactory)
                .build();
    }
}
