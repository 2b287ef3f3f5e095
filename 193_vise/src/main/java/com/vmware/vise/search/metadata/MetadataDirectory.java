package com.vmware.vise.search.metadata;

import java.util.List;

/**
 * A metadata directory.
 */
public interface MetadataDirectory {

	/**
	 * Adds a descriptor source to the directory.
	 * 
	 * @param descriptorSource Descriptor source
	 */
	void addSource(DescriptorSource descriptorSource);

	/**
	 * Adds a "reserved" descriptor source that cannot be overridden by other
	 * descriptor sources, or unregistered.
	 * 
	 * @param descriptorSource DescriptorSource
	 */
	void addReservedSource(DescriptorSource descriptorSource);

    /**
     * Removes a descriptor source.
     * 
     * @param id Descriptor source ID
     */
    void removeSource(String id);

    /**
     * Adds the listener.
     *
     * @param listener MetadataListener
     */
    void addListener(MetadataListener listener);

    /**
     * @return The available descriptor sources
     */
    List<DescriptorSource> getDescriptorSources();

    /**
     * @return PropertyDescriptorDirectory containing all of the available
     * {@code PropertyDescriptor}s
     */
    PropertyDescriptorDirectory getPropertyDescriptorDirectory();

    /**
     * @return RelationDescriptorDirectory containing all of the available
     * {@code RelationDescriptor}s
     */
    RelationDescriptorDirectory getRelationDescriptorDirectory();

}
