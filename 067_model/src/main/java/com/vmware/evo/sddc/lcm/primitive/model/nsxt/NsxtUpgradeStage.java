package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

/**
 * This interface needs to be implemented by all the upgrade stages steps in the NsxtDataModel classes
 */
public interface NsxtUpgradeStage {
    /**
     * Get the next stage after the current one for the corresponding upgrade steps enum class.
     *
     * @return NsxtUpgradeStage
     */
    NsxtUpgradeStage next();

    /**
     * Returns true if the current stage is the last one for the corresponding upgrade steps enum class.
     *
     * @return boolean
     */
    boolean isLast();

    /**
     * Returns true if the current stage for the corresponding upgrade steps enum class can be cancelled, else false.
     *
     * @return boolean
     */
    boolean isCancellable();

}
