/*
 * Carries the reply to a notification search: a latest sequence id plus an optional array of
 * Notification records. The annotations mark notifications as an @list, @optional property and fix
 * the order latestSequenceId, notifications. Fields are public and mirrored by get/set pairs with
 * no checks. toString prints the superclass's dynamic data, then both fields. Each nested
 * Notification's own multi-line text is passed through StringUtil.indent, so entries nest one
 * level deeper.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * NotificationSearchResult represents the result of
 * issuing Notification search.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchResult")
@data
@propertyOrder({
   "latestSequenceId",
   "notifications"   
})
public class NotificationSearchResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // A primitive, so it reads 0 when never set; nothing here ties it to the sequence ids inside
   // notifications.
   public long latestSequenceId;
   // May be null, which is distinct from an empty array: toString prints null for the first and an
   // empty bracket pair for the second.
   public Notification[] notifications;

   public NotificationSearchResult () {
   }

   // The array is stored by reference, not copied.
   public NotificationSearchResult (
      long latestSequenceId,
      Notification[] notifications) {
      this.latestSequenceId = latestSequenceId;
      this.notifications = notifications;
   }

   @versionClass(version1.class)
   public long getLatestSequenceId() {
      return latestSequenceId;
   }

   @versionClass(version1.class)
   public void setLatestSequenceId(long latestSequenceId) {
      this.latestSequenceId = latestSequenceId;
   }

   @list
   @optional
   @versionClass(version1.class)
   public Notification[] getNotifications() {
      return notifications;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setNotifications(Notification[] notifications) {
      this.notifications = notifications;
   }

   @Override
   public String toString() {
      // Same layout as the other data types: dynamicType, dynamicProperty, then fields in
      // @propertyOrder order, each line after three spaces.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.notification.NotificationSearchResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Ends with a comma because notifications follows it.
      objString.append("   ").append("latestSequenceId = ").append(getLatestSequenceId()).append(",\n");
      objString.append("   ").append("notifications = ");
      // With no results the field may be null; this branch prints null rather than brackets.
      if (getNotifications() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.notification.Notification) [\n");
         for (int i = 0; i < getNotifications().length; i++) {
            // Each Notification's toString already spans several lines; it is indented as a block
            // after the six-space prefix, and commas separate all but the last.
            objString.append("      ").append(StringUtil.indent("" + getNotifications()[i], true));
            if (i < getNotifications().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace goes on its own line after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
