/*
 * Declares reads of custom ISO images by id, name, vendor or version, renaming and deletion by id,
 * and a compatibility lookup by product type and version.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;

import java.util.List;

/**
 * Service interface that manages CRUD operations for custom iso images in LCM
 */
public interface CustomIsoService {
    List<CustomIso> getAll();

    CustomIso getById(String customImageId);

    /**
     * Lookups by name, vendor and version return lists, while the id lookup returns a single
     * image.
     */
    List<CustomIso> getByName(final String name);

    List<CustomIso> getByVendor(final String vendor);

    List<CustomIso> getByVersion(final String version);

    CustomIso renameById(final String customIsoId,
                         final String newImageName);

    void deleteById(final String customIsoId);

    List<CustomIso> getCompatibleCustomIsos(final String productType, final String productVersion);
}
