package com.vmware.evo.sddc.lcm.model.bundle;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A bundle version such as "4.7.111-13048812": compared part by part, numbers as numbers and
 * other parts as text, with a missing part counting as less.
 */
public final class BundleVersion implements Comparable<BundleVersion> {

    private final String version;
    private final List<String> parts;

    /**
     * "4.7.111-13048812" splits into 4, 7, 111 and 13048812. Trailing empty parts are dropped, so
     * "4.7." equals "4.7".
     */
    public BundleVersion(String version) {
        this.version = version;
        this.parts = new ArrayList<>(List.of(version.split("[.\\-_]")));
    }

    @JsonCreator
    public static BundleVersion parse(String version) {
        if (version == null || version.isBlank()) {
            throw new IllegalArgumentException("Bundle version must not be blank");
        }
        return new BundleVersion(version.trim());
    }

    @Override
    public int compareTo(BundleVersion other) {
        // "4.7" is less than "4.7.0" because the shorter one runs out first.
        int n = Math.max(parts.size(), other.parts.size());
        for (int i = 0; i < n; i++) {
            if (i >= parts.size()) {
                return -1;
            }
            if (i >= other.parts.size()) {
                return 1;
            }
            String a = parts.get(i);
            String b = other.parts.get(i);
            // Numbers of any length compare by value, so 10 > 9 and "007" equals "7". A part like
            // "9a" against "10" compares as text, so "9a" is greater.
            int c = a.matches("\\d+") && b.matches("\\d+")
                    ? new java.math.BigInteger(a).compareTo(new java.math.BigInteger(b))
                    : a.compareTo(b);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows compareTo, so "4.07" equals "4.7" though toString differs.
        return o instanceof BundleVersion other && compareTo(other) == 0;
    }

    @Override
    public int hashCode() {
        // Strips leading zeros so that versions equal by compareTo hash alike.
        return Objects.hash(parts.stream().map(p -> p.replaceFirst("^0+(?=\\d)", "")).toList());
    }

    @JsonValue
    @Override
    public String toString() {
        return version;
    }
}
