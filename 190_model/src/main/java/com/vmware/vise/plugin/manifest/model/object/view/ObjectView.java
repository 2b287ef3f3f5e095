/*
 * Models a standard object view, which is also the class used for views that have no "type".
 * Jackson fills the annotated fields, taking slot usage from "usesSlot" and the public flag from
 * "isPublic". dynamicItemConfig and pluginNameKey are ignored by Jackson and set by code
 * afterwards. Equality compares every field plus the base category, so setting those two fields
 * later changes whether two parsed views are equal.
 */
package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;

import java.util.Objects;

/**
 * An object view.
 */
public class ObjectView extends BaseObjectView {

   @JsonProperty("navigationId")
   private String navigationId;
   /**
    * The JSON key is "isPublic", while the accessor is isPublicView.
    */
   @JsonProperty("isPublic")
   private boolean publicView;
   @JsonProperty("labelKey")
   private String labelKey;
   @JsonProperty("uri")
   private String uri;
   @JsonProperty("dynamic")
   private boolean dynamic;
   /**
    * There is no setter in this class, so only deserialization fills this field.
    */
   @JsonProperty("relevanceFilteringConditions")
   private FilteringConditions relevanceFilteringConditions;
   /**
    * This field is public and stays null when the JSON has no "usesSlot" object.
    */
   @JsonProperty("usesSlot")
   public SlotConsumerConfiguration slotConsumerConfig;

   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;
   @JsonIgnore
   private String pluginNameKey;

   public final String getNavigationId() {
      return navigationId;
   }

   public final boolean isPublicView() {
      return publicView;
   }

   public final String getLabelKey() {
      return labelKey;
   }

   public final String getUri() {
      return uri;
   }

   public void setNavigationId(final String navigationId) {
      this.navigationId = navigationId;
   }

   public void setPublicView(final boolean publicView) {
      this.publicView = publicView;
   }

   public void setLabelKey(final String labelKey) {
      this.labelKey = labelKey;
   }

   public void setUri(final String uri) {
      this.uri = uri;
   }

   public boolean isDynamic() {
      return dynamic;
   }

   public void setDynamic(final boolean dynamic) {
      this.dynamic = dynamic;
   }

   public FilteringConditions getRelevanceFilteringConditions() {
      return relevanceFilteringConditions;
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(final DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
   }

   public String getPluginNameKey() {
      return pluginNameKey;
   }

   public void setPluginNameKey(final String pluginNameKey) {
      this.pluginNameKey = pluginNameKey;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // getClass is used rather than instanceof, so an ObjectView never equals an instance of a
      // subclass; the base check then adds category.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      ObjectView that = (ObjectView) o;
      return publicView == that.publicView &&
             dynamic == that.dynamic &&
             Objects.equals(navigationId, that.navigationId) &&
             Objects.equals(labelKey, that.labelKey) &&
             Objects.equals(uri, that.uri) &&
             Objects.equals(relevanceFilteringConditions, that.relevanceFilteringConditions) &&
             Objects.equals(slotConsumerConfig, that.slotConsumerConfig) &&
             Objects.equals(dynamicItemConfig, that.dynamicItemConfig) &&
             Objects.equals(pluginNameKey, that.pluginNameKey);
   }

   @Override
   public int hashCode() {
      // slotConsumerConfig is left out of the hash but kept in equals. Views that are equal still
      // hash alike, because they agree on every field that is hashed.
      return Objects
         .hash(super.hashCode(), navigationId, publicView, labelKey, uri, dynamic, relevanceFilteringConditions,
            dynamicItemConfig, pluginNameKey);
   }
}
