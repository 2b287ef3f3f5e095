package com.vmware.vcf.compatibility.controllers;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.controllers.exception.CompatibilityControllerException;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.compatibility.controllers.model.ControllerState;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Implementations bind T to the metadata type their query methods return, so one registry can hold
 * controllers with different result types.
 */
public interface CompatibilityController<T extends AbstractControllerMetadata> {

    /**
     * Get Inter-product compatibility results for component versions
     * @param componentVersions a map component name to versions for that component
     * @return an instance of type T which provides the interoperability results
     */
    abstract public T getInterProductCompatibility(Map<String, Set<VMwareProductVersion>> componentVersions, boolean... skipDatacenters);

    /**
     * Get Upgrade compatibility for the current version
     * @param currentVersions a map of component name to versions for the current software version
     * @return an instance of type T which provides the upgrade results
     */
    abstract public T getUpgradePathCompatibility(Map<String, Set<VMwareProductVersion>> currentVersions);

    /**
     *  Get compatibility of products in different versions
     *  @return an Instance of product versions with its dependency compatibilities
     */
    abstract public ProductBundles getProductUpgradeAndInteropCompatibility();

    /**
      * Stores the compatibility data.
      *
      * @param compatibilityData Compatibility data to be stored
      *
     */
    abstract public void putCompatibilityData(String compatibilityData) throws CompatibilityControllerException;

    /**
     * Get the data used by the controller to produce its response.
     * @return an instance of type T which provides the compatibility data
     */
    abstract public T getAllCompatibilityData();

    /**
     * Sets the abstract Compatibility Controller offline data file location.
     * End-class should overrride this to load the data from the file location.
     */
    abstract public void setOfflineDataFileLocation(String fileLocation);

    /**
     * Sets the interval, in minutes, used by the controller for triggering a data reload.
     */
    abstract public void setRefreshInterval(long refreshIntervalInMins);

    /**
     * Get the COmpatibility Matrix content file's location
     */
    abstract public String getCompatibilityMatrixContentFileLocation();

    /**
     * To reload the Compatibility Matrix details for the controller
     */
    abstract public void reloadClient();

    /**
     * Load the data from an offline file. End classes should override this to load their data.
     */
    abstract public void loadCompatibilityCacheData();

    /**
     * This is the name of the offline file the controller will try to load and also save it's data to for
     * offline support. This can be overriden to change the default file name(which would be controller class name + .json)
     * @return the offline data file name
     */
    public default String getOfflineDataFilename(){
        // Uses the runtime class, so each implementation gets its own file, e.g. a class named
        // FooController saves to FooController.json; overriding changes where offline data is
        // looked for and written.
        return getClass().getSimpleName() + ".json";
    }

    /**
     * Adds the alias mapping for a product for a version.
     *
     * @param aliases Aliases to be populated on a version which intern will populated to the version alias of a (product,version)
     *
     */
    abstract public void addVersionAliases(Set<CompatibilityVersionAlias> aliases);

    /**
     * Gets the compatibility matrix metadata.
     * @return the compatibility matrix metadata if api is implemented by compatibility controller class.
     */
    abstract public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata() throws CompatibilityControllerException;

    /**
     * Get the input source for the controller's input data
     */
    abstract public CompatibilityMatrixSource getSource();

    /**
     * Gets the state of the controller.
     * @return {@link com.vmware.vcf.compatibility.controllers.model.ControllerState}
     */
    abstract public ControllerState getState();

    /**
     * Get all interop rules.
     * @return Interop rule metadata. Returns an empty {@link Map} by default.
     */
    public default Map<String, Set<String>> getInteropRules() {
        // A fresh mutable map per call, so callers may add to it without affecting other callers.
        return new HashMap<>();
    }

    /**
     * Get compatibility matrix content from remote
     */
    abstract public ProductBundles getCompatibilityDataFromRemote();

    /**
     * Set the Proxy Configuration. Not supported by default.
     */
    public default void setProxyConfiguration(final ProxyConfiguration proxyConfiguration){
        // Callers must be ready for NotImplementedException unless the implementation overrides
        // this.
        throw new NotImplementedException();
    }
}
