/*
 * A list of PortGroupData entries, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

public interface CreatePortGroupsParam extends VcConnectionInfoParam {
   List<PortGroupData> getPortGroupData();
}
