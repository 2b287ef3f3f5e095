package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * An slot view : a view that displays UI from a plugin that declares an view slot
 * that the consumer plugin says consumes.
 */
public class SlotObjectView extends BaseObjectView {

   /**
    * A plugin ID of "*" in pluginIds stands for any plugin.
    */
   public static final String ANY_PLUGIN_ID_VALUE = "*";

   /**
    * The slot id that this object view is registered for.
    */
   @JsonProperty("slotId")
   public String slotId;

   /**
    * The list of plugin ids that this object view should display views for.
    */
   @JsonProperty("plugins")
   public LinkedHashSet<String> pluginIds;

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Exact class match, on top of the category check done in the base class.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      SlotObjectView that = (SlotObjectView) o;
      return Objects.equals(slotId, that.slotId) &&
             Objects.equals(pluginIds, that.pluginIds);
   }

   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), slotId, pluginIds);
   }
}
