/*
 * Holds discovery output for REST responses: a map of validation summaries plus metadata listing
 * resources, a target version and an upgrade id. Lombok generates accessors, equals, hashCode and
 * toString, and the nested types are built through their builders.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Setter;

@Data
@AllArgsConstructor
public class DiscoveryOutputRestMetadata {
    Map<String, DomainValidationSummary> domainValidationSummaryMap;
    @Setter
    DiscoveryMetadata discoveryMetadata;

    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class DiscoveryMetadata {
        private String targetVersion;

        /**
         * A builder that never sets this list leaves it null, not empty.
         */
        private List<ResourceInfo> resources;
        private String upgradeId;

        @Data
        @Builder
        @AllArgsConstructor(access = AccessLevel.PACKAGE)
        public static class ResourceInfo {
            private String type;
            private String id;
            private String name;
            private String domainId;
            private String targetVersion;
            private String entityType;
            private String description;
        }
    }

    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class DomainValidationSummary {
        private String domainName;
        /**
         * These primitive counters default to zero when the builder omits them, whereas unset
         * String fields stay null.
         */
        private long warningGapsCount;
        private long criticalGapsCount;
        private long optionalGapsCount;
        private long validationsRunCount;
        private long successfulValidationsCount;
        private long silencedValidationsCount;
        private long errorValidationsCount;
        private long internalErrorValidationsCount;
    }
}
