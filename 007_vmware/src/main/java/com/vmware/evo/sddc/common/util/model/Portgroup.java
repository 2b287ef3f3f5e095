/*
 * Model of a named port group with MTU, VLAN, uplink teaming and type settings; each constructor
 * chains down to the three-argument one, which checks the VLAN ID, and equality depends only on
 * the name.
 */
package com.vmware.evo.sddc.common.util.model;

import com.vmware.evo.sddc.common.plugin.model.NetworkType;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
public class Portgroup {

    protected String name;
    protected int mtu;
    protected int vlanId;
    protected String uplinkTeamingPolicy;
    protected List<String> activeUplinks;
    protected List<String> standbyUplinks;
    protected String type;
    protected NetworkType networkType;
    protected String sourceId;

    /**
     * Uses VLAN ID 0.
     */
    public Portgroup(String name, int mtu) {
        this(name, mtu, 0);
    }

    public Portgroup(String name, int mtu, int vlanId) {
        // Accepts 0 through 4094 inclusive; for example, 4095 or -1 throws
        // IllegalArgumentException before any field is set.
        if (vlanId < 0 || vlanId > 4094) {
            throw new IllegalArgumentException(String.format("Vland ID %s is invalid", vlanId));
        }
        this.name = name;
        this.vlanId = vlanId;
        this.mtu = mtu;
    }

    public Portgroup(String name, int mtu, int vlanId, String type) {
        this(name, mtu, vlanId);
        this.type = type;
    }

    /**
     * Lombok's builder and toBuilder go through this constructor, so built instances also get the
     * VLAN range check; an unset builder vlanId is 0, which passes.
     */
    @Builder(toBuilder = true)
    public Portgroup(String name, int mtu, int vlanId, String uplinkTeamingPolicy, List<String> activeUplinks, List<String> standbyUplinks, String type, NetworkType networkType, String sourceId) {
        this(name, mtu, vlanId, type);
        this.uplinkTeamingPolicy = uplinkTeamingPolicy;
        this.activeUplinks = activeUplinks;
        this.standbyUplinks = standbyUplinks;
        this.networkType = networkType;
        this.sourceId = sourceId;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;

        Portgroup thatPortgroup = (Portgroup) that;
        // Same name means equal even when MTU, VLAN or uplinks differ; two null names are equal.
        return name == null ? thatPortgroup.name == null : name.equals(thatPortgroup.name);

    }

    @Override
    public int hashCode() {
        return this.getClass().getSimpleName().hashCode() ^
                (name == null ? 0 : name.hashCode());
    }
}
