package com.vmware.evo.sddc.lcm.dal.client.productversioncatalog;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Artifact;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Assemblers for mapping DAL layer models to productVersionCatalog POJO
 */
@Component
@Slf4j
public class ProductVersionCatalogAssemblers {

    /**
     *  Method returns ProductVersionCatalog
     * @param productVersionCatalogs List of DB ProductVersionCatalog
     * @param bundleIdToProductBinariesMap Binaries for all ProductVersioNCatalog
     * @return ProductVersionCatalog domain model
     */
    public ProductVersionCatalog fromProductVersionCatalogDbModel(@NotNull List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog> productVersionCatalogs , Map<String, List<ProductBinary>> bundleIdToProductBinariesMap ) {

        // Patches are grouped by software type, and within one type by product version. Rows with
        // the same type and version merge into one Patch that carries one BundleInfo per row.
        Map<BundleSoftwareType, List<Patch>> patches = new HashMap<>();
        BundleSoftwareType currentBundleSoftwareType;

        // Row order decides the patch order in each list and the bundle order in each patch. The
        // first row seen for a version also supplies that patch's release date and description.
        for (com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog productVersionCatalog : productVersionCatalogs) {
            try {
                 // valueOf is case-sensitive and throws on an unknown name. A null product type
                 // throws NullPointerException instead, which is not caught here.
                 currentBundleSoftwareType = BundleSoftwareType.valueOf(productVersionCatalog.getProductType());
            } catch (IllegalArgumentException ile) {
                 log.warn("Product version catalog: skip invalid product type {} for the entry with ID {}", productVersionCatalog.getProductType(), productVersionCatalog.getId());
                 // Unknown product types are dropped, so one bad row does not fail the whole
                 // catalog.
                 continue;
            }

            // This creates the list before the lookup, so findPatchByProductVersion never gets
            // null. A type whose rows all went to one patch still ends up with a non-empty list.
            patches.computeIfAbsent(currentBundleSoftwareType, k -> new ArrayList<>());

            Patch currentPatch = findPatchByProductVersion(patches.get(currentBundleSoftwareType), productVersionCatalog);

            // A bundle with no stored binaries gets an empty list rather than null, so BundleInfo
            // consumers can iterate it without a check.
            List<ProductBinary> productBinaries = bundleIdToProductBinariesMap.getOrDefault(productVersionCatalog.getBundleId(), new ArrayList<>());
            // create new patch for bundle type
            if (currentPatch == null) {
                // The new patch already holds this row's bundle, so it must not be added again
                // below.
                currentPatch = getPatchFromProductVersionCatalogDbModel(productVersionCatalog, productBinaries);

                patches.get(currentBundleSoftwareType).add(currentPatch);
            // update the existing patch with bundle info
            } else {
                // This relies on the Artifact bundle list being mutable. Patches built by
                // getPatchFromProductVersionCatalogDbModel start from an ArrayList, so this holds.
                currentPatch.getArtifacts().getBundles().add(getBundleInfoFromProductVersionCatalog(productVersionCatalog, productBinaries));
            }
        }

        // An empty input, or one where every row is skipped, yields a catalog with an empty
        // patches map, not null.
        return ProductVersionCatalog.builder()
                .patches(patches)
                .build();
    }

    /**
     * The result of Stream.toList is unmodifiable, so callers cannot add to it.
     */
    public List<ProductBinary> fromProductBinaryDbModel(@NotNull List<com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary> productBinaries) {
        return productBinaries.stream().map(this::fromProductBinaryDbModel).toList();
    }
    /**
     * Method created the ProductBinary domain model from DB model
     * @param productBinary ProductBinary DB model
     * @return ProductBinary domain model
     */
    public ProductBinary fromProductBinaryDbModel (@NotNull com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary productBinary) {
        return ProductBinary.builder()
                .size(productBinary.getSize())
                .fileName(productBinary.getFileName())
                .checksum(productBinary.getChecksum())
                .build();
    }

    /**
     * Method find patch by product version
     * @param patches List of existing patches
     * @param productVersionCatalog model product version catalog  represent patches
     * @return patch
     */
    private Patch findPatchByProductVersion(List<Patch> patches, com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog productVersionCatalog) {
        // Matching is exact string equality on product version, and the first match wins. A patch
        // with a null product version would throw here.
        return  patches
                .stream()
                .filter(p -> p.getProductVersion().equals(productVersionCatalog.getProductVersion()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Method prepare BundleInfo elements based on ProductVersionCatalog
     * @param productVersionCatalog product version catalog pojo used for creation pf patch
     * @param productBinaries List of product binaries from the bundle
     * @return bundle info
     */
    public BundleInfo getBundleInfoFromProductVersionCatalog(com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog productVersionCatalog, List<ProductBinary> productBinaries) {
        return new BundleInfo(productVersionCatalog.getBundleId(), productVersionCatalog.getPatchType(), productVersionCatalog.getBundleName(), productBinaries);
    }

    /**
     * Method prepare Patch elements based on ProductVersionCatalog
     * @param productVersionCatalog product version catalog pojo used for creation pf patch
     * @param productBinaries List of product binaries from the bundle
     * @return patch
     */
    public Patch getPatchFromProductVersionCatalogDbModel(com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog productVersionCatalog,
                                                                  List<ProductBinary> productBinaries) {
        // The bundle list is a mutable ArrayList so later rows for the same version can append to
        // it.
        Artifact artifact = Artifact.builder()
                                    .bundles(new ArrayList<>())
                                    .build();
        artifact.getBundles().add(getBundleInfoFromProductVersionCatalog(productVersionCatalog, productBinaries));
        // Release date is converted to epoch milliseconds. A missing date stays null instead of
        // becoming 0.
        return Patch.builder()
                    .productVersion(productVersionCatalog.getProductVersion())
                    .artifacts(artifact)
                    .releaseDate(productVersionCatalog.getReleaseDate() != null ?
                                 productVersionCatalog.getReleaseDate().toInstant().toEpochMilli() :
                                 null)
                    .description(productVersionCatalog.getDescription())
                    .build();
    }
}
