package com.vmware.vcf.lcm.precheck.core.utils;

import jakarta.annotation.PostConstruct;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Component responsible for resolving precheck configuration paths.
 * This centralizes the logic for constructing absolute paths from relative paths
 * using the configured lcmAppDir and upfDir values.
 */
@Slf4j
@Component
public class PrecheckPathResolver {

    @Value("${lcm.app.dir:}")
    private String lcmAppDir;

    @Value("${lcm.unified.precheck.framework.path:}")
    private String upfDir;

    private Path precheckConfigBasePath;

    @PostConstruct
    public void init() {
        log.debug("Initializing PrecheckPathResolver");

        // A missing or blank property leaves the base path null instead of failing startup, so the
        // bean still loads with path resolution turned off.
        if (!StringUtils.hasText(lcmAppDir)) {
            log.error("Required property 'lcm.app.dir' is not configured or is blank (value: '{}'). "
                    + "Precheck path resolution will be disabled.", lcmAppDir);
            this.precheckConfigBasePath = null;
            return;
        }

        if (!StringUtils.hasText(upfDir)) {
            log.error("Required property 'lcm.unified.precheck.framework.path' is not configured or is blank "
                    + "(value: '{}'). Precheck path resolution will be disabled.", upfDir);
            this.precheckConfigBasePath = null;
            return;
        }

        try {
            // Paths.get joins the two parts; if upfDir is absolute, it is still appended under
            // lcmAppDir. normalize removes "." and "x/.." segments.
            this.precheckConfigBasePath = Paths.get(lcmAppDir, upfDir).normalize();
            log.debug("Precheck configuration base directory resolved to: {}", this.precheckConfigBasePath);
        } catch (Exception e) {
            log.error("Failed to construct precheck configuration base path from lcmAppDir='{}' and upfDir='{}'. "
                    + "Precheck path resolution will be disabled.", lcmAppDir, upfDir, e);
            this.precheckConfigBasePath = null;
        }
    }

    /**
     * Returns the precheck configuration base path as a string.
     *
     * @return The precheck configuration base path, or an empty string if not properly initialized
     */
    public String getPrecheckConfigBasePath() {
        // An empty string, not null, signals that the base path is not set, so callers can
        // concatenate safely.
        return precheckConfigBasePath != null ? precheckConfigBasePath.toString() : "";
    }

    /**
     * Resolves a relative path against the base path to create an absolute path.
     *
     * @param relativePath The relative path to resolve
     * @return The resolved absolute path as a normalized string
     * @throws NullPointerException if relativePath is null
     */
    public String getAbsolutePath(String relativePath) {
        Objects.requireNonNull(relativePath, "Relative path cannot be null when resolving an absolute path.");

        // With no base path the input is returned unchanged, so the result may stay relative.
        if (precheckConfigBasePath == null) {
            return relativePath;
        }

        if (!StringUtils.hasText(relativePath)) {
            // An empty or blank relative path resolves to the base directory itself.
            return precheckConfigBasePath.toString();
        }

        // An absolute relativePath replaces the base in resolve, and a "..", once normalized, can
        // lead outside the base directory.
        return precheckConfigBasePath.resolve(relativePath).normalize().toString();
    }
}
