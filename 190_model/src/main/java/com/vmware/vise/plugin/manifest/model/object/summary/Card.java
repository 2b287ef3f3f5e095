/*
 * Models one card of an object summary. Jackson fills the annotated fields from manifest JSON,
 * while localId and dynamicItemConfig are ignored by Jackson and must be set by calling code
 * through their setters. The size is a SpanSize, so the "size" object carries "widthSpan" and
 * "heightSpan" keys. Values are stored as given with no checks, so any field left out of the JSON
 * stays null, or false for the dynamic flag.
 */
package com.vmware.vise.plugin.manifest.model.object.summary;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;
import com.vmware.vise.plugin.manifest.model.object.size.SpanSize;

/**
 * A card representing an embedded object view.
 */
public class Card {

   @JsonProperty("id")
   private String id;
   @JsonProperty("uri")
   private String uri;
   @JsonProperty("titleKey")
   private String titleKey;
   @JsonProperty("icon")
   private SpriteSheetIconReference icon;
   /**
    * This stays null when the JSON has no "size"; the 1 by 1 default of SpanSize applies only once
    * a "size" object is present.
    */
   @JsonProperty("size")
   private SpanSize size;
   @JsonProperty("dynamic")
   private boolean dynamic;
   @JsonProperty("relevanceFilteringConditions")
   private FilteringConditions relevanceFilteringConditions;

   /**
    * Excluded from JSON in both directions; it stays null until setLocalId is called.
    */
   @JsonIgnore
   private String localId;
   /**
    * Also invisible to Jackson. Unlike Summary and Category, this class has no dynamicUri hook
    * that fills it while the manifest is read.
    */
   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;

   public String getId() {
      return id;
   }

   public void setId(final String id) {
      this.id = id;
   }

   public final String getUri() {
      return uri;
   }

   public final void changeUri(final String uri) {
      this.uri = uri;
   }

   public final SpanSize getSize() {
      return size;
   }

   public final void changeSize(final SpanSize size) {
      this.size = size;
   }

   public final String getTitleKey() {
      return titleKey;
   }

   public final void setTitleKey(final String titleKey) {
      this.titleKey = titleKey;
   }

   public final SpriteSheetIconReference getIcon() {
      return icon;
   }

   public final void setIcon(final SpriteSheetIconReference icon) {
      this.icon = icon;
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(final DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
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

   public void setRelevanceFilteringConditions(
         FilteringConditions relevanceFilteringConditions) {
      this.relevanceFilteringConditions = relevanceFilteringConditions;
   }

   public void setLocalId(final String localId) {
      this.localId = localId;
   }

   public String getLocalId() {
      return localId;
   }
}
