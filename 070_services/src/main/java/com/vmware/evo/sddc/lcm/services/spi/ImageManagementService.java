package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.DomainType;
import com.vmware.evo.sddc.lcm.model.image.DomainVersionMatrices;
import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.rest.api.model.v1.common.ValidationResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Catalog of install and upgrade images keyed by product type, version and image type. It also
 * works out version compliance.
 */
public abstract class ImageManagementService {

    /**
     * Inserts a new image.
     *
     * @param image the new image
     *
     * @return inserted image
     */
    public abstract Image insertImage(Image image);

    /**
     * Fetch all images.
     *
     * @return All images, sorted by product type.
     */
    public abstract Collection<Image> getAllImages();

    /**
     * Fetch all images for a particular product type.  If no images
     * exist for the product type, return an empty collection.
     *
     * @param productType the product type
     *
     * @return all images for the product type.
     */
    public abstract Collection<Image> getAllImagesByProductType(ProductType productType);

    /**
     * Fetch all images for a particular product type and version.  If no
     * images exist for the product type and version, return an empty
     * collection.
     *
     * @param productType the product type
     * @param version the version
     *
     * @return all images for the product type and version.
     */
    public abstract Collection<Image> getAllImagesByProductTypeAndVersion(
            ProductType productType, String version
    );

    /**
     * Fetch a single image, identified by product type, version, and image
     * type.  If the image doesn't exist, return null.
     *
     * @param productType the product type
     * @param version the version
     * @param imageType the image type
     *
     * @return the specified image
     */
    public abstract Image getImageByProductTypeAndVersionAndImageType(
            ProductType productType, String version, ImageType imageType
    );

    /**
     * Does the same lookup as the typed overload, but takes strings and returns a collection, so
     * more than one match can be returned.
     */
    public abstract Collection<Image> getImageByProductTypeAndVersionAndImageType(
            String productType, String version, String imageType
    );

    /**
     * Delete a single image, identified by product type, version, and image
     * type.  If the image doesn't exist, don't do anything.
     *
     * @param productType the product type
     * @param version the version
     * @param imageType the image type
     */
    public abstract void deleteImage(
            ProductType productType, String version, ImageType imageType
    );

    /**
     * Removes every image that came from the given bundle.
     */
    public abstract void deleteImagesByBundleId(String bundleId);

    /**
     * Gives the location of a bundle's install image relative to the image store.
     */
    public abstract String getInstallImageRelativePath(String bundleId);

    /**
     * Joins the path elements with the separator used by the image store.
     */
    public abstract String getDelimitedPath(String... pathElements);

    /**
     * Builds the version compliance matrix for a domain type at the given SDDC Manager and domain
     * versions.
     */
    public abstract DomainVersionMatrices getVersionComplianceMatrixForDomain(
            DomainType managementType, String sddcManagerVersion, String domainVersion
    );

    /**
     * Builds the compliance matrix for a domain type without explicit versions.
     */
    public abstract DomainVersionMatrices getVersionComplianceMatrixForDomain(
            DomainType domainType
    );

    /**
     * Lists the product versions that comply with the given scope and domain.
     */
    public abstract List<String> getCompliantVersionsForProductType(
            ProductType productType, Scope scope, String domainId, String version
    );

    /**
     * Same as the overload above, with the domain's own version given as a further constraint.
     */
    public abstract List<String> getCompliantVersionsForProductType(
            ProductType productType, Scope scope, String domainId, String version, String domainVersion
    );

    /**
     * Returns images of one product type and image type across all versions.
     */
    public abstract Collection<Image> getAllImagesByProductTypeAndImageType(
            ProductType productType, ImageType imageType
    );

    /**
     * Checks the stored images and reports the findings as a validation response.
     */
    public abstract ValidationResponse validate();

    /**
     * Picks the image with the highest version. Returns null when the collection is empty. When
     * several images share that version, the first one the stream meets is returned.
     */
    public Image getLatestFromImageList(Collection<Image> images) {

        // Every image's version is parsed later, so one malformed version can make the whole call
        // fail.
        Collection<String> allVersions = images.stream()
                .map(Image::getVersion)
                .collect(Collectors.toList());

        String latestVersion = getLatestFromVersionsList(allVersions);

        // Matching uses exact string equality against the version string rebuilt from
        // VMwareProductVersion. An image whose version is written differently, for example with
        // extra padding, might not match, and then the result is null.
        return images.stream()
                .filter(image -> image.getVersion().equals(latestVersion))
                .findFirst()
                .orElse(null);

    }

    /**
     * Returns the highest version by VMwareProductVersion ordering rather than string order, so
     * 1.10 ranks above 1.9. Returns null for an empty collection.
     */
    public String getLatestFromVersionsList(Collection<String> versions) {

        Collection<VMwareProductVersion> productVersions = versions.stream()
                .map(VMwareProductVersion::new)
                .collect(Collectors.toList());

        VMwareProductVersion latestProductVersion = productVersions.stream()
                .max(VMwareProductVersion::compareTo)
                .orElse(null);

        // Only an empty input reaches this point.
        if (latestProductVersion == null) {
            return null;
        }

        return latestProductVersion.get();

    }

    /**
     * Minimum component versions that a fresh setup requires, keyed by component name.
     */
    public abstract Map<String, String> getMinVersionsOnSetup();

    /**
     * Minimum component versions that apply for the given VCF version.
     */
    public abstract HashMap<String, String> getApplicableMinVersionOfComponents(String vcfVersion);

    /**
     * Baseline version of each product, keyed by product name.
     */
    public abstract Map<String, String> getBaselineProductVersionMap();
}
