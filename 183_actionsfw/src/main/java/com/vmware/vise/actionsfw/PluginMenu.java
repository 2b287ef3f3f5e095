/*
 * Pairs a menu item with the server guids and object subtypes it applies to.
 */
package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.Set;

@Dto
public class PluginMenu {

   public ActionMenuItem menuItem;
   public Set<String> serverGuids;
   public Set<String> applicableObjectSubTypes;
}
