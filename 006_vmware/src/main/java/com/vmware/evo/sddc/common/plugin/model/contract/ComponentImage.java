package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An appliance image of a component: the path of the image file on the appliance and the URL it
 * can be downloaded from.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ComponentImage {
    /**
     * There are no setters. Fields come from the builder or the all-arguments constructor; use
     * toBuilder to change one.
     */
    private String imagePath;
    private String downloadUrl;
}
