/*
 * Turns each change-stream callback for one data source into notifications for a single
 * subscriber, and tags every notification with the data source id given at construction. A failure
 * becomes SESSION_LOST when it is NotAuthenticated and SYNC_ERROR otherwise. A successful batch
 * always yields SYNC_CHANGES, and SYNC_COMPLETED follows only when the batch is not truncated.
 */
package com.vmware.vcf.dataservice.notif.impl.pc;

import com.vmware.vcf.dataservice.notif.api.Notification;
import com.vmware.vcf.dataservice.notif.api.Subscriber;
import com.vmware.vcf.dataservice.notif.impl.api.StreamObserver;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class PcStreamObserver implements StreamObserver {

  private final String dataSourceId;
  private final Subscriber subscriber;

  @Override
  public void onChanges(ChangeList changeList, Throwable throwable) {
    // When a throwable is present, the change list is ignored entirely.
    if (throwable != null) {
      handleError(throwable);
      return;
    }

    handleChanges(changeList);
  }

  private void handleChanges(ChangeList changeList) {
    var type = Notification.Type.SYNC_CHANGES;
    subscriber.notify(new Notification(type, dataSourceId, changeList.getChanges(), null));

    // A truncated list produces only SYNC_CHANGES, so the subscriber sees completion just for a
    // batch reported as not truncated.
    if (!changeList.isTruncated()) {
      subscriber.notify(
          new Notification(Notification.Type.SYNC_COMPLETED, dataSourceId, null, null));
    }
  }

  private void handleError(Throwable throwable) {
    Notification.Type type;
    if (throwable instanceof NotAuthenticated) {
      type = Notification.Type.SESSION_LOST;
    } else {
      type = Notification.Type.SYNC_ERROR;
    }

    subscriber.notify(new Notification(type, dataSourceId, null, throwable));
  }
}
