/*
 * Models one navigation category, which holds a mixed array of object views, optional category
 * definitions and flags. Storing the views numbers each one by its position. The three typed
 * accessors then split that array by concrete class and keep declaration order. Definitions are
 * looked up by id through the nested Definitions holder. The label key, the dynamic flag and the
 * dynamic config are ignored by Jackson, and the config is filled from a raw "dynamicUri" value.
 */
package com.vmware.vise.plugin.manifest.model.object.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;

import java.util.stream.Stream;

/**
 * A category in manager vertical navigation.
 */
public class Category {

   @JsonProperty("views")
   private BaseObjectView[] views;
   @JsonProperty("definitions")
   private Definitions definitions;
   @JsonProperty("forceExpand")
   private boolean forceExpand;

   @JsonIgnore
   private String defaultCategoryLabelKey;
   @JsonIgnore
   private boolean dynamic;
   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;

   /**
    * Accepts any JSON value for "dynamicUri" and stores the parsed result, replacing any earlier
    * config.
    */
   @JsonProperty("dynamicUri")
   public void setDynamicUri(Object dynamicUri) {
      setDynamicItemConfig(DynamicItemConfig.parse(dynamicUri));
   }

   public final BaseObjectView[] getViews() {
      return views;
   }

   /**
    * Stamps each element's localId with its index before storing the array, so views [a, b, c] get
    * "0", "1" and "2". This changes the passed objects and needs every element to be non-null. A
    * null array is stored without numbering.
    */
   public final void setViews(final BaseObjectView[] views) {
      if (views != null) {
         for (int i = 0; i < views.length; i++) {
            views[i].localId = String.valueOf(i);
         }
      }
      this.views = views;
   }

   @JsonIgnore
   public final ObjectView[] getStandardViews() {
      // A null views array yields null, while an array with no matching views yields an empty
      // array, so callers must handle both.
      if (views == null) {
         return null;
      }

      // instanceof also keeps instances of any subclass of ObjectView, and the result follows the
      // order of the original array.
      return Stream.of(views)
         .filter(v -> v instanceof ObjectView)
         .map(v -> (ObjectView)v)
         .toArray(ObjectView[]::new);
   }

   @JsonIgnore
   public final LegacyObjectView[] getLegacyViews() {
      if (views == null) {
         return null;
      }

      return Stream.of(views)
         .filter(v -> v instanceof LegacyObjectView)
         .map(v -> (LegacyObjectView)v)
         .toArray(LegacyObjectView[]::new);
   }

   @JsonIgnore
   public final SlotObjectView[] getSlotViews() {
      if (views == null) {
         return null;
      }

      return Stream.of(views)
         .filter(v -> v instanceof SlotObjectView)
         .map(v -> (SlotObjectView)v)
         .toArray(SlotObjectView[]::new);
   }
   public final Definitions getDefinitions() {
      return definitions;
   }

   public final void setDefinitions(final Definitions definitions) {
      this.definitions = definitions;
   }

   /**
    * Retrieve the category definition (i.e. for local objectView category) for a given category.
    *
    * @param categoryId the category id
    * @return the {@link CategoryDefinition} object for a given category id. Null if no definition is found.
    */
   public final CategoryDefinition getCategoryDefinition(final String categoryId) {
      // A missing Definitions object and a missing categories array both lead to a null result.
      CategoryDefinition[] categoryDefinitions = definitions == null ? null : definitions.getCategoryDefinitions();

      if (categoryId != null && categoryDefinitions != null) {
         // Returns the first definition in array order whose id matches. Each definition's id must
         // be non-null, because equals is called on it.
         for (CategoryDefinition categoryDefinition : categoryDefinitions) {
            if (categoryDefinition.id.equals(categoryId)) {
               return categoryDefinition;
            }
         }
      }
      return null;
   }

   public final String getDefaultCategoryLabelKey() {
      return defaultCategoryLabelKey;
   }

   public final void setDefaultCategoryLabelKey(final String defaultLabelKey) {
      defaultCategoryLabelKey = defaultLabelKey;
   }

   public boolean isDynamic() {
      return dynamic;
   }

   public void setDynamic(final boolean dynamic) {
      this.dynamic = dynamic;
   }

   public boolean isForceExpand() {
      return forceExpand;
   }

   public void setForceExpand(final boolean forceExpand) {
      this.forceExpand = forceExpand;
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(final DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
   }

   /**
    * Wraps the "definitions" JSON object so that its "categories" array maps to CategoryDefinition
    * entries.
    */
   public static class Definitions {
      @JsonProperty("categories")
      private CategoryDefinition[] categoryDefinitions;

      public final CategoryDefinition[] getCategoryDefinitions() {
         return categoryDefinitions;
      }

      public final void setCategoryDefinitions(final CategoryDefinition[] categoryDefinitions) {
         this.categoryDefinitions = categoryDefinitions;
      }
   }
}
