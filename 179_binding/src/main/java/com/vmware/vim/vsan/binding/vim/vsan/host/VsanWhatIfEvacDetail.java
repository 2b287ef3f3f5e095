/*
 * Reports the predicted outcome of an evacuation action on a host: a success flag, bytes to
 * resync, string arrays naming inaccessible and non-compliant objects, extra space needed, and
 * whether the failure was due to inaccessible objects. Every property is tagged version3 and
 * optional, and each can be null. The two Boolean properties each have a deprecated is-accessor
 * and a get-accessor that both read the same field, and toString uses the deprecated forms. The
 * string arrays carry the map annotation in addition to optional. toString prints the dynamic data
 * first and then the properties in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/** 
 * The VsanWhatIfEvacDetail data object provides statistics about some aspects of the action to be performed on a host.
 * <p>
 * It reports the object synchronization resulting from the action, the objects that
 * are inaccessible or non-compliant, and the extra space needed.
 * </p>
 */
@versionClass(version3.class) @wsdlName("VsanWhatIfEvacDetail") @data @propertyOrder({
        "success",
        "bytesToSync",
        "inaccessibleObjects",
        "incompliantObjects",
        "extraSpaceNeeded",
        "failedDueToInaccessibleObjects"}) 
public class VsanWhatIfEvacDetail extends DynamicDataImpl 
{
   // Java serialization rejects streams whose serialVersionUID differs from this value, so
   // changing it breaks reading previously serialized instances.
   private static final long serialVersionUID = 1L;

   /** 
    * Success of action
    */
   public Boolean success;

   /** 
    * Amount to be synchronized (in bytes)
    */
   public Long bytesToSync;

   /** 
    * Inaccessible objects
    */
   public String[] inaccessibleObjects;

   /** 
    * Non-compliant objects
    */
   public String[] incompliantObjects;

   /** 
    * Extra space needed for object reconfiguration
    */
   public Long extraSpaceNeeded;

   /** 
    * true if evacuation failed because the host had inaccessible objects
    */
   public Boolean failedDueToInaccessibleObjects;

   // All six properties start null, which means absent. Callers set them afterwards.
   public VsanWhatIfEvacDetail() 
   {
   }

   // Stores each argument as given, with no validation. Both string arrays are kept by reference,
   // not copied.
   public VsanWhatIfEvacDetail(
         Boolean success,
         Long bytesToSync,
         String[] inaccessibleObjects,
         String[] incompliantObjects,
         Long extraSpaceNeeded,
         Boolean failedDueToInaccessibleObjects) 
   {
      this.success = success;
      this.bytesToSync = bytesToSync;
      this.inaccessibleObjects = inaccessibleObjects;
      this.incompliantObjects = incompliantObjects;
      this.extraSpaceNeeded = extraSpaceNeeded;
      this.failedDueToInaccessibleObjects = failedDueToInaccessibleObjects;
   }

   // Deprecated alias that returns the same field as getSuccess. The result is a boxed Boolean, so
   // a test such as if (detail.isSuccess()) throws NullPointerException when success was never
   // set.
   @versionClass(version3.class) 
   @optional 
   @Deprecated 
   public Boolean isSuccess()
   {
      return this.success;
   }

   // Preferred accessor for success. It may return null, meaning the outcome was not reported,
   // which is different from false.
   @versionClass(version3.class) 
   @optional 
   public Boolean getSuccess()
   {
      return this.success;
   }

   /** 
    * Success of action
    */
   @versionClass(version3.class) 
   @optional 
   public void setSuccess(Boolean success)
   {
      this.success = success;
   }

   @versionClass(version3.class) 
   @optional 
   public Long getBytesToSync()
   {
      return this.bytesToSync;
   }

   /** 
    * Amount to be synchronized (in bytes)
    */
   @versionClass(version3.class) 
   @optional 
   public void setBytesToSync(Long bytesToSync)
   {
      this.bytesToSync = bytesToSync;
   }

