/*
 * A list of inventory Vds objects, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.inventory.model.Vds;

import java.util.List;

public interface EnableVdsLagActionParam extends VcConnectionInfoParam {
   List<Vds> getAllVds();
}
