/*
 * Contract supplying a String-to-Integer map of port group VLAN ids, plus the inherited
 * VcConnectionInfoParam accessors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

public interface TagVlanIdsOnPortGroupsParam extends VcConnectionInfoParam {
    Map<String, Integer> getPortGroupVlanIdMap();
}
