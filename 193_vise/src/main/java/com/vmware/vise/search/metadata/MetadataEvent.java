/*
 * Carries the descriptor source that the metadata directory has just registered. The directory
 * creates one event per added source and passes it to every listener.
 */
package com.vmware.vise.search.metadata;

import org.apache.commons.lang3.Validate;

/**
 * Metadata event.
 */
public class MetadataEvent {

    private DescriptorSource _descriptorSource;

    MetadataEvent(DescriptorSource descriptorSource) {
        Validate.notNull(descriptorSource);

        _descriptorSource = descriptorSource;
    }

    public DescriptorSource getDescriptorSource() {
        return _descriptorSource;
    }
}
