package com.vmware.vcf.dataservice.common.api;

import java.util.Collection;
import java.util.List;

import lombok.Builder;
import lombok.extern.slf4j.Slf4j;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Finds the data sources (vCenter, ESXi, NSX and HCX endpoints with their credentials) by their ids.
 */
public interface DataSourceLookup {

    /**
     * The current data sources of the given ids, of the given types (vCenter and ESXi when none is given).
     */
    List<DataSourceInfo> getLatest(Collection<String> dataSourceIds, DataSourceInfo.Type... dataSourceTypes);

    /**
     * A lookup that logs the lookups slower than the threshold of the common settings.
     */
    @Slf4j
    final class ProfiledDataSourceLookup implements DataSourceLookup {

        private final DataSourceLookup lookup;

        private final CommonInfraConfig commonInfraConfig;

        public ProfiledDataSourceLookup(final DataSourceLookup lookup, final CommonInfraConfig commonInfraConfig) {
            this.lookup = lookup;
            this.commonInfraConfig = commonInfraConfig;
        }

        @Override
        public List<DataSourceInfo> getLatest(final Collection<String> dataSourceIds,
                                              final DataSourceInfo.Type... dataSourceTypes) {
            // Wall-clock time. A clock change during the call skews the measured duration and can
            // make it negative.
            long startTimeInMillis = System.currentTimeMillis();
            try {
                return lookup.getLatest(dataSourceIds, dataSourceTypes);
            } finally {
                long executionTimeInMillis = System.currentTimeMillis() - startTimeInMillis;
                // Strictly greater, so a lookup taking exactly the threshold is not logged.
                if (executionTimeInMillis > commonInfraConfig.getSlowDataSourceLookupsLogThresholdInMillis()) {
                    log.warn("Slow data source lookup detected; Threshold: {} ms; exec time: {} ms; data sources: {}",
                            commonInfraConfig.getSlowDataSourceLookupsLogThresholdInMillis(), executionTimeInMillis,
                            dataSourceIds);
                }
            }
        }
    }

    /**
     * A data source: its id, where it is reached and how to log in.
     */
    @Getter
    @Builder
    @EqualsAndHashCode
    @ToString
    final class DataSourceInfo {

        private final String id;

        private final Endpoint endpoint;

        /**
         * Kept out of toString output, but equals and hashCode still include the credential.
         */
        @ToString.Exclude
        private final Credential credential;

        /**
         * The type of the data source's endpoint.
         */
        public Type getType() {
            // Null when no endpoint is set.
            return endpoint == null ? null : endpoint.getType();
        }

        public enum Type {
            VC,
            ESX,
            HCX,
            NSX
        }

        @Getter
        @Builder
        @EqualsAndHashCode
        @ToString
        public static final class Endpoint {

            private final Type type;

            private final String address;

            /**
             * The HTTPS port; 0 (not set) stands for the default one.
             */
            private final int port;
        }

        @Getter
        @Builder
        @EqualsAndHashCode
        @ToString
        public static final class Credential {

            private final String username;

            @ToString.Exclude
            private final String password;
        }
    }
}
