/*
 * Holds a free-form map of extra arguments that is only exposed as a read-only view; validate
 * checks the keys, and equality and hashing compare the map alone.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.configuration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ExtraConfiguration {
    @Setter
    @Builder.Default
    private Map<String, Object> extraArgs = new HashMap<>();

    public Map<String, Object> getExtraArgs() {
        // A null map, which the setter or the all-args constructor can leave behind, reads as an
        // empty map instead of failing.
        return Collections.unmodifiableMap(extraArgs != null ? extraArgs : new HashMap<>());
    }

    public void validate() {
        if (extraArgs == null) {
            throw new IllegalStateException("Extra arguments map cannot be null");
        }
        extraArgs.forEach((key, value) -> {
            if (key == null) {
                throw new IllegalStateException("Extra arguments map cannot contain null keys");
            }
            // Whitespace-only keys count as empty; values are never checked and may be null.
            if (key.trim().isEmpty()) {
                throw new IllegalStateException("Extra arguments map cannot contain empty keys");
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtraConfiguration that)) return false;
        return Objects.equals(extraArgs, that.extraArgs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(extraArgs);
    }
}
