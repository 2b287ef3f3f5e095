/*
 * A trigger that navigates to the view named by targetViewId. It keeps the "customData" value as a
 * raw JSON tree.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class Navigation implements ActionTrigger {
   @JsonProperty("targetViewId")
   public String targetViewId;

   @JsonProperty("customData")
   public JsonNode customDataJsonNode;
}
