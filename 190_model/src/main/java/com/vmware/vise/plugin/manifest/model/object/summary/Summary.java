/*
 * Holds the cards of an object summary. The JSON may give either a "views" array or a single
 * "view" object, and a raw "dynamicUri" value is turned into a DynamicItemConfig as it is read.
 */
package com.vmware.vise.plugin.manifest.model.object.summary;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;

/**
 * Plug-in Manifest general model object.
 */
public class Summary {

   @JsonProperty("views")
   private Card[] cards;
   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;

   /**
    * Wraps the single card in a new one-element array. This method and setCards each replace
    * whatever the other stored.
    */
   @JsonProperty("view")
   public void setCard(final Card card) {
      this.cards = new Card[] {
            card
      };
   }

   @JsonProperty("dynamicUri")
   public void setDynamicUri(Object dynamicUri) {
      setDynamicItemConfig(DynamicItemConfig.parse(dynamicUri));
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
   }

   public final Card[] getCards() {
      return cards;
   }

   public void setCards(final Card[] cards) {
      this.cards = cards;
   }
}