   // Returns the stored array itself, so changes to its elements alter this object. Returns null
   // when the property is absent.
   @versionClass(version3.class) 
   @optional 
   @map 
   public String[] getInaccessibleObjects()
   {
      return this.inaccessibleObjects;
   }

   /** 
    * Inaccessible objects
    */
   @versionClass(version3.class) 
   @optional 
   @map 
   public void setInaccessibleObjects(String[] inaccessibleObjects)
   {
      this.inaccessibleObjects = inaccessibleObjects;
   }

   // Same rules as getInaccessibleObjects: the array is shared, not copied, and may be null.
   @versionClass(version3.class) 
   @optional 
   @map 
   public String[] getIncompliantObjects()
   {
      return this.incompliantObjects;
   }

   /** 
    * Non-compliant objects
    */
   @versionClass(version3.class) 
   @optional 
   @map 
   public void setIncompliantObjects(String[] incompliantObjects)
   {
      this.incompliantObjects = incompliantObjects;
   }

   @versionClass(version3.class) 
   @optional 
   public Long getExtraSpaceNeeded()
   {
      return this.extraSpaceNeeded;
   }

   /** 
    * Extra space needed for object reconfiguration
    */
   @versionClass(version3.class) 
   @optional 
   public void setExtraSpaceNeeded(Long extraSpaceNeeded)
   {
      this.extraSpaceNeeded = extraSpaceNeeded;
   }

   // Deprecated alias that reads the same field as getFailedDueToInaccessibleObjects.
   // Null-unboxing in a condition throws, just as with isSuccess.
   @versionClass(version3.class) 
   @optional 
   @Deprecated 
   public Boolean isFailedDueToInaccessibleObjects()
   {
      return this.failedDueToInaccessibleObjects;
   }

   @versionClass(version3.class) 
   @optional 
   public Boolean getFailedDueToInaccessibleObjects()
   {
      return this.failedDueToInaccessibleObjects;
   }

   /** 
    * true if evacuation failed because the host had inaccessible objects
    */
   @versionClass(version3.class) 
   @optional 
   public void setFailedDueToInaccessibleObjects(Boolean failedDueToInaccessibleObjects)
   {
      this.failedDueToInaccessibleObjects = failedDueToInaccessibleObjects;
   }

   @Override
   public String toString()
   {
      // 320 is only an initial capacity hint; long object lists simply grow the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.VsanWhatIfEvacDetail) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty array prints as an opening bracket line followed
      // by a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Uses the deprecated isSuccess. It returns the same field as getSuccess, so switching to
      // getSuccess would not change the output.
      objString.append("   ").append("success = ").append(isSuccess()).append(",\n");
      objString.append("   ").append("bytesToSync = ").append(getBytesToSync()).append(",\n");
      objString.append("   ").append("inaccessibleObjects = ");
      if (getInaccessibleObjects() == null) {
         objString.append("null");
      } else {
         // String elements are appended raw, without StringUtil.indent. A null element prints as
         // null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInaccessibleObjects().length; i++) {
            // With elements a and b, this writes one indented line "a," and then one indented line
            // "b" without a comma.
            objString.append("      ").append(getInaccessibleObjects()[i]);
            if (i < getInaccessibleObjects().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("incompliantObjects = ");
      if (getIncompliantObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIncompliantObjects().length; i++) {
            // Non-compliant object names follow the same raw, comma-separated layout as
            // inaccessible ones.
            objString.append("      ").append(getIncompliantObjects()[i]);
            if (i < getIncompliantObjects().length - 1) {
                    objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null extraSpaceNeeded prints as null, like the other boxed values.
      objString.append("   ").append("extraSpaceNeeded = ").append(getExtraSpaceNeeded()).append(",\n");
      // The last property has no trailing comma; only the closing brace follows.
      objString.append("   ").append("failedDueToInaccessibleObjects = ").append(isFailedDueToInaccessibleObjects());
      objString.append("\n}");
      return objString.toString();
   }
}
