/*
 * Maps one logical router entry from JSON into a value object. SerializedName links the snake_case
 * keys to the camelCase fields, while name, type, uuid, vdr and vrf are read under their own
 * names.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so code outside the package builds instances
 * through the builder.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor=@__(@ConstructorProperties(
        {"arpRefreshTimeout", "effectiveUplinkMtu", "fibV4Self", "fibV6Self", "name",
                "numberArpEntries", "peerVrf", "portCount", "type", "uuid", "vdr", "vrf"})))
public class NsxtEdgeLogicalRouter {
    @SerializedName("arp_refresh_timeout")
    private Integer arpRefreshTimeout;
    @SerializedName("effective_uplink_mtu")
    private Integer effectiveUplinkMtu;
    @SerializedName("fib_v4_self")
    private String fibV4Self;
    @SerializedName("fib_v6_self")
    private String fibV6Self;
    private String name;
    @SerializedName("number_arp_entries")
    private Integer numberArpEntries;
    @SerializedName("peer_vrf")
    private Integer peerVrf;
    @SerializedName("port_count")
    private Integer portCount;
    private String type;
    // Gson's built-in UUID adapter reads this from its standard hyphenated string form.
    private UUID uuid;
    private Integer vdr;
    private Integer vrf;
}
