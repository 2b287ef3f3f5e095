package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;

/**
 * Default implementations do nothing, so subclasses override only the hooks they need.
 */
public abstract class ImageScanningService {

    /**
     * Tries to add the bundle to the vibsku image list if the bundle contains software spec
     *
     * @param bundle bundle to try to add to vibsku image list
     */
    public void scanLCMBundle(Bundle bundle) {
        // Do Nothing
    }

    /**
     * Syncs the base install images; the default does nothing. The parameter asks for a forced
     * sync, but what a forced sync does is up to the subclass.
     */
    public void baseInstallImagesSync(boolean isForcedSync) {
        // Do Nothing
    }
}
