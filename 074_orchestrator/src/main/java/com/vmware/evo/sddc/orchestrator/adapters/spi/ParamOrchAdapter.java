package com.vmware.evo.sddc.orchestrator.adapters.spi;

import java.util.UUID;

/**
 * Adaptation logic between common contract classes and the ones used by
 * recipes
 *
 * @param <T> workflow contract
 */
public interface ParamOrchAdapter<T, R> {

    /**
     * Prepares an instance of T to be consumed by a recipe
     */
    T toPlugin(UUID recipeId);


    /**
     * Updates with an R instance holding the recipe's execution result
     */
    void fromPlugin(R value, UUID recipeId);

}
