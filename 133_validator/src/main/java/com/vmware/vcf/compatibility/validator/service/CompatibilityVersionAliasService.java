package com.vmware.vcf.compatibility.validator.service;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotNull;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Registers version aliases for the compatibility matrix. The outer map is keyed by String, the
 * inner map by String, and each pair holds one version with a set of versions. The argument map
 * must not be null.
 */
public interface CompatibilityVersionAliasService {
    /**
     * Put versionAliases in the compatibility matrix
     *
     * @param versionAliases set of versionAliases to be put in the compatibility matrix
     */
    void addVersionAliases(@NotNull Map<String, Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>>> versionAliases);
}
