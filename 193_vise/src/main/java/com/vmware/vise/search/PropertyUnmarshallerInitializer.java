package com.vmware.vise.search;

import com.vmware.vise.util.ValidationUtil;

/**
 * Class that performs the registration of the {@link PropertyUnmarshaller}
 * instance to a {@link SearchServiceExtensionRegistry} 
 */
public final class PropertyUnmarshallerInitializer implements com.vmware.vise.util.AutoCloseable {
    private final SearchServiceExtensionRegistry _searchRegistry;
    private final String _objectNamespace;

    
    /**
     * Class initializer.
     * 
     * @param searchRegistry
     *           the registry the unmarshaller is registered to
     * @param objectNamespace
     *           This represents the namespace of the object. The format of this
     *           namespace is fqdn of plugin provider:path of the provider of the
     *           object.
     *           
     * @param propertyUnmarshaller
     *           the unmarshaller to register
     */
    public PropertyUnmarshallerInitializer(
    		SearchServiceExtensionRegistry searchRegistry,
    		String objectNamespace,
    		PropertyUnmarshaller propertyUnmarshaller) {
	// Unlike ObjectModelProviderInitializer, the fields are set only after registration succeeds,
	// but both hold the same object lifecycle: register on construction, unregister by namespace
	// on close.
	ValidationUtil.paramsNotNull(searchRegistry, objectNamespace, propertyUnmarshaller);

	searchRegistry.registerUnmarshaller(objectNamespace, propertyUnmarshaller);
	
	_searchRegistry = searchRegistry;
	_objectNamespace = objectNamespace;
    }

    public void close() {
	// Removes whatever unmarshaller is registered under this namespace now, even if it was not the
	// one registered here.
	_searchRegistry.unregisterUnmarshaller(_objectNamespace);
    }
}
