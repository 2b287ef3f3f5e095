package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;

import jakarta.validation.constraints.NotNull;

import java.util.List;

/**
 * This interface declares how to operate custom ISO database entities
 * <p>
 * The methods from this interface provide CRUD operations for Custom ISO objects
 *
 */
public interface CustomIsoClient {

    /**
     * Persist the specified {@link CustomIso}
     *
     * @param customIso the target object to persist
     * @return the created object
     */
    CustomIso saveCustomIso(CustomIso customIso);

    /**
     * Retrieves all Custom ISOs
     *
     * @return the a list of Custom ISOs
     */
    List<CustomIso> getAll();

    /**
     * Retrieves a Custom ISO by its id
     *
     * @param id the Custom ISO id
     * @return the Custom ISO
     */
    CustomIso getById(@NotNull String id);

    /**
     * Retrieves a Custom ISO by its name
     *
     * @param name the Custom ISO name
     * @return the Custom ISO
     */
    CustomIso getByName(@NotNull String name);

    /**
     * Retrieves a Custom ISO by its checksum
     *
     * @param checksum the Custom ISO checksum
     * @return the Custom ISO
     */
    CustomIso getByChecksum(@NotNull String checksum);

    /**
     * Retrieves Custom ISOs by its version
     *
     * @param version the version of Custom ISO to search for
     * @return the Custom ISO
     */
    List<CustomIso> getByVersion(@NotNull String version);

    /**
     * Retrieves Custom ISOs by its vendor
     *
     * @param vendor the vendor of Custom ISO to search for
     * @return the Custom ISO
     */
    List<CustomIso> getByVendor(@NotNull String vendor);

    /**
     * Updates the Custom ISO with the given id
     *
     * @param id        the Custom ISO id
     * @param customIso the updated Custom ISO
     * @return the updated Custom ISO
     */
    CustomIso updateById(@NotNull String id, @NotNull CustomIso customIso);

    /**
     * Deletes the Custom ISO with the given id
     *
     * @param id the Custom ISO id
     */
    void deleteById(@NotNull String id);

}
