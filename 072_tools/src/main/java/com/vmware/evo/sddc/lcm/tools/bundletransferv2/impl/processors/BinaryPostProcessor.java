package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.model.PostProcessorData;

/**
 * Hook run on a transferred binary, chosen by the tag in its catalog metadata; all operations
 * default to doing nothing, so an implementation overrides only what it needs.
 */
public interface BinaryPostProcessor {

    /**
     * Returns the tag that identifies this post processor.
     * The tag should match the "tag" field from the metadata configuration
     * in the product version catalog for the binary (e.g., "zip-expand").
     *
     * @return the tag identifier for this post processor
     */
    String getTag();

    /**
     * Processes the given binary according to the implementation's requirements.
     *
     * @param postProcessorData the data required for post-processing
     * @throws LocalizableRuntimeException if an error occurs during processing
     */
    default void process(PostProcessorData postProcessorData) {
        // No-op by default
    }

    /**
     * Undoes the processing of the given binary according to the implementation's requirements.
     *
     * @param postProcessorData the data required to undo post-processing
     * @throws LocalizableRuntimeException if an error occurs during undo processing
     */
    default void undo(PostProcessorData postProcessorData) {
        // No-op by default
    }

    /**
     * Calculates the additional space needed for this binary after post-processing.
     *
     * @param postProcessorData the data required for calculating additional space
     * @return the additional space needed in MB (0 if no additional space needed)
     */
    default double calculateNeededSpace(PostProcessorData postProcessorData) {
        // By default, no additional space is needed
        return 0;
    }
}
