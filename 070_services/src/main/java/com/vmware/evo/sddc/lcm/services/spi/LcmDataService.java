package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.lcm.model.data.ValidationResponse;
import com.vmware.evo.sddc.lcm.model.data.export.BundleMetadata;
import com.vmware.evo.sddc.lcm.model.data.export.LcmData;
import com.vmware.evo.sddc.lcm.model.data.export.UpgradeMetadata;

import java.util.Collection;

/**
 * Exports and imports LCM inventory data. Call preValidate before importData so that problems are
 * reported as errors instead of arriving part way through the import.
 */
public abstract class LcmDataService {

    /**
     * Collects the current LCM data for export.
     */
    public abstract LcmData exportData();

    /**
     * Returns errors found in the data without importing anything; an empty result means no errors
     * were found.
     */
    public abstract Collection<ErrorResponse> preValidate(LcmData data);

    /**
     * Writes the given data into the inventory.
     */
    public abstract void importData(LcmData data);

    /**
     * Validates the inventory after import; the flag says whether upgrade records were part of
     * that import.
     */
    public abstract ValidationResponse validateData(boolean importedUpgrades);

    /**
     * @return inventory entities as metadata objects
     */
    public abstract Collection<BundleMetadata> getBundleMetadata();

    /**
     * @param bundleId Bundle id
     * @return Return single bundle metadata object
     */
    public abstract BundleMetadata getBundleMetadata(String bundleId);

    /**
     * @return Upgrade bundle metadata
     */
    public abstract Collection<UpgradeMetadata> getUpgradeMetadata();

    /**
     * @param upgradeId Upgrade bundle identifier
     * @return a collection of smaller metadata for "preview" actions
     */
    public abstract UpgradeMetadata getUpgradeMetadata(String upgradeId);
}
