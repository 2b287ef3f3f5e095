package com.vmware.vcf.compatibility.validator.internal;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.compatibility.controllers.CompatibilityController;
import com.vmware.vcf.compatibility.controllers.ControllerRegistry;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;
import com.vmware.vcf.compatibility.translators.CompatibilityControllerTranslator;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Registry that hands the controllers registering themselves, and the translators of their data, to
 * the aggregator.
 */
@Slf4j
public class CompatibilityControllerRegistryImpl implements ControllerRegistry {

    private final CompatibilityControllerAggregator compatibilityControllerAggregator;

    /**
     * Translators are handed over at construction, so they are known before any controller
     * registers; a null set adds none.
     */
    public <T extends AbstractControllerMetadata> CompatibilityControllerRegistryImpl(
            final CompatibilityControllerAggregator compatibilityControllerAggregator,
            final Set<CompatibilityControllerTranslator<T>> translators) {
        this.compatibilityControllerAggregator = compatibilityControllerAggregator;
        if (translators != null) {
            translators.forEach(compatibilityControllerAggregator::addKnownTranslator);
        }
    }

    /**
     * The aggregator holds the controllers; this registry keeps no state of its own.
     */
    @Override
    public <T extends AbstractControllerMetadata> void registerController(final CompatibilityController<T> controller) {
        log.debug("Registering compatibility controller {}", controller.getClass().getSimpleName());
        compatibilityControllerAggregator.addKnownController(controller);
    }

    /**
     * Registers the controller under a matrix source, which is passed on to the aggregator
     * unchanged.
     */
    @Override
    public <T extends AbstractControllerMetadata> void registerController(final CompatibilityMatrixSource source,
                                                                          final CompatibilityController<T> controller) {
        // Only the simple class name is logged, so two controller classes with the same simple
        // name look alike in the log.
        log.debug("Registering compatibility controller {} for {}", controller.getClass().getSimpleName(), source);
        compatibilityControllerAggregator.addKnownController(source, controller);
    }
}
