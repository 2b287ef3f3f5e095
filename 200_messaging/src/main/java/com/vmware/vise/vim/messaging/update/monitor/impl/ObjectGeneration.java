package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.query.ResultItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Contains the generation numbers per property name for a reference
 * 
 */
public class ObjectGeneration {

   /**
    * Compared by identity in isNewer; any generation is considered newer than UNKNOWN.
    */
   public static ObjectGeneration UNKNOWN = new ObjectGeneration();

   private Map<String, Long> _generations = new HashMap<String, Long>();

   private ObjectGeneration() {
   }

   static ObjectGeneration fromResultItem(ResultItem item) {
      ObjectGeneration instance = new ObjectGeneration();
      if (item.currentGenerations != null) {
         for (IdentifiableGenerationNumber currentGen : item.currentGenerations) {
            instance._generations.put(currentGen.key, currentGen.value);
         }
      }

      return instance;
   }

   /**
    * Checks if the generation number of any of the properties of the current
    * ObjectGeneration instance is greater then the corresponding property on
    * the provided ObjectGeneration instance.
    * 
    * @param that the generation to compare with
    * @return true if any of the generation numbers of the current instance is
    *         greater then the corresponding property on the provided
    *         ObjectGeneration instance.
    */
   boolean isNewer(ObjectGeneration that) {

      // The null check does not guard the loop below: a null argument still fails at
      // that._generations.
      if (that != null && that == UNKNOWN) {
         return true;
      }

      boolean greater = false;
      Set<Map.Entry<String, Long>> generations = this._generations.entrySet();
      for (Map.Entry<String, Long> generation : generations) {
         Long thisGen = generation.getValue();
         String key = generation.getKey();

         Long thatGen = that._generations.get(key);
         // A property missing from the older generation counts as newer, so a new property
         // triggers a change. Example: this {a=5}, that {a=5, b=1} is not newer; this {a=6} or
         // {c=1} is.
         greater = thatGen != null ? (thisGen.compareTo(thatGen) > 0) : true;

         if (greater) {
            break;
         }
      }
      return greater;
   }
}
