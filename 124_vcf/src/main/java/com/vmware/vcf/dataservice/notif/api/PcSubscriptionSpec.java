package com.vmware.vcf.dataservice.notif.api;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * A class providing the specification of creating a subscription. It provides additional details about the RetrievePropertiesEx method
 * (from property collector).
 */
@Getter
@ToString
@Builder
public final class PcSubscriptionSpec {
    private final @NonNull String dataSourceId;
    private final @NonNull List<String> resourceTypes;
    /**
     * When the builder leaves them unset, limit defaults to 100 and timeoutInSecs to 30.
     * dataSourceId and resourceTypes must always be set.
     */
    @Builder.Default private final int limit = 100;
    @Builder.Default private final int timeoutInSecs = 30;
}
