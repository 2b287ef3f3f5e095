/*
 * Holds one menu action read from the manifest, typed by the kind of trigger it fires. Jackson
 * builds it through the private create factory, which picks Modal, Operation or Navigation from
 * the runtime class of the "trigger" property and then fills the annotated fields.
 * dynamicItemConfig, localId and any later trigger change are set by callers through the set and
 * change methods, because JSON ignores them.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;

public class Action<T extends ActionTrigger> implements MenuItem {
   @JsonProperty("id")
   private String id;

   @JsonProperty("labelKey")
   private String labelKey;

   @JsonProperty("icon")
   private SpriteSheetIconReference icon;

   /**
    * The constructor sets this to false, so an omitted property stays false. It is a boxed
    * Boolean, though, so changeAcceptsMultipleTargets(null) leaves it null.
    */
   @JsonProperty(value = "acceptsMultipleTargets", defaultValue = "false")
   private Boolean acceptsMultipleTargets;

   @JsonProperty("dynamic")
   private boolean dynamic;

   @JsonProperty("availabilityFilteringConditions")
   private FilteringConditions availabilityFilteringConditions;

   @JsonProperty("relevanceFilteringConditions")
   private FilteringConditions relevanceFilteringConditions;

   /**
    * Not read from JSON; it stays null until setDynamicItemConfig is called.
    */
   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;

   @JsonIgnore
   private T trigger;

   /**
    * Assigned by callers through setLocalId and never serialized; it is null until then.
    */
   @JsonIgnore
   private String localId;


   public final String getLabelKey() {
      return labelKey;
   }

   public final void changeLabelKey(String labelKey) {
      this.labelKey = labelKey;
   }

   public final SpriteSheetIconReference getIcon() {
      return icon;
   }

   public final void changeIcon(SpriteSheetIconReference icon) {
      this.icon = icon;
   }

   public final Boolean getAcceptsMultipleTargets() {
      return acceptsMultipleTargets;
   }

   public void changeAcceptsMultipleTargets(final Boolean acceptsMultipleTargets) {
      this.acceptsMultipleTargets = acceptsMultipleTargets;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public boolean isDynamic() {
      return dynamic;
   }

   public void setDynamic(boolean dynamic) {
      this.dynamic = dynamic;
   }

   public FilteringConditions getAvailabilityFilteringConditions() {
      return availabilityFilteringConditions;
   }

   public FilteringConditions getRelevanceFilteringConditions() {
      return relevanceFilteringConditions;
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
   }

   public final T getTrigger() {
      return trigger;
   }

   public final void changeTrigger(T trigger) {
      this.trigger = trigger;
   }

   /**
    * The cast is unchecked because of erasure, so T is not verified here. A trigger that does not
    * match T leads to a ClassCastException only where getTrigger's result is used as T.
    */
   public Action(final ActionTrigger trigger) {
      this.trigger = (T) trigger;
      this.acceptsMultipleTargets = false;
   }

   @JsonCreator
   private static Action<? extends ActionTrigger> create(@JsonProperty("trigger") ActionTrigger trigger) {
      if (trigger instanceof Modal) {
         return new Action<Modal>(trigger);
      }
      if (trigger instanceof Operation) {
         return new Action<Operation>(trigger);
      }
      if (trigger instanceof Navigation) {
         return new Action<Navigation>(trigger);
      }
      return null;
   }

   @Override
   public String getMenuItemType() {
      return "ACTION";
   }

   @Override
   public String getLocalId() {
      return this.localId;
   }

   @Override
   public void setLocalId(final String localId) {
      this.localId = localId;
   }
}
