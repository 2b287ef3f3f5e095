/*
 * Holds the task type ids that ContentLibraryOperations compares with a successful task's
 * taskTypeId to decide whether clients get an add, change or delete update.
 */
package com.vmware.vise.vim.messaging.update;

/**
 * Enumeration with well known content library tasks that need to be treated
 * specially in order to work correctly.
 */
public class ContentLibraryTasks {
   /**
    * Add-task ids. ITEM_INSTANTIATE maps to an unknown model and resource type, so its successes
    * produce no update at all.
    */
   public static final String ITEM_INSTANTIATE = "com.vmware.ovfs.LibraryItem.instantiate";
   public static final String ITEM_CAPTURE = "com.vmware.ovfs.LibraryItem.capture";
   public static final String ITEM_COPY = "com.vmware.content.LibraryItem.Copy";
   public static final String LIBRARY_CREATE = "com.vmware.content.Library.Create";

   /**
    * Change-task ids. A task matches when one of these ids contains its taskTypeId, and that match
    * sends an immediate CHANGE message.
    */
   public static final String ITEM_UPDATE = "com.vmware.content.LibraryItem.Update";
   public static final String ITEM_UPDATE_CONTENT = "com.vmware.content.LibraryItem.UploadContent";
   public static final String LIBRARY_UPDATE = "com.vmware.content.Library.Update";
   public static final String VMTX_ITEM_CHECKOUT = "com.vmware.vmtx.LibraryItem.CheckOut";
   public static final String VMTX_ITEM_CHECKIN = "com.vmware.vmtx.LibraryItem.CheckIn";
   public static final String VMTX_ITEM_REVERT = "com.vmware.vmtx.LibraryItem.Rollback";
   public static final String VMTX_ITEM_DISCARD_CHECKOUT = "com.vmware.vmtx.LibraryItem.DeleteCheckOut";
   public static final String VMTX_ITEM_DELETE_VERSION = "com.vmware.vmtx.LibraryItem.DeleteVersion";

   /**
    * Delete-task ids. For these, the entity is queried up to three times, a second apart, until it
    * is gone before DELETE is sent.
    */
   public static final String ITEM_DELETE =  "com.vmware.content.LibraryItem.Delete";
   public static final String LIBRARY_DELETE = "com.vmware.content.Library.Delete";
}
