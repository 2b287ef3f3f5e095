package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A category definition for a given category.
 */
public class CategoryDefinition {

   /**
    * The id is the key that getCategoryDefinition matches categories against.
    */
   @JsonProperty("id")
   public String id;
   @JsonProperty("labelKey")
   public String labelKey;
   @JsonProperty("forceExpand")
   public boolean forceExpand;
}
