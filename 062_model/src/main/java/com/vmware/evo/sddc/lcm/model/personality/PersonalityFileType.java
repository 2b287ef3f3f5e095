package com.vmware.evo.sddc.lcm.model.personality;

/**
 * Enum representing various file types in a personality.
 */
public enum PersonalityFileType {
    /**
     * Json file representing personality metadata information.
     */
    PERSONALITY_INFO_JSON,

    /**
     * Json file representing personality spec.
     */
    PERSONALITY_SPEC_JSON,

    /**
     * Offline Bundle for the personality.
     */
    PERSONALITY_OFFLINE_BUNDLE,

    /**
     * ISO image for the personality.
     */
    PERSONALITY_ISO_IMAGE
}
