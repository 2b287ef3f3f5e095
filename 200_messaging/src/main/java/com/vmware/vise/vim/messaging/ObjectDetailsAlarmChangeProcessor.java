package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.Collection;

/**
 * AlarmChangeProcessor used for LiveUpdatesEntityService. Processor will
 * catch Trigger, Retrigger and Clear messages and create PartialUpdate, which
 * means that the Details view should be updated
 */
public class ObjectDetailsAlarmChangeProcessor implements AlarmChangeProcessor<Object> {

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor#process(
    *                        java.util.Collection, java.lang.String)
    */
   @Override
   public PartialUpdate<Object> process(Collection<AlarmChange> changes, String destination) {

      // With no matching changes an empty update is still returned, with the destination set.
      PartialUpdate<Object> partialUpdate = PartialUpdate.empty();
      for (AlarmChange change : changes) {
         Object moRef = change.getResource();
         // Only trigger, retrigger and clear changes refresh a row; all other kinds are dropped.
         if (!AlarmChange.Kind.TRIGGER.equals(change.getKind()) &&
               !AlarmChange.Kind.RETRIGGER.equals(change.getKind()) &&
               !AlarmChange.Kind.CLEAR.equals(change.getKind())) {
            continue;
         }
         // No value is sent; the metadata flag alone tells the UI to reload the row for this
         // resource.
         PartialUpdateItem<Object> updateItem = PartialUpdateItem.of(moRef, null);
         // adding metadata is important to indicate the ui to reload the changed row
         updateItem.assignMetadata("hasObjectStateProperty", true);
         partialUpdate.updates.add(updateItem);
      }

      // Always sent to the object details topic, whatever destination is passed in.
      partialUpdate.setDestination("/topic/object-details");

      return partialUpdate;
   }
}
