/*
 * Immutable pairing of a slot consumer configuration with the id of its slot group. Both values
 * are checked on construction and compared by value, so instances can serve as set members or map
 * keys.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.slot;

import com.vmware.vise.plugin.manifest.model.object.view.SlotConsumerConfiguration;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

public class ConsumedSlotInfo {
   public final SlotConsumerConfiguration slotConsumerConfig;
   public final String                    slotGroupId;

   /**
    * Rejects a null configuration and a null or empty group id, so both fields are always set once
    * an instance exists.
    */
   public ConsumedSlotInfo(final SlotConsumerConfiguration slotConsumerConfig, final String slotGroupId) {
      Validate.notNull(slotConsumerConfig);
      Validate.notEmpty(slotGroupId);

      this.slotConsumerConfig = slotConsumerConfig;
      this.slotGroupId = slotGroupId;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) return true;
      // The exact class check means an instance of a subclass never equals a plain instance.
      if (o == null || getClass() != o.getClass()) return false;
      final ConsumedSlotInfo that = (ConsumedSlotInfo) o;
      return Objects.equals(slotConsumerConfig, that.slotConsumerConfig) &&
             Objects.equals(slotGroupId, that.slotGroupId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(slotConsumerConfig, slotGroupId);
   }
}
