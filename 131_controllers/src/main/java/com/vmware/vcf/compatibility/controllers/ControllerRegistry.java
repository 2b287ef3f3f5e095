package com.vmware.vcf.compatibility.controllers;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;

/**
 * A registry for controllers providing compatibility data.
 */
public interface ControllerRegistry {

    /**
     *
     * Registers a controller with the registry.
     *
     * @param controller a compatibility data controller.
     * @param <T> the controller response type.
     */
    <T extends AbstractControllerMetadata> void registerController(CompatibilityController<T> controller);

    /**
     *
     * Registers a controller with the registry for a specific source.
     *
     * @param source the source that this controller provides.
     * @param controller a compatibility data controller.
     * @param <T> the controller response type.
     */
    <T extends AbstractControllerMetadata> void registerController(CompatibilityMatrixSource source, CompatibilityController<T> controller);
}
