package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/** 
 * The VsanSyncingObjectRecoveryDetails data object returns the details
 * of all objects that are currently being synchronized and details of
 * the objects that are queued for synchronization.
 * <p>
 * This object contains information about the objects that need to be synchronized:
 * details of the objects that are currently being synchronized, of the objects
 * that are queued for synchronization, and of the objects that are currently suspended.
 * This object also includes the estimated time of completion of synchronization operation
 * for each of these categories of objects to sync.
 * </p>
 */
@versionClass(version10.class) @wsdlName("VsanSyncingObjectRecoveryDetails") @data @propertyOrder({
        "activelySyncingObjectRecoveryETA",
        "queuedForSyncObjectRecoveryETA",
        "suspendedObjectRecoveryETA",
        "activeObjectsToSync",
        "queuedObjectsToSync",
        "suspendedObjectsToSync",
        "bytesToSyncForActiveObjects",
        "bytesToSyncForQueuedObjects",
        "bytesToSyncForSuspendedObjects"}) 
public class VsanSyncingObjectRecoveryDetails extends DynamicDataImpl 
{
   // Fixed serialization version. Changing it makes instances serialized earlier fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /** 
    * Time estimated for completion of syncing operation for actively syncing objects.
    */
   public Long activelySyncingObjectRecoveryETA;

   /** 
    * Time estimated for completion of syncing operation for queued objects.
    */
   public Long queuedForSyncObjectRecoveryETA;

   /** 
    * Time estimated for completion of syncing operation for suspended objects.
    */
   public Long suspendedObjectRecoveryETA;

   /** 
    * Number of objects that are actively undergoing synchronization.
    */
   public Long activeObjectsToSync;

   /** 
    * Number of objects that are queued to run sync.
    */
   public Long queuedObjectsToSync;

   /** 
    * Number of objects that have been suspended.
    */
   public Long suspendedObjectsToSync;

   /** 
    * Amount of data to synchronize for sync operations that are active (in bytes)
    */
   public Long bytesToSyncForActiveObjects;

   /** 
    * Amount of data to synchronize for sync operations that are queued (in bytes)
    */
   public Long bytesToSyncForQueuedObjects;

   /** 
    * Amount of data to synchronize for sync operations that have been suspended (in bytes)
    */
   public Long bytesToSyncForSuspendedObjects;

   // Leaves every property null. Each is optional, so null means not reported rather than zero.
   public VsanSyncingObjectRecoveryDetails() 
   {
   }

   // All nine parameters are Long, so passing them out of order still compiles and silently swaps
   // values. Keep the order of the property list on the class: the three ETAs, then the three
   // object counts, then the three byte amounts.
   public VsanSyncingObjectRecoveryDetails(
         Long activelySyncingObjectRecoveryETA,
         Long queuedForSyncObjectRecoveryETA,
         Long suspendedObjectRecoveryETA,
         Long activeObjectsToSync,
         Long queuedObjectsToSync,
         Long suspendedObjectsToSync,
         Long bytesToSyncForActiveObjects,
         Long bytesToSyncForQueuedObjects,
         Long bytesToSyncForSuspendedObjects) 
   {
      this.activelySyncingObjectRecoveryETA = activelySyncingObjectRecoveryETA;
      this.queuedForSyncObjectRecoveryETA = queuedForSyncObjectRecoveryETA;
      this.suspendedObjectRecoveryETA = suspendedObjectRecoveryETA;
      this.activeObjectsToSync = activeObjectsToSync;
      this.queuedObjectsToSync = queuedObjectsToSync;
      this.suspendedObjectsToSync = suspendedObjectsToSync;
      this.bytesToSyncForActiveObjects = bytesToSyncForActiveObjects;
      this.bytesToSyncForQueuedObjects = bytesToSyncForQueuedObjects;
      this.bytesToSyncForSuspendedObjects = bytesToSyncForSuspendedObjects;
   }

   // The class and all of its properties share one version, unlike the query result that holds it,
   // whose other properties are older. Every getter here returns a Long that may be null, and
   // unboxing it into a long throws NullPointerException when unset.
   @versionClass(version10.class) 
   @optional 
   public Long getActivelySyncingObjectRecoveryETA()
   {
      return this.activelySyncingObjectRecoveryETA;
   }

