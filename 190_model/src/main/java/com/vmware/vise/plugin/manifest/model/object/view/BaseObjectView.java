/*
 * Root of the object view hierarchy. Jackson reads the "type" property to pick the concrete class,
 * and equality at this level compares only category, never localId.
 */
package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

/**
 * A view whose JSON has no "type" is built as an ObjectView.
 */
@JsonTypeInfo(
   use = JsonTypeInfo.Id.NAME,
   property = "type",
   include = JsonTypeInfo.As.EXISTING_PROPERTY,
   defaultImpl = ObjectView.class
)
@JsonSubTypes(
   {
   @JsonSubTypes.Type(value = ObjectView.class, name = "standard"),
   @JsonSubTypes.Type(value = LegacyObjectView.class, name = "legacy"),
   @JsonSubTypes.Type(value = SlotObjectView.class, name = "slot")
   }
)
public abstract class BaseObjectView {
   // Local ID that preserves the order of the object views as they are
   // declared in the manifest.
   @JsonIgnore
   public String localId;

   @JsonProperty("category")
   public String category;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BaseObjectView)) {
         return false;
      }
      BaseObjectView that = (BaseObjectView) o;
      // Because localId is left out, two views declared at different positions with the same
      // category compare equal here.
      return Objects.equals(category, that.category);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(category);
   }
}
