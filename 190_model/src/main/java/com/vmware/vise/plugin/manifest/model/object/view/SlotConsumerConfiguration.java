/*
 * Records which plugin and slot an object view uses and what to do when either one is missing. The
 * two behaviors are read from JSON as lowercase "show" and "hide". Equality and hashing cover all
 * four fields.
 */
package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Used to declare the slot consumer relationship between an object view and an slot.
 */
public class SlotConsumerConfiguration {
   @JsonProperty("pluginId")
   public String pluginId;
   @JsonProperty("slotId")
   public String slotId;
   @JsonProperty("missingPluginBehavior")
   public MissingPluginBehavior missingPluginBehavior;
   /**
    * This is null when the JSON omits the key; no default is applied.
    */
   @JsonProperty("missingSlotBehavior")
   public MissingSlotBehavior missingSlotBehavior;

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      SlotConsumerConfiguration that = (SlotConsumerConfiguration) o;
      return Objects.equals(pluginId, that.pluginId) &&
             Objects.equals(slotId, that.slotId) &&
             missingPluginBehavior == that.missingPluginBehavior &&
             missingSlotBehavior == that.missingSlotBehavior;
   }

   @Override
   public int hashCode() {
      return Objects.hash(pluginId, slotId, missingPluginBehavior, missingSlotBehavior);
   }

   public enum MissingPluginBehavior {
      @JsonProperty("show")
      SHOW,
      @JsonProperty("hide")
      HIDE,
   }
   public enum MissingSlotBehavior {
      @JsonProperty("show")
      SHOW,
      @JsonProperty("hide")
      HIDE,
   }
}