   /** 
    * Time estimated for completion of syncing operation for actively syncing objects.
    */
   @versionClass(version10.class) 
   @optional 
   public void setActivelySyncingObjectRecoveryETA(Long activelySyncingObjectRecoveryETA)
   {
      this.activelySyncingObjectRecoveryETA = activelySyncingObjectRecoveryETA;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getQueuedForSyncObjectRecoveryETA()
   {
      return this.queuedForSyncObjectRecoveryETA;
   }

   /** 
    * Time estimated for completion of syncing operation for queued objects.
    */
   @versionClass(version10.class) 
   @optional 
   public void setQueuedForSyncObjectRecoveryETA(Long queuedForSyncObjectRecoveryETA)
   {
      this.queuedForSyncObjectRecoveryETA = queuedForSyncObjectRecoveryETA;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getSuspendedObjectRecoveryETA()
   {
      return this.suspendedObjectRecoveryETA;
   }

   /** 
    * Time estimated for completion of syncing operation for suspended objects.
    */
   @versionClass(version10.class) 
   @optional 
   public void setSuspendedObjectRecoveryETA(Long suspendedObjectRecoveryETA)
   {
      this.suspendedObjectRecoveryETA = suspendedObjectRecoveryETA;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getActiveObjectsToSync()
   {
      return this.activeObjectsToSync;
   }

   /** 
    * Number of objects that are actively undergoing synchronization.
    */
   @versionClass(version10.class) 
   @optional 
   public void setActiveObjectsToSync(Long activeObjectsToSync)
   {
      this.activeObjectsToSync = activeObjectsToSync;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getQueuedObjectsToSync()
   {
      return this.queuedObjectsToSync;
   }

   /** 
    * Number of objects that are queued to run sync.
    */
   @versionClass(version10.class) 
   @optional 
   public void setQueuedObjectsToSync(Long queuedObjectsToSync)
   {
      this.queuedObjectsToSync = queuedObjectsToSync;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getSuspendedObjectsToSync()
   {
      return this.suspendedObjectsToSync;
   }

   /** 
    * Number of objects that have been suspended.
    */
   @versionClass(version10.class) 
   @optional 
   public void setSuspendedObjectsToSync(Long suspendedObjectsToSync)
   {
      this.suspendedObjectsToSync = suspendedObjectsToSync;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getBytesToSyncForActiveObjects()
   {
      return this.bytesToSyncForActiveObjects;
   }

   /** 
    * Amount of data to synchronize for sync operations that are active (in bytes)
    */
   @versionClass(version10.class) 
   @optional 
   public void setBytesToSyncForActiveObjects(Long bytesToSyncForActiveObjects)
   {
      this.bytesToSyncForActiveObjects = bytesToSyncForActiveObjects;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getBytesToSyncForQueuedObjects()
   {
      return this.bytesToSyncForQueuedObjects;
   }

   /** 
    * Amount of data to synchronize for sync operations that are queued (in bytes)
    */
   @versionClass(version10.class) 
   @optional 
   public void setBytesToSyncForQueuedObjects(Long bytesToSyncForQueuedObjects)
   {
      this.bytesToSyncForQueuedObjects = bytesToSyncForQueuedObjects;
   }

   @versionClass(version10.class) 
   @optional 
   public Long getBytesToSyncForSuspendedObjects()
   {
      return this.bytesToSyncForSuspendedObjects;
   }

   /** 
    * Amount of data to synchronize for sync operations that have been suspended (in bytes)
    */
   @versionClass(version10.class) 
   @optional 
   public void setBytesToSyncForSuspendedObjects(Long bytesToSyncForSuspendedObjects)
   {
      this.bytesToSyncForSuspendedObjects = bytesToSyncForSuspendedObjects;
   }

   @Override
   public String toString()
   {
      // This capacity is only an initial size. The builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.host.VsanSyncingObjectRecoveryDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as "null". An empty one prints the header and an
      // empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Lines follow the property list on the class. A new property should go at the same position
      // in both so the printed order matches the declared order.
      objString.append("   ").append("activelySyncingObjectRecoveryETA = ").append(getActivelySyncingObjectRecoveryETA()).append(",\n");
      objString.append("   ").append("queuedForSyncObjectRecoveryETA = ").append(getQueuedForSyncObjectRecoveryETA()).append(",\n");
      objString.append("   ").append("suspendedObjectRecoveryETA = ").append(getSuspendedObjectRecoveryETA()).append(",\n");
      objString.append("   ").append("activeObjectsToSync = ").append(getActiveObjectsToSync()).append(",\n");
      objString.append("   ").append("queuedObjectsToSync = ").append(getQueuedObjectsToSync()).append(",\n");
      objString.append("   ").append("suspendedObjectsToSync = ").append(getSuspendedObjectsToSync()).append(",\n");
      objString.append("   ").append("bytesToSyncForActiveObjects = ").append(getBytesToSyncForActiveObjects()).append(",\n");
      objString.append("   ").append("bytesToSyncForQueuedObjects = ").append(getBytesToSyncForQueuedObjects()).append(",\n");
      // The last property has no trailing comma. Appending a property after it requires adding one
      // here.
      objString.append("   ").append("bytesToSyncForSuspendedObjects = ").append(getBytesToSyncForSuspendedObjects());
      objString.append("\n}");
      return objString.toString();
   }
}
