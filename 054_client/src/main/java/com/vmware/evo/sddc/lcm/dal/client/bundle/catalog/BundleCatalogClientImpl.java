/*
 * Stores a bundle catalog as pretty-printed JSON on the matching Bundle row from BundleRepository,
 * and reads it back by deserializing that JSON. Create writes the catalog version and JSON, saves,
 * and then re-reads the row so the caller gets what was stored. Get and list treat a bundle with
 * no JSON as having no catalog. Delete clears both catalog fields but keeps the bundle row. The
 * data methods are synchronized on the one instance, so their read-modify-save steps do not
 * interleave within this object.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.catalog;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.BundleRepository;
import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BundleCatalogClientImpl extends BundleCatalogClient {

    /**
     * One Gson instance both writes and reads the stored JSON, so both sides use the same format.
     * Pretty printing changes only the stored text, not what is parsed back.
     */
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private BundleRepository bundleRepository;

    public BundleCatalogClientImpl() {
        super();
    }

    /**
     * A null catalog returns null. The bundle named by getBundleId must already exist; otherwise a
     * RuntimeException is thrown and nothing is saved.
     */
    public synchronized BundleCatalog createBundleCatalog(BundleCatalog bundleCatalog) {
        if (bundleCatalog == null) {
            return null;
        }
        Bundle dBundle = bundleRepository.findById(bundleCatalog.getBundleId()).orElse(null);
        if (dBundle == null) {
            throw new RuntimeException(String.format("Bundle %s doesn't exit", bundleCatalog.getBundleId()));
        }
        // The version is kept in its own column next to the full JSON, which also contains the
        // version.
        dBundle.setBundleCatalogVersion(bundleCatalog.getVersion());
        dBundle.setBundleCatalogJson(gson.toJson(bundleCatalog));
        bundleRepository.save(dBundle);
        // The row is re-read so the returned catalog is the round trip of the stored JSON, not the
        // caller's object. It is null only if the row is gone after the save.
        Bundle bundleFromDb = bundleRepository.findById(bundleCatalog.getBundleId()).orElse(null);
        if (bundleFromDb != null) {
            return gson.fromJson(bundleFromDb.getBundleCatalogJson(), BundleCatalog.class);
        }
        return null;
    }

    public synchronized BundleCatalog getBundleCatalog(String bundleId) {
        if (bundleId == null) {
            return null;
        }
        Bundle dBundle = bundleRepository.findById(bundleId).orElse(null);
        if (dBundle == null) {
            return null;
        }
        // A bundle row without catalog JSON means no catalog, so the method returns null instead
        // of parsing null.
        if (dBundle.getBundleCatalogJson() == null) {
            return null;
        }
        return gson.fromJson(dBundle.getBundleCatalogJson(), BundleCatalog.class);
    }

    /**
     * Walks every bundle row and parses only those that carry catalog JSON. The result order
     * follows findAll, and the result is empty when no bundle has a catalog.
     */
    public synchronized Collection<BundleCatalog> getBundleCatalogs() {
        Collection<BundleCatalog> rBundleCatalogs = Lists.newArrayList();
        Iterable<Bundle> dBundles = bundleRepository.findAll();
        for (Bundle dBundle : dBundles) {
            if (dBundle.getBundleCatalogJson() != null) {
                rBundleCatalogs.add(gson.fromJson(dBundle.getBundleCatalogJson(), BundleCatalog.class));
            }
        }
        return rBundleCatalogs;
    }

    public synchronized void deleteBundleCatalog(String bundleId) {
        if (bundleId == null) {
            return;
        }
        Bundle dBundle = bundleRepository.findById(bundleId).orElse(null);
        if (dBundle == null) {
            return;
        }
        // Deleting keeps the bundle itself and only nulls the catalog JSON and version. A null or
        // unknown ID returns silently.
        dBundle.setBundleCatalogJson(null);
        dBundle.setBundleCatalogVersion(null);
        bundleRepository.save(dBundle);
    }

    public void truncateBundleCatalog() {
        
    }
}
