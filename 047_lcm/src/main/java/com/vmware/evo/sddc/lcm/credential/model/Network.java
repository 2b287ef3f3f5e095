/*
 * Models a network as an API resource: Resource supplies the id and links, and this class adds
 * addressing, naming, NTP, VLAN, MTU and timestamp fields. Values enter only through the
 * all-arguments constructor or reflective deserialization, because Lombok generates getters but no
 * setters. Lombok equality compares every field plus the Resource state. The Schema annotations
 * shape the OpenAPI description and mark version, status and the two timestamps read-only, and
 * Gson's @Since(1.0) excludes the type when Gson is configured with a version below 1.0.
 */
package com.vmware.evo.sddc.lcm.credential.model;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.rest.api.model.common.v1.Link;
import com.vmware.evo.sddc.rest.api.model.common.v1.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Schema(description = "Network information")
@Since(1.0)
@Getter
@EqualsAndHashCode(callSuper = true)
public class Network extends Resource {

    @Schema(description = "network type", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private NetworkType networkType;

    @Schema(description = "gateway", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String gateway;

    @Schema(description = "subnet masks", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String subnetMask;

    @Schema(description = "port group key", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String portGroupKey;

    @Schema(description = "version", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "status", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "owner id", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String ownerId;

    @Schema(description = "network name", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    @Schema(description = "subnet", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String subnet;

    @Schema(description = "DNS server", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String dns;

    /**
     * Stored as given, not copied, so later changes to the caller's array show through
     * getNtpServers; Lombok equality compares its contents element by element rather than by
     * reference.
     */
    @Schema(description = "Array of NTP servers", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String[] ntpServers;

    @Schema(description = "vLan id", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String vLanId;

    /**
     * Primitive, so an instance built by the no-argument constructor, or from a payload without
     * this field, holds 0 here, as does modificationTime.
     */
    @Schema(description = "creation time", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private long creationTime;

    @Schema(description = "modification time", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private long modificationTime;

    @Schema(description = "subdomain", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String subdomain;

    /**
     * Also primitive: an absent mtu reads as 0, which cannot be told apart from an explicit 0.
     */
    @Schema(description = "mtu", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private int mtu;

    /**
     * Leaves reference fields null and primitives at 0; deserializers that set fields by
     * reflection rely on it because the class has no setters.
     */
    public Network() {
    }

    /**
     * Parameters follow field order, and many adjacent ones are Strings, so a swapped pair such as
     * gateway and subnetMask still compiles and stores the wrong values.
     */
    public Network(final UUID id, final List<Link> link, final NetworkType networkType, final String gateway,
                   final String subnetMask, final String portGroupKey, final String version, final String status,
                   final String ownerId, final String name, final String subnet, final String dns,
                   final String[] ntpServers, final String vLanId, final long creationTime,
                   final long modificationTime, final String subdomain, int mtu) {
        // Java requires this call first; it passes id and links to Resource, whose state Lombok's
        // callSuper equality then includes.
        super(id, link);
        this.networkType = networkType;
        this.gateway = gateway;
        this.subnetMask = subnetMask;
        this.portGroupKey = portGroupKey;
        this.version = version;
        this.status = status;
        this.ownerId = ownerId;
        this.name = name;
        this.subnet = subnet;
        this.dns = dns;
        this.ntpServers = ntpServers;
        this.vLanId = vLanId;
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.subdomain = subdomain;
        this.mtu = mtu;
    }
}
