/*
 * Mutable record of HCL data freshness: remote and local timestamps, the last error text and four
 * status flags. Lombok generates its accessors, builder, constructors and toString.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VsanHclAttributes {

    private String id;

    /**
     * The timestamps are boxed, so either can be null when unset.
     */
    private Long remoteDataTimestamp;
    private Long localDataTimestamp;

    private String lastError;
    /**
     * Primitive flags default to false when the builder or the no-args constructor leaves them
     * unset.
     */
    private boolean isLocalDataMising;
    private boolean isNewDataAvailable;
    private boolean isWarningThresholdExceeded;
    private boolean isErrorThresholdExceeded;
}
