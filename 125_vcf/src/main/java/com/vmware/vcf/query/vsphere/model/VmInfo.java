package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.vmware.vim.binding.vim.VirtualMachine;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A virtual machine: name, power state, guest host name, placement and network.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = VmInfo.VmInfoBuilder.class)
public final class VmInfo extends MoInfo {

    private final String name;

    /**
     * Typed with the vSphere binding enum, so this model depends on that library.
     */
    private final VirtualMachine.PowerState powerState;

    private final String guestHostname;

    /**
     * Host and cluster are single source ids, while datastores are a collection because one VM can
     * use several.
     */
    private final String hostSourceId;

    private final String clusterSourceId;

    private final Collection<String> datastoreSourceIds;

    private final NetworkInfo network;

    /**
     * The managed object reference goes to MoInfo and serves as the identity.
     */
    @Builder(toBuilder = true)
    private VmInfo(
            final MoRef moRef,
            final String name,
            final VirtualMachine.PowerState powerState,
            final String guestHostname,
            final String hostSourceId,
            final String clusterSourceId,
            final Collection<String> datastoreSourceIds,
            final NetworkInfo network) {
        super(moRef);
        this.name = name;
        this.powerState = powerState;
        this.guestHostname = guestHostname;
        this.hostSourceId = hostSourceId;
        this.clusterSourceId = clusterSourceId;
        this.datastoreSourceIds = datastoreSourceIds;
        this.network = network;
    }

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class VmInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class NetworkInfo {

        private final String ipAddress;

        private final String gateway;

        private final String subnet;

        private final String ipv6Address;

        /**
         * The JSON name follows the field exactly, lowercase g included, so "ipv6Gateway" would
         * not bind here.
         */
        private final String ipv6gateway;

        private final String ipv6subnet;
    }
}
