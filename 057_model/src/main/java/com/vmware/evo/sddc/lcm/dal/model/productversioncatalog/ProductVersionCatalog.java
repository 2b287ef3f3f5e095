/*
 * JPA entity for product_version_catalog, one row per product version tied to a bundle, with patch
 * type, release date and description. Before every insert and update, a callback derives
 * normalizedProductVersion from productVersion, giving a numeric column for ordering versions, so
 * callers need not set it. Lombok equality skips id, both timestamps and that derived number.
 */
package com.vmware.evo.sddc.lcm.dal.model.productversioncatalog;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.math.BigInteger;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Data
@Slf4j
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "product_version_catalog")
public class ProductVersionCatalog {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    @EqualsAndHashCode.Exclude
    private Long id;

    /**
     * Hibernate fills this on insert; updatable = false keeps the first value through later
     * updates.
     */
    @CreationTimestamp
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creation_time", nullable = false, updatable = false)
    @EqualsAndHashCode.Exclude
    private Date creationTime;

    /**
     * Hibernate refreshes this on each update.
     */
    @UpdateTimestamp
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "modification_time", nullable = false)
    @EqualsAndHashCode.Exclude
    private Date modificationTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "release_date")
    private Date releaseDate;

    @Column(name = "product_type", nullable = false)
    private String productType;

    @Column(name = "product_version", nullable = false)
    private String productVersion;

    /**
     * The callback below always overwrites this, so a value set through the builder or setter does
     * not survive persisting.
     */
    @Column(name = "normalized_product_version", nullable = false)
    @EqualsAndHashCode.Exclude
    private BigInteger normalizedProductVersion;

    @Column(name = "bundle_id", nullable = false)
    private String bundleId;

    @Column(name = "bundle_name", nullable = false)
    private String bundleName;

    @Column(name = "patch_type", nullable = false)
    private String patchType;

    @Column(name = "description", columnDefinition = "TEXT")
    private String description;

    @PrePersist
    @PreUpdate
    private void updateNormalizedProductVersion() {
        log.debug("Updating normalizedProductVersion for {}", productVersion);
        this.normalizedProductVersion = ProductVersionNormalizer.getNormalizedProductVersion(productVersion);
    }
}
