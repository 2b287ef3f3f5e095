package com.vmware.vise.vim.messaging.cdc;

import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.Arrays;
import java.util.Collection;

/**
 * Turns alarm changes into object details updates that carry only the alarm related properties and
 * are always sent to the object details topic.
 */
public class ObjectDetailsAlarmChangeProcessor
      implements AlarmChangeProcessor<Object> {

   @Override
   public PartialUpdate<Object> process(Collection<AlarmChange> changes,
                                        String performanceLoggingPrefix) {
      PartialUpdate<Object> result = PartialUpdate.empty();
      for (AlarmChange change : changes) {
         Object changedObj = change.entity;
         // Only triggered, retriggered and cleared alarms make an update; any other kind is
         // dropped, so an input with none of these still gives an empty update list with the
         // destination set.
         if (AlarmChange.Kind.triggered.name().equals(change.getKind()) ||
             AlarmChange.Kind.retriggered.name().equals(change.getKind()) ||
             AlarmChange.Kind.cleared.name().equals(change.getKind())) {
            PartialUpdateItem<Object> p = PartialUpdateItem.of(changedObj, null);
            /*
             * Put HAS_OBJECT_STATE_METADATA_ATTRIBUTE attribute with
             * value true. This flag denotes that the object details page needs
             * to be updated with the new value of the object status.
             */
            p.assignMetadata(ObjectDetailsUpdatesProcessor.HAS_OBJECT_STATE_METADATA_ATTRIBUTE, true);
            // Only the alarm driven properties are listed as changed, not whatever properties the
            // alarm change itself carries.
            p.deltaProperties = Arrays.asList(new String[]{"overallStatus", "triggeredAlarmState"});
            result.updates.add(p);
         }
      }
      // set the destination for the final updates list
      result.setDestination("/topic/object-details");
      return result;
   }

}
