package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.Release;

import java.util.Collection;
import java.util.function.Function;

/**
 * This interface should provide basic functionality for CRUD
 * operations on {@link com.vmware.evo.sddc.lcm.model.manifest} objects.
 *
 */
public interface LcmManifestClient {


    /**
     * Method checks if manifest exists
     *
     * @return true if manifest exists
     */
    Boolean existsManifest();

    /**
     * Checks if manifest needs to be updated
     *
     * @param manifest existing / new manifest
     * @return true if manifest needs to be updated
     */
    Boolean isManifestUpdated(Manifest manifest);


    /**
     * This is default save/update method which invokes
     * {@link #saveOrUpdateManifest(Manifest, String, Boolean)
     * saveOrUpdateManifest(Manifest, String, Boolean)} method
     * internally without aesKey.
     *
     * @param manifest The manifest to be loaded in the system
     * @param isEulaProvided whether EULA is provided
     * @return The saved/updated manifest
     */
    default Manifest saveOrUpdateManifest(Manifest manifest, Boolean isEulaProvided) {
        // A null AES key is passed here, so the three-argument overload must accept null and treat
        // it as having no key. Any implementation of that overload that rejects or dereferences a
        // null aesKey will break every caller of this two-argument form. The isEulaProvided flag
        // is forwarded unchanged and stays a Boolean, so it may also be null. Overriding this
        // default changes the behaviour for every caller that saves a manifest without a key.
        return saveOrUpdateManifest(manifest, null, isEulaProvided);
    }

    /**
     * Inserts or updates the given manifest (validating it automatically).
     *
     * @param manifest The manifest to be loaded in the system
     * @param aesKey   The AES key
     * @param isEulaProvided whether EULA is provided
     * @return The saved manifest
     */
    Manifest saveOrUpdateManifest(Manifest manifest, String aesKey, Boolean isEulaProvided);

    /**
     * Grabs the manifest
     *
     * @return The deserialized manifest
     */
    Manifest getManifest();

    /**
     * Removes the manifests
     */
    void truncateManifest();

    /**
     * Update the manifest version supported by manifest client.
     *
     * @param manifestVersion The manifest version
     */
    void updateManifestVersion(Integer manifestVersion);

    /**
     * Get the manifest version supported by manifest client.
     *
     * @return The manifest version
     */
    Integer getLcmSupportedManifestVersion();

    /**
     * Adds custom manifest format modifications
     *
     * @param manifestFunction function to apply to manifest content
     */
    default void addCustomModelConversionFunction(Function<String, Manifest> manifestFunction) {
    }

    /**
     * Retrieves all releases from manifest
     *
     * @return the collection of manifest releases
     */
    Collection<Release> getReleases();

    /**
     * Loads context.
     */
    void loadContext();

    /**
     * Removes loaded context.
     */
    void removeContext();
}
