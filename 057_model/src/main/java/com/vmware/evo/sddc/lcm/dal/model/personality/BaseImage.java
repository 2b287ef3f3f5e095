package com.vmware.evo.sddc.lcm.dal.model.personality;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.net.URL;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * JPA entity mapped to the base_image table. Lombok equals and hashCode cover every field, not
 * only the version key, so two instances with the same version but different metadata are unequal.
 * The no-arg constructor is required by JPA; the builder and all-args constructor serve callers.
 * The version must be set before persisting because the column is non-null.
 */
@Data
@Builder
@Entity
@Table(name = "base_image")
@NoArgsConstructor
@AllArgsConstructor
public class BaseImage {
    /**
     * Image version; the primary key of the base image.
     */
    @Id
    @Column(name = "version", nullable = false)
    private String version;

    /**
     * The release date of the image.
     */
    @Column(name = "release_date")
    private Long releaseDate;

    /**
     * Metadata description of the package.
     */
    @Column(name = "description")
    private String description;

    /**
     * Metadata summary of the package.
     */
    @Column(name = "summary")
    private String summary;

    /**
     * Metadata display name of the package.
     */
    @Column(name = "display_name")
    private String displayName;

    /**
     * Metadata display version of the package.
     */
    @Column(name = "display_version")
    private String displayVersion;

    /**
     * Metadata category type of the package.
     */
    @Column(name = "category")
    private String category;

    /**
     * Metadata KB Document URL for the package.
     */
    @Column(name = "kb_article")
    private URL kbArticle;

    /**
     * Versions compatible with quick patching.
     */
    @Column(name = "quick_patch_compatible_versions")
    private String quickPatchCompatibleVersions;
}
