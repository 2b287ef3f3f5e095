/*
 * Holds a vSAN host's answer to a query on objects that need resynchronizing: object, byte and
 * estimated-time totals, an array of per-object sync states, and a nested breakdown object. Each
 * property can be read or set through the public field or its getter and setter, and nothing is
 * validated, so any property may be null. The annotations give the wire name and property order,
 * tag syncingObjectRecoveryDetails with version10 and the rest with version7, and mark all of them
 * optional. toString prints the inherited dynamic data and then each property in that same order,
 * nesting child objects with StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/** 
 * The VsanSyncingObjectQueryResult data object returns information about any
 * components that need to be synchronized.
 * <p>
 * This object returns information relevant to the objects needing to
 * be synchronized, and includes information about the amount of data that
 * needs to be synchronized as well as the time estimated to complete
 * the synchronization.
 * </p>
 */
@versionClass(version7.class) @wsdlName("VsanHostVsanObjectSyncQueryResult") @data @propertyOrder({
        "totalObjectsToSync",
        "totalBytesToSync",
        "totalRecoveryETA",
        "objects",
        "syncingObjectRecoveryDetails"}) 
public class VsanSyncingObjectQueryResult extends DynamicDataImpl 
{
   // Java serialization rejects a stream whose serialVersionUID differs from this value, so
   // changing it breaks reading instances that were serialized earlier.
   private static final long serialVersionUID = 1L;

   /** 
    * Number of objects undergoing syncing
    */
   public Long totalObjectsToSync;

   /** 
    * Amount of data to sync (in bytes)
    */
   public Long totalBytesToSync;

   /** 
    * Time estimated for completion of syncing operation
    */
   public Long totalRecoveryETA;

   /** 
    * VsanObjectSyncState objects that are undergoing syncing operation
    */
   public VsanObjectSyncState[] objects;

   /** 
    * VsanSyncingObjectRecoveryDetails objects that are undergoing syncing operation
    */
   public VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails;

   // Every property starts as null, which means absent. Callers fill them afterwards through
   // setters or direct field assignment.
   public VsanSyncingObjectQueryResult() 
   {
   }

   // Arguments are stored as given, with no null checks. The objects array is kept by reference,
   // so later changes the caller makes to its elements show through this object.
   public VsanSyncingObjectQueryResult(
         Long totalObjectsToSync,
         Long totalBytesToSync,
         Long totalRecoveryETA,
         VsanObjectSyncState[] objects,
         VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails) 
   {
      this.totalObjectsToSync = totalObjectsToSync;
      this.totalBytesToSync = totalBytesToSync;
      this.totalRecoveryETA = totalRecoveryETA;
      this.objects = objects;
      this.syncingObjectRecoveryDetails = syncingObjectRecoveryDetails;
   }

   // Returns null when the count was never set. Callers must check before unboxing, because
   // unboxing a null Long throws NullPointerException.
   @versionClass(version7.class) 
   @optional 
   public Long getTotalObjectsToSync()
   {
      return this.totalObjectsToSync;
   }

   /** 
    * Number of objects undergoing syncing
    */
   @versionClass(version7.class) 
   @optional 
   public void setTotalObjectsToSync(Long totalObjectsToSync)
   {
      this.totalObjectsToSync = totalObjectsToSync;
   }

   @versionClass(version7.class) 
   @optional 
   public Long getTotalBytesToSync()
   {
      return this.totalBytesToSync;
   }

   /** 
    * Amount of data to sync (in bytes)
    */
   @versionClass(version7.class) 
   @optional 
   public void setTotalBytesToSync(Long totalBytesToSync)
   {
      this.totalBytesToSync = totalBytesToSync;
   }

   @versionClass(version7.class) 
   @optional 
   public Long getTotalRecoveryETA()
   {
      return this.totalRecoveryETA;
   }

   /** 
    * Time estimated for completion of syncing operation
    */
   @versionClass(version7.class) 
   @optional 
   public void setTotalRecoveryETA(Long totalRecoveryETA)
   {
      this.totalRecoveryETA = totalRecoveryETA;
   }

   // Returns the stored array itself rather than a copy, so writing to its elements changes this
   // result. Returns null when no list was set, which is distinct from an empty array.
   @versionClass(version7.class) 
   @optional 
   @list 
   public VsanObjectSyncState[] getObjects()
   {
      return this.objects;
   }

   /** 
    * VsanObjectSyncState objects that are undergoing syncing operation
    */
   @versionClass(version7.class) 
   @optional 
   @list 
   public void setObjects(VsanObjectSyncState[] objects)
   {
      this.objects = objects;
   }

   // This is the only property tagged version10 instead of version7. It is null unless a value was
   // set.
   @versionClass(version10.class) 
   @optional 
   public VsanSyncingObjectRecoveryDetails getSyncingObjectRecoveryDetails()
   {
      return this.syncingObjectRecoveryDetails;
   }

   /** 
    * VsanSyncingObjectRecoveryDetails objects that are undergoing syncing operation
    */
   @versionClass(version10.class) 
   @optional 
   public void setSyncingObjectRecoveryDetails(VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails)
   {
      this.syncingObjectRecoveryDetails = syncingObjectRecoveryDetails;
   }

   @Override
   public String toString()
   {
      // 280 is only an initial capacity hint; the builder grows as needed for long object lists.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.host.VsanSyncingObjectQueryResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, while an empty array prints as an
      // empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is indented through StringUtil.indent, and a comma follows every
            // element except the last. With two elements, only the first line ends in a comma.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null Long is appended as the text null, because StringBuilder.append(Object) prints null
      // references that way.
      objString.append("   ").append("totalObjectsToSync = ").append(getTotalObjectsToSync()).append(",\n");
      objString.append("   ").append("totalBytesToSync = ").append(getTotalBytesToSync()).append(",\n");
      objString.append("   ").append("totalRecoveryETA = ").append(getTotalRecoveryETA()).append(",\n");
      objString.append("   ").append("objects = ");
      if (getObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanObjectSyncState) [\n");
         for (int i = 0; i < getObjects().length; i++) {
            // Nested sync states use the same indent and comma rule as the dynamic properties
            // above.
            objString.append("      ").append(StringUtil.indent("" + getObjects()[i], true));
            if (i < getObjects().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("syncingObjectRecoveryDetails = ");
      if (getSyncingObjectRecoveryDetails() == null) {
         objString.append("null");
      } else {
         // The single nested object is indented with false, where array elements pass true.
         objString.append(StringUtil.indent("" + getSyncingObjectRecoveryDetails(), false));
      }
      // The last property has no trailing comma; the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
