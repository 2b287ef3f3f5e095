/*
 * JPA entity for one bundle row keyed by bundle_id, storing manifest and catalog JSON with their
 * versions, type, version, download status and creation time; Lombok supplies accessors and both
 * constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.bundle;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(indexes = {@Index(columnList = "bundle_type"),
                  @Index(columnList = "bundle_download_status") })
public class Bundle {

    // No generator is declared, so the caller must set bundleId before persisting.
    @Id
    @Column(name = "bundle_id")
    private String bundleId;

    // Required; the column is sized for at most 20,000 characters.
    @Column(name = "manifest_json", nullable = false, length = 20_000)
    private String bundleManifestJson;

    @Column(name = "manifest_version")
    private Integer bundleManifestVersion;

    @Column(name = "bundle_type", nullable = false)
    private String bundleType;

    @Column(name = "bundle_version", nullable = false)
    private String bundleVersion;

    @Column(name = "bundle_download_status", nullable = false)
    private String bundleDownloadStatus;

    @Column(name = "creation_time")
    private Date creationTime;

    // Optional, unlike the manifest, with the same 20,000-character limit.
    @Column(name = "bundle_catalog_json", length = 20_000)
    private String bundleCatalogJson;

    @Column(name = "bundle_catalog_version")
    private Integer bundleCatalogVersion;

}
