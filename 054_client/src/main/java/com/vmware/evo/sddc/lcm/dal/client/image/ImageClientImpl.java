/*
 * Reads, inserts, updates and deletes image records, translating between the persistence Image
 * entity and the service Image model. Product type and image type are stored as enum name strings,
 * and getImage turns them back into enums on every read path. Each public method is synchronized
 * on this instance, so calls through one bean run one at a time. Query, insert and delete methods
 * log a failure and wrap it in a RuntimeException. truncateImage and deleteImageByBundleId instead
 * run inside an explicit transaction and rethrow the original exception after rolling back.
 */
package com.vmware.evo.sddc.lcm.dal.client.image;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.client.spi.ImageClient;
import com.vmware.evo.sddc.lcm.dal.controller.image.ImageRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.image.Image;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.image.ProductType;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class ImageClientImpl extends ImageClient {


    private final static Logger logger = LcmLogger.getLogger(ImageClientImpl.class);
    /**
     * Pretty-printing Gson, used only to render images into log messages.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private final ImageRepository imageRepository;

    private final PlatformTransactionManager transactionManager;

    @Autowired
    public ImageClientImpl(final ImageRepository imageRepository, final PlatformTransactionManager transactionManager) {
        this.imageRepository = imageRepository;
        this.transactionManager = transactionManager;
    }

    @Override
    public synchronized Collection<Image> getAllImages() {
        try {
            Iterable<com.vmware.evo.sddc.lcm.dal.model.image.Image> dImages = imageRepository.findAll();
            // Each row passes through getImage. A stored type string that is not a constant of its
            // enum makes valueOf throw, and the catch below wraps that.
            return StreamSupport.stream(dImages.spliterator(), false)
                    .map(this::getImage)
                    .collect(Collectors.toList());
        } catch (final Exception e) {
            logger.error("Exception while getting all images", e);
            throw new RuntimeException("Exception while getting all Images", e);
        }
    }

    @Override
    public synchronized Collection<Image> getAllImagesByProductType(final ProductType productType) {
        try {
            // productType.name() is compared with the stored string, which insertImage writes with
            // the same name() call. A null productType throws before the query and is wrapped
            // below.
            Iterable<com.vmware.evo.sddc.lcm.dal.model.image.Image> dImages = imageRepository.findByProductType(productType.name());
            return StreamSupport.stream(dImages.spliterator(), false)
                    .map(this::getImage)
                    .collect(Collectors.toList());
        } catch (final Exception e) {
            logger.error("ProductType - {}, Exception while getting images by ProductType {}", productType, e);
            throw new RuntimeException("Exception while getting Images by ProductType", e);
        }
    }

    @Override
    public synchronized Collection<Image> getAllImagesByProductTypeAndVersion(final ProductType productType,
                                                                              final String version) {
        try {
            Iterable<com.vmware.evo.sddc.lcm.dal.model.image.Image> dImages = imageRepository.findByProductTypeAndVersion(productType.name(), version);
            return StreamSupport.stream(dImages.spliterator(), false)
                    .map(this::getImage)
                    .collect(Collectors.toList());
        } catch (final Exception e) {
            logger.error("ProductType - {}, Version - {}, Exception while getting images by ProductType,Version {}",
                    productType, version, e);
            throw new RuntimeException("Exception while getting Images by ProductType and version", e);
        }
    }

    @Override
    public synchronized Image getImageByProductTypeAndVersionAndImageType(ProductType productType, String version,
                                                                          ImageType imageType) {
        try {
            // getImage passes null through, so a missing combination returns null rather than
            // throwing.
            return getImage(imageRepository.findByProductTypeAndVersionAndImageType(productType.name(), version, imageType.name()));
        } catch (final Exception e) {
            logger.error("ProductType - {}, Version - {}, ImageType - {}, Exception while getting images by ProductType,Version,ImageType {}",
                    productType, version, imageType, e);
            throw new RuntimeException("Exception while getting images by ProductType and version and ImageType", e);
        }
    }

    @Override
    public synchronized void insertImage(
            Image image) {
        try {
            // These checks throw inside the try, so the caller receives the outer RuntimeException
            // "Exception while inserting image", with this one as its cause.
            if (image.getImagePath() == null || image.getBundleId() == null) {
                logger.error("The image path or bundle id cannot be null");
                throw new RuntimeException("The image path or bundle id cannot be null");
            }

            // Only PATCH images require fromVersion. A null image type fails here with a
            // NullPointerException, which is wrapped the same way.
            if (image.getImageType().equals(ImageType.PATCH) &&
                    image.getFromVersion() == null) {
                logger.error("The fromVersion cannot be null for image of UPGRADE type {}", gson.toJson(image));
                throw new RuntimeException("The fromVersion cannot be null for image of UPGRADE type");
            }
            logger.info("Attempting to insert image {} into the database", gson.toJson(image));
            // Product type, version and image type together identify an image: a matching row is
            // updated, otherwise a new one is created.
            com.vmware.evo.sddc.lcm.dal.model.image.Image dImage = imageRepository
                    .findByProductTypeAndVersionAndImageType(image.getProductType().name(),
                            image.getVersion(), image.getImageType().name());

            if (dImage != null) {
                logger.info("Image already exists in the database - {}, updating the image entry",
                        gson.toJson(dImage));
                // On update only the path and bundle ID change. fromVersion, size and checksum
                // keep their stored values even if the incoming image differs.
                dImage.setImagePath(image.getImagePath());
                dImage.setBundleId(image.getBundleId());
            } else {
                logger.info("Insert new image entry: {}", gson.toJson(image));
                // Constructor argument order: product type name, version, image type name, path,
                // fromVersion, size, checksum, bundle ID.
                dImage = new com.vmware.evo.sddc.lcm.dal.model.image.Image(image.getProductType().name(),
                        image.getVersion(), image.getImageType().name(), image.getImagePath(),
                        image.getFromVersion(), image.getSize(), image.getChecksum(),
                        image.getBundleId());
            }

            imageRepository.save(dImage);

        } catch (final Exception e) {
            logger.error("Exception while inserting image", e);
            throw new RuntimeException("Exception while inserting image", e);
        }
    }

    @Override
    public synchronized void deleteImage(final ProductType productType, final String version,
                                         final ImageType imageType) {
        try {
            com.vmware.evo.sddc.lcm.dal.model.image.Image dImage = imageRepository
                    .findByProductTypeAndVersionAndImageType(productType.name(), version, imageType.name());
            // Deleting an image that is not stored is a logged no-op, not an error.
            if (dImage == null) {
                logger.info("ProductType - {}, Version - {}, ImageType - {} not found in the database. Hence no delete action"
                                + " performed", productType.name(), version, imageType.name());
                return;
            }
            imageRepository.delete(dImage);
        } catch (final Exception e) {
            logger.error("ProductType - {}, Version - {}, ImageType - {}, Exception while deleting the image {}",
                    productType, version, imageType, e);
            throw new RuntimeException("Exception while deleting the image", e);
        }
    }

    /**
     * Maps an entity back to the service model and returns null for null input. It is public and
     * synchronized; because Java monitors are reentrant, calls from the other synchronized methods
     * already hold the lock.
     */
    public synchronized Image getImage(com.vmware.evo.sddc.lcm.dal.model.image.Image dImage) {
        if (dImage == null) {
            return null;
        }

        return Image.builder()
                .productType(ProductType.valueOf(dImage.getProductType()))
                .version(dImage.getVersion())
                .imageType(ImageType.valueOf(dImage.getImageType()))
                .imagePath(dImage.getImagePath())
                .fromVersion(dImage.getFromVersion())
                .size(dImage.getSize())
                .checksum(dImage.getChecksum())
                .bundleId(dImage.getBundleId())
                .build();
    }

    @Override
    public synchronized void truncateImage() {
        // The truncate runs inside a transaction begun with default settings. It is committed on
        // success; on any exception it is rolled back and the same exception is rethrown
        // unwrapped.
        TransactionStatus status = transactionManager
                .getTransaction(new DefaultTransactionDefinition());
        try {
            imageRepository.truncateImage();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table image", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    @Override
    public synchronized void deleteImageByBundleId(final String bundleId) {
        // Same transaction pattern as truncateImage: commit after the delete, or roll back and
        // rethrow the original exception.
        TransactionStatus status = transactionManager
                .getTransaction(new DefaultTransactionDefinition());
        try {
            imageRepository.deleteByBundleId(bundleId);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when deleting from table image by bundleId", e);
            transactionManager.rollback(status);
            throw e;
        }
    }
}
