/*
 * Keeps registered descriptor sources by ID in registration order and mirrors their properties and
 * relations into one shared DirectoryContainer. Each add first rewrites the source's types with
 * immediate supertypes from the TypeRefDirectory, then replaces any earlier source with the same
 * ID and notifies every listener. Removal cannot undo a single source in the container, so it
 * clears both directories and re-adds every remaining source. Changes to the map and container
 * happen under _searchMetadataLock, while the listener list and the reserved-ID set are
 * copy-on-write so they can be read without it.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefDirectory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Directory for metadata descriptors.
 */
final class MetadataDirectoryImpl implements MetadataDirectory {
	
    private final TypeRefDirectory _typeRefDirectory;

    /**
     * Sets up an empty directory.
     *
     * @param typeRefDirectory TypeRefDirectory
     * @param dirDirectory DirectoryContainer holding the directories for the
     * property and relation metadata
     */
    MetadataDirectoryImpl(
          TypeRefDirectory typeRefDirectory,
          DirectoryContainer dirDirectory
    ) {
        // Both collaborators are required, so later calls never need null checks on them.
        Validate.notNull(typeRefDirectory);
        Validate.notNull(dirDirectory);
        
        _typeRefDirectory = typeRefDirectory;

        _directoryContainer = dirDirectory;
    }

    @Override
    public PropertyDescriptorDirectory getPropertyDescriptorDirectory() {
        return _directoryContainer.getPropertyDirectory();
    }

    @Override
    public RelationDescriptorDirectory getRelationDescriptorDirectory() {
        return _directoryContainer.getRelationDirectory();
    }

    @Override
    public void addSource(DescriptorSource source) {
    	addSourceInternal(source);
    }

	@Override
	public void addReservedSource(DescriptorSource source) {
		addSourceInternal(source);
		
		// The ID is marked reserved only after the add succeeds, so this first add still takes the
		// replace path in addSourceInternal; a second reserved add with the same ID then throws
		// there.
		_reservedDescriptorSourceIds.add(source.getId());
	}

    @Override
    public void removeSource(String sourceId) {
    	if (sourceId == null) {
            return;
    	}
    	
    	// Checked before taking the lock, so a reserved ID is rejected even when no source is
    	// registered under it.
    	if (_reservedDescriptorSourceIds.contains(sourceId)) {
    		throw new IllegalStateException(
    				"Cannot unregister reserved metadata sourceId: " + sourceId);
    	}
    	
        synchronized (_searchMetadataLock) {
    		DescriptorSource removedDescriptorSource = _descriptorSourceById
    				.remove(sourceId);
    		if (removedDescriptorSource == null) {
    			return;
    		}
    		
    		// Rebuilding from the survivors in map order keeps the directories matching what the
    		// remaining sources provide.
    		_directoryContainer.clear();

    		for (DescriptorSource source : _descriptorSourceById.values()) {
    			_directoryContainer.addSource(source);
    		}
        }
    }

    @Override
    public void addListener(MetadataListener listener) {
        if (listener != null) {
            _listeners.add(listener);
        }
    }

    @Override
    public List<DescriptorSource> getDescriptorSources() {
        synchronized (_searchMetadataLock) {
        	return new ArrayList<>(_descriptorSourceById.values());
        }
    }

    /**
     * @param source DescriptorSource
     */
    private void addSourceInternal(DescriptorSource source) {
    	if (source == null) {
    		return;
    	}

    	if (source.getId() == null) {
    		throw new IllegalArgumentException("source id cannot be null");
    	}

    	// The stored source, the container contents and the event all use this rewritten copy, not
    	// the caller's object.
    	source = transformSource(source);

    	synchronized (_searchMetadataLock) {
    		// Throws for any attempt to register an ID that is already reserved, whether through
    		// addSource or addReservedSource.
    		if (_descriptorSourceById.containsKey(source.getId())
    				&& _reservedDescriptorSourceIds.contains(source.getId())) {
    			throw new IllegalStateException(
    					"Cannot reregister reserved metadata.");
    		}

    		if (!(_reservedDescriptorSourceIds.contains(source.getId()))) {
    			// This call re-enters _searchMetadataLock, which works because Java monitors are
    			// reentrant; it drops any old source so the later put does not leave stale entries
    			// in the container.
    			removeSource(source.getId());
    		}

    		_descriptorSourceById.put(source.getId(), source);

    		_directoryContainer.addSource(source);
    	}

    	if (_logger.isDebugEnabled()) {
    		StringBuilder sb = new StringBuilder();
    		sb.append("Adding search metadata\n");
    		sb.append("Number of types added: " + source.getTypes().size()
    				+ "\n");
    		sb.append("Number of properties added: "
    				+ source.getProperties().size() + "\n");
    		sb.append("Number of relations added: "
    				+ source.getTypeRelationships().size());
    		
    		_logger.debug(sb.toString());
    	}

    	// Listeners run outside the lock, so a listener may call back into this directory without
    	// deadlocking.
    	MetadataEvent event = new MetadataEvent(source);

    	for (MetadataListener listener : _listeners) {
    		listener.handleEvent(event);
    	}
    }

    /**
     * Sets the immediate super type from the type reference directory on each
     * type that has one.
     *
     * @param source DescriptorSource
     *
     * @return DescriptorSource
     */
    private DescriptorSource transformSource(DescriptorSource source) {
    	assert source != null;

    	List<TypeDescriptor> types =
    			new ArrayList<>(source.getTypes().size());
    	for (TypeDescriptor type : source.getTypes()) {
    		// For example, a type whose TypeRef reports immediate supertype "X" is replaced by a
    		// new TypeDescriptor carrying "X"; a null supertype keeps the original descriptor.
    		TypeRef typeRef = _typeRefDirectory.getTypeRef(type.getType());

    		String supertype = typeRef.getImmediateSuperType();

    		if (supertype != null) {
    			types.add(new TypeDescriptor(type, supertype));
    		} else {
    			types.add(type);
    		}
    	}

    	return new DescriptorSourceImpl(
    			source.getId(), 
    			types, 
    			source.getProperties(),
    			source.getTypeRelationships(), 
    			source.getResourceClassLoader(), 
    			source.getResourceBundleName());
    }

    /**
     * Copy-on-write lets the loop in addSourceInternal iterate safely while addListener runs on
     * another thread.
     */
    private final CopyOnWriteArrayList<MetadataListener> _listeners = 
		  new CopyOnWriteArrayList<>();
    /**
     * Container for PropertyDescriptorDirectory and RelationDescriptorDirectory.
     */
    private volatile DirectoryContainer _directoryContainer;
    
    /**
     * Registered descriptor sources by ID.
     */
    private final LinkedHashMap<String, DescriptorSource> _descriptorSourceById =
          new LinkedHashMap<>();
    private final CopyOnWriteArraySet<String> _reservedDescriptorSourceIds =
          new CopyOnWriteArraySet<>();
    private final Object _searchMetadataLock = new Object();

    private static final Log _logger = LogFactory.getLog(
          MetadataDirectoryImpl.class
    );
}
