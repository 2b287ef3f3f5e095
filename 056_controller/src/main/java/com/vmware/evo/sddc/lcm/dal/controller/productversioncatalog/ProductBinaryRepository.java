/*
 * Keeps the product binaries tied to bundles, looked up either by one bundle plus a checksum or in
 * bulk by one or many bundle ids.
 */
package com.vmware.evo.sddc.lcm.dal.controller.productversioncatalog;

import com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary;

import java.util.List;
import java.util.Optional;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductBinaryRepository extends CrudRepository<ProductBinary, String> {
    /**
     * Expects at most one binary per bundle and checksum pair; Spring Data raises an exception if
     * the pair matches several rows.
     */
    Optional<ProductBinary> findByBundleIdAndChecksum(String bundleId, String checksum);

    List<ProductBinary> findAllByBundleId(String bundleId);

    /**
     * Matches each binary whose bundleId is any of the given ids.
     */
    List<ProductBinary> findAllByBundleIdIn(List<String> bundleIds);
}
