/*
 * Carries the vlcm image data of a partner bundle: a firmware and driver addon name, a count of
 * additional components and a map of components, each required by a constraint with error
 * severity.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.google.gson.annotations.SerializedName;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * This class contains metadata for vlcm component.
 */
@Getter
@Setter
public final class PartnerImageMetadata {

    public static final double version_1 = 1.0;

    @SerializedName("firmwareDriverAddon")
    @NotBlank(message = "{lcm.VLCM_FIRMWARE_DRIVER_ADDON_BLANK}", payload = Severity.Error.class)
    private String firmwareDriverAddon;

    /**
     * Only presence is checked here; nothing in this class ties this count to the size of the
     * components map.
     */
    @SerializedName("numberOfAdditionalComponents")
    @NotNull(message = "{lcm.VLCM_NUM_OF_ADDITIONAL_COMPONENTS_NULL}", payload = Severity.Error.class)
    private Integer numberOfAdditionalComponents;

    @SerializedName("components")
    @NotEmpty(message = "{lcm.VLCM_COMPONENTS_EMPTY}", payload = Severity.Error.class)
    private Map<String, String> components;

}
