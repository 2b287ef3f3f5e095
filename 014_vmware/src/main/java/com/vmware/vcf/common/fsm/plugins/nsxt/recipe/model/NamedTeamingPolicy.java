/*
 * Value type for a named uplink teaming policy: a name, a policy string, and sets of active and
 * standby uplink names. Equality compares name and policy exactly and each uplink set through
 * equalsUplinks. hashCode hashes the four fields as they are stored.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class NamedTeamingPolicy {
    private String name;
    private String policy;
    private Set<String> activeUplinks;
    private Set<String> standbyUplinks;

    // Null and empty uplink sets are treated as equal
    private boolean equalsUplinks(Set<String> thisUplinks, Set<String> otherUplinks) {
        if (CollectionUtils.isEmpty(thisUplinks) && CollectionUtils.isEmpty(otherUplinks)) {
            return true;
        } else if (!CollectionUtils.isEmpty(thisUplinks) && !CollectionUtils.isEmpty(otherUplinks)) {
            // Size mismatch ends the check early; isEqualCollection then compares members, so
            // {a,b} and {b,a} are equal.
            if (thisUplinks.size() != otherUplinks.size()) {
                return false;
            }
            return CollectionUtils.isEqualCollection(thisUplinks, otherUplinks);
        }
        // Reached when exactly one side is null or empty, e.g. null against {uplink-1} gives
        // false.
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, policy, activeUplinks, standbyUplinks);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        NamedTeamingPolicy other = (NamedTeamingPolicy) obj;
        return Objects.equals(name, other.name)
                && Objects.equals(policy, other.policy)
                && equalsUplinks(activeUplinks, other.activeUplinks)
                && equalsUplinks(standbyUplinks, other.standbyUplinks);
    }
}
