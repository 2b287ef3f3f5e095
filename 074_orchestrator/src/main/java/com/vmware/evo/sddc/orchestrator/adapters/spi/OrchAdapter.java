package com.vmware.evo.sddc.orchestrator.adapters.spi;

import java.util.UUID;

/**
 * Base class for the ones whose input and output are the same as their
 * workflow contact counterparts
 *
 * @param <C> workflow contract
 */
public abstract class OrchAdapter<C>
        implements ParamOrchAdapter<C, C> {

    /**
     * Prepares an instance of C to be consumed by a recipe
     */
    @Override
    public abstract C toPlugin(UUID recipeId);

    /**
     * Updates a C instance with the recipe's execution result
     */
    @Override
    public abstract void fromPlugin(C value, UUID recipeId);
}
