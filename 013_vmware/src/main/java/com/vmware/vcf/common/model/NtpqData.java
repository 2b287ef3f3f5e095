package com.vmware.vcf.common.model;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class to store the data returned by the ntpq tool
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class NtpqData {
    private String server;
    /**
     * The boxed Float allows delay to be null when no delay was parsed, unlike the primitive skew.
     */
    private Float delay;
    private long timeSkewMillis;
}
