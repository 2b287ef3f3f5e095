/*
 * A view kind that adds an extension id to the base category. Two views are equal only when both
 * category and extensionId match, and the hash mixes the base hash with extensionId so that equal
 * views hash alike.
 */
package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * An legacy object view (backwards compatibility object view).
 */
public class LegacyObjectView extends BaseObjectView {

   @JsonProperty("extensionId")
   public String extensionId;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LegacyObjectView)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      LegacyObjectView that = (LegacyObjectView) o;
      return Objects.equals(extensionId, that.extensionId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), extensionId);
   }
}
