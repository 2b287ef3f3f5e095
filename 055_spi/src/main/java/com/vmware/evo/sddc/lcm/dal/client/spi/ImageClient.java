package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;

import java.util.Collection;

/**
 * This abstract class implements the LCM Image data access layer.
 * <p>
 * The class provides CRUD operations for Images.
 *
 */
public abstract class ImageClient {

    /**
     * Search for all available images.
     *
     * @return the images found
     */
    public abstract Collection<Image> getAllImages();

    /**
     * Search for all available images by product type
     *
     * @param productType the product type filter
     * @return all available images matching the product type
     */
    public abstract Collection<Image> getAllImagesByProductType(ProductType productType);

    /**
     * Search for all available images by matching product type and version
     *
     * @param productType the product type filter
     * @param version     the version filter
     * @return all available images matching the product type and version
     */
    public abstract Collection<Image> getAllImagesByProductTypeAndVersion(
            ProductType productType, String version);

    /**
     * Search for an image by matching product type, version and image type
     *
     * @param productType the product type filter
     * @param version     the version filter
     * @param imageType   the image type filter
     * @return the image found, null otherwise
     */
    public abstract Image getImageByProductTypeAndVersionAndImageType(
            ProductType productType, String version, ImageType imageType);

    /**
     * Insert an image if it does not already exist
     *
     * @param image the image to save
     */
    public abstract void insertImage(Image image);

    /**
     * Delete an image
     *
     * @param productType the product type
     * @param version     the version
     * @param imageType   the image type
     */
    public abstract void deleteImage(ProductType productType, String version,
                                     ImageType imageType);

    /**
     * Removes all records in LCM Image repository.
     */
    public abstract void truncateImage();

    /**
     * Delete an image with the specified bundle's identifier.
     *
     * @param bundleId the identifier of the bundle
     */
    public abstract void deleteImageByBundleId(String bundleId);
}
