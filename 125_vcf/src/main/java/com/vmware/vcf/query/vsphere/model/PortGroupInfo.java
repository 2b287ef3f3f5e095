package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.vmware.vim.binding.vim.NumericRange;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A distributed port group: switch, name, type, VLANs, policy and uplinks.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = PortGroupInfo.PortGroupInfoBuilder.class)
public final class PortGroupInfo extends MoInfo {

    private final String vdsSourceId;

    private final String name;

    private final String type;

    /**
     * A single VLAN id held alongside the list of ranges. Both may be null, and nothing here keeps
     * them consistent.
     */
    private final Long vlanId;

    /**
     * Equality and the cached hash include this list, so it must not change after the port group
     * is hashed.
     */
    private final List<NumericRange> vlanIdRanges;

    private final PolicyInfo policy;

    private final List<String> activeUplinks;

    private final List<String> standbyUplinks;

    @Builder(toBuilder = true)
    private PortGroupInfo(
            final MoRef moRef,
            final String vdsSourceId,
            final String name,
            final String type,
            final Long vlanId,
            final List<NumericRange> vlanIdRanges,
            final PolicyInfo policy,
            final List<String> activeUplinks,
            final List<String> standbyUplinks) {
        super(moRef);
        this.vdsSourceId = vdsSourceId;
        this.name = name;
        this.type = type;
        this.vlanId = vlanId;
        this.vlanIdRanges = vlanIdRanges;
        this.policy = policy;
        this.activeUplinks = activeUplinks;
        this.standbyUplinks = standbyUplinks;
    }

    /**
     * Lombok completes this builder. Jackson builds through it with property-named methods.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PortGroupInfoBuilder {
    }

    /**
     * Each flag is a nullable Boolean, and null is distinct from false. Unboxing null into a
     * boolean throws.
     */
    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class PolicyInfo {

        private final Boolean blockOverrideAllowed;

        private final Boolean livePortMovingAllowed;

        private final Boolean networkResourcePoolOverrideAllowed;

        private final Boolean portConfigResetAtDisconnect;

        private final Boolean shapingOverrideAllowed;

        private final Boolean trafficFilterOverrideAllowed;

        private final Boolean vendorConfigOverrideAllowed;

        private final Boolean ipfixOverrideAllowed;

        private final Boolean securityPolicyOverrideAllowed;

        private final Boolean uplinkTeamingOverrideAllowed;

        private final Boolean vlanOverrideAllowed;
    }
}
