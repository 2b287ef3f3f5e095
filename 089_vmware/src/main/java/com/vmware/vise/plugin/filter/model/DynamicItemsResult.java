/*
 * JSON result shape shared by both routes: API version plus per-extension items.
 */
package com.vmware.vise.plugin.filter.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DynamicItemsResult {
   @JsonProperty
   public String apiVersion;

   @JsonProperty
   public List<DynamicItemModel> dynamicItems;
}
