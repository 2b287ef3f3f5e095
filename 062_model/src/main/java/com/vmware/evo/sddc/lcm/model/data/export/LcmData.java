/*
 * Root of the exported LCM data: a required version plus bundle, image and upgrade collections,
 * with each element validated through @Valid cascading.
 */
package com.vmware.evo.sddc.lcm.model.data.export;

import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.image.Image;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server model class to transform lcm data to an export format
 */
@Data
@NoArgsConstructor
public class LcmData {

    /**
     * A null version is reported under lcm.VERSION_NULL; LcmDataVersion defines the current value
     * as 1.0.
     */
    @NotNull(message = "{lcm.VERSION_NULL}", payload = Severity.Error.class)
    private Double version;

    @Valid
    private Collection<BundleMetadata> bundles;

    @Valid
    private Collection<Image> images;

    @Valid
    private Collection<UpgradeMetadata> upgrades;

}
