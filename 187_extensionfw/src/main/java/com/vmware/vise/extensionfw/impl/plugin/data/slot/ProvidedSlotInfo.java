/*
 * Immutable pairing of a provided slot's view definition with its slot group id, validated on
 * construction and compared by both fields.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.slot;

import com.vmware.vise.plugin.manifest.model.object.view.SlotObjectView;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

public class ProvidedSlotInfo {
   public final SlotObjectView slotDefinition;
   public final String         slotGroupId;

   /**
    * A null definition, or a null or empty group id, fails Validate and no instance is built.
    */
   public ProvidedSlotInfo(final SlotObjectView slotDefinition, final String slotGroupId) {
      Validate.notNull(slotDefinition);
      Validate.notEmpty(slotGroupId);

      this.slotDefinition = slotDefinition;
      this.slotGroupId = slotGroupId;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) return true;
      // The classes must match exactly, so subclass instances never compare equal.
      if (o == null || getClass() != o.getClass()) return false;
      final ProvidedSlotInfo that = (ProvidedSlotInfo) o;
      return Objects.equals(slotDefinition, that.slotDefinition) &&
             Objects.equals(slotGroupId, that.slotGroupId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(slotDefinition, slotGroupId);
   }
}
