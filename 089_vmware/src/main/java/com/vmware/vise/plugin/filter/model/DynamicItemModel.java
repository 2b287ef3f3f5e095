/*
 * One extension's verdict, holding its id, whether it is shown, and whether any filter considered
 * it, as read and written by Jackson.
 */
package com.vmware.vise.plugin.filter.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class DynamicItemModel {
   @JsonProperty
   public String id;

   @JsonProperty
   public boolean visible;

   @JsonProperty
   public boolean relevant;

   /**
    * A plugin server reply that omits "relevant" therefore counts as relevant, while "visible"
    * defaults to false.
    */
   public DynamicItemModel() {
      relevant = true;
   }

   public DynamicItemModel(final String id, final boolean visible, final boolean relevant) {
      this.id = id;
      this.visible = visible;
      this.relevant = relevant;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      DynamicItemModel itemModel = (DynamicItemModel) o;
      return visible == itemModel.visible &&
                   relevant == itemModel.relevant &&
                   Objects.equals(id, itemModel.id);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, visible, relevant);
   }
}
