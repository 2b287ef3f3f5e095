/*
 * JPA entity for one row of the image table: a product's image at a given version and image type,
 * with its path, optional source version, size, checksum and owning bundle id. Lombok generates
 * accessors, equals, hashCode and toString over all fields, and the constructor fills everything
 * except the id.
 */
package com.vmware.evo.sddc.lcm.dal.model.image;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The third index makes each product type, version and image type triple unique, so inserting a
 * second row with the same triple fails.
 */
@Entity
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Table(name = "image", indexes = {
        @Index(columnList = "product_type"),
        @Index(columnList = "product_type, version"),
        @Index(columnList = "product_type, version, image_type", unique = true)
})
@NoArgsConstructor
public class Image {

    // Assigned by the database identity column on insert, so it stays null until the entity is
    // persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "product_type", nullable = false)
    private String productType;

    @Column(name = "version", nullable = false)
    private String version;

    @Column(name = "image_type", nullable = false)
    private String imageType;

    @Column(name = "image_path", nullable = false)
    private String imagePath;

    // The only nullable string column here.
    @Column(name = "from_version")
    private String fromVersion;

    // A primitive long, so an unset size is stored as 0 rather than null.
    @Column(name = "size")
    private long size;

    @Column(name = "checksum")
    private String checksum;

    @Column(name = "bundle_id", nullable = false)
    private String bundleId;

    public Image(String productType, String version, String imageType, String imagePath,
                 String fromVersion, long size, String checksum,
                 String bundleId) {
        this.productType = productType;
        this.version = version;
        this.imageType = imageType;
        this.imagePath = imagePath;
        this.fromVersion = fromVersion;
        this.size = size;
        this.checksum = checksum;
        this.bundleId = bundleId;
    }
}
