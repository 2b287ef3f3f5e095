/*
 * Maps a server thumbprint to its hash algorithm by counting its colon-separated parts: 20 parts
 * mean SHA-1, 32 mean SHA-256, and any other count gives UNKNOWN. Each constant carries its
 * algorithm name string, and allAlgorithms collects those names for every constant except UNKNOWN.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

@Dto
public enum PluginServerThumbprintAlgorithm {
    SHA1("SHA-1"),
    SHA256("SHA-256"),
    UNKNOWN(""),
    ;

    private final String algorithmName;

    PluginServerThumbprintAlgorithm(final String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public String algorithmName() {
        return algorithmName;
    }

    private static final Map<Integer, PluginServerThumbprintAlgorithm> _algorithmByLength;

    static {
        _algorithmByLength = new HashMap<>();
        _algorithmByLength.put(20, SHA1);
        _algorithmByLength.put(32, SHA256);
    }

    public static PluginServerThumbprintAlgorithm detect(final String thumbprint) {
        // A null thumbprint throws NullPointerException from Validate instead of returning
        // UNKNOWN.
        Validate.notNull(thumbprint);

        // Only the count of parts matters, not their contents. For example, "AB:CD" yields two
        // parts and so UNKNOWN, and String.split drops trailing empty parts, so a trailing colon
        // adds none.
        String[] parts = thumbprint.split(":");
        PluginServerThumbprintAlgorithm algorithm = _algorithmByLength.get(parts.length);
        if (algorithm == null) {
            return UNKNOWN;
        } else {
            return algorithm;
        }
    }

    public static Set<String> allAlgorithms() {
        // Builds a fresh mutable set on each call, holding the SHA-1 and SHA-256 names.
        Set<String> allowedAlgorithms = new HashSet<>();
        for (PluginServerThumbprintAlgorithm algorithm: PluginServerThumbprintAlgorithm.values()) {
            if (!PluginServerThumbprintAlgorithm.UNKNOWN.equals(algorithm)) {
                allowedAlgorithms.add(algorithm.algorithmName());
            }
        }

        return allowedAlgorithms;
    }
}
