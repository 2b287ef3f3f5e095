package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

import java.util.Calendar;

/**
 * VsanSnapVmMembershipChanges This represents the list of VM membership changes
 * of a PG.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapVmMembershipChanges")
@data
@propertyOrder(value = { "vmMoId", "vmName", "protectionGroup", "updatedTime", "status", "isPresent", })
public class VsanSnapVmMembershipChanges extends VsanSnapHealthData {
   /**
    * No argument constructor.
    */
   public VsanSnapVmMembershipChanges() {
   }

   /**
    * Full constructor.
    *
    * @param timestamp
    * @param vmMoId
    * @param vmName
    * @param protectionGroup
    * @param updatedTime
    * @param status
    * @param isPresent
    */
   public VsanSnapVmMembershipChanges(
      Calendar timestamp,
      String vmMoId,
      String vmName,
      VsanSnapPgInfo protectionGroup,
      Calendar updatedTime,
      String status,
      Boolean isPresent
   ) {
      // The timestamp goes to the parent type; the rest are stored in this class.
      super(timestamp);
      this.vmMoId = vmMoId;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.updatedTime = updatedTime;
      this.status = status;
      // A Boolean object, not a primitive, so null is kept to mean unset, apart from true and
      // false.
      this.isPresent = isPresent;
   }

   /**
    * serial version UID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * [min] MOID of the VM <br/>
    */
   public String vmMoId;

   /**
    * [min] Name of the VM <br/>
    */
   public String vmName;

   /**
    * [min] The PG that this VM is added to or removed from <br/>
    */
   public VsanSnapPgInfo protectionGroup;

   /**
    * [min] The time when the VM is added to or removed from the PG <br/>
    */
   public Calendar updatedTime;

   /**
    * [min] VM membership status: Added to PG or removed from PG <br/>
    */
   public String status;

   /**
    * [min] Whether the VM can be read out <br/>
    */
   public Boolean isPresent;

   /**
    * Getter method for vmMoId.
    *
    * @return Returns <code>vmMoId</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setVmMoId(String)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public String getVmMoId() {
      // Not marked optional; the VM identifier is expected on every change record.
      return vmMoId;
   }

   /**
    * Setter method for {@link #getVmMoId()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param vmMoId
    *           Value to assign to property <code>vmMoId</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setVmMoId(String vmMoId) {
      this.vmMoId = vmMoId;
   }

   /**
    * Getter method for vmName.
    *
    * @return Returns <code>vmName</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setVmName(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Setter method for {@link #getVmName()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param vmName
    *           Value to assign to property <code>vmName</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Getter method for protectionGroup.
    *
    * @return Returns <code>protectionGroup</code> value if the property is set;
    *         or <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: {@link #setProtectionGroup(VsanSnapPgInfo)}.
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public VsanSnapPgInfo getProtectionGroup() {
      // Not optional here, unlike in VsanSnapVirtualObjectData, since each change refers to one
      // group.
      return protectionGroup;
   }

   /**
    * Setter method for {@link #getProtectionGroup()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param protectionGroup
    *           Value to assign to property <code>protectionGroup</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setProtectionGroup(VsanSnapPgInfo protectionGroup) {
      // Stored by reference; edits to the passed object show up here.
      this.protectionGroup = protectionGroup;
   }

   /**
    * Getter method for updatedTime.
    *
    * @return Returns <code>updatedTime</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setUpdatedTime(Calendar)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public Calendar getUpdatedTime() {
      return updatedTime;
   }

   /**
    * Setter method for {@link #getUpdatedTime()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param updatedTime
    *           Value to assign to property <code>updatedTime</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setUpdatedTime(Calendar updatedTime) {
      this.updatedTime = updatedTime;
   }

   /**
    * Getter method for status.
    *
    * @return Returns <code>status</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setStatus(String)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public String getStatus() {
      // Required string; it holds the membership change as text, not as the enum type.
      return status;
   }

   /**
    * Setter method for {@link #getStatus()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param status
    *           Value to assign to property <code>status</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Getter method for isPresent.
    *
    * @return Returns <code>isPresent</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setIsPresent(Boolean)}].
    *
    *         <p>
    */
   @Deprecated
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean isIsPresent() {
      // Deprecated alias that reads the same field as getIsPresent; both return null when unset.
      return isPresent;
   }

   /**
    * Getter method for isPresent.
    *
    * @return Returns <code>isPresent</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setIsPresent(Boolean)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getIsPresent() {
      // Returns null when unset, so unboxing into a boolean without a check throws.
      return isPresent;
   }

   /**
    * Setter method for {@link #getIsPresent()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param isPresent
    *           Value to assign to property <code>isPresent</code>.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setIsPresent(Boolean isPresent) {
      // Null removes the property, and true and false are both kept as set values.
      this.isPresent = isPresent;
   }

   // Inherited fields print first, then own fields in propertyOrder order.
   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(360);

      objString.append("(vim.vsan.VsanSnapVmMembershipChanges")
               .append(") {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      // Null prints as null, an empty array as an empty list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getDynamicProperty().length; i++) {
            valueStr = String.valueOf(getDynamicProperty()[i]);
            // Element dumps are indented to stay aligned inside the list.
            objString.append("      ").append(StringUtil.indent("" + valueStr, true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString
            .append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("timestamp").append(" = ").append(getTimestamp()).append(",\n");

      objString.append("   ").append("vmMoId").append(" = ").append(getVmMoId()).append(",\n");

      objString.append("   ").append("vmName").append(" = ").append(getVmName()).append(",\n");

      objString.append("   ").append("protectionGroup").append(" = ");
      // A missing group prints as null instead of a nested block.
      if (getProtectionGroup() == null) {
         objString.append("null");
      }
      else {
         // The nested dump is not indented on its first line, so it starts right after the label.
         objString.append(StringUtil.indent("" + getProtectionGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("updatedTime").append(" = ").append(getUpdatedTime()).append(",\n");

      objString.append("   ").append("status").append(" = ").append(getStatus()).append(",\n");

      // Reads through the deprecated alias, which returns the same field as getIsPresent, so the
      // printed value is identical.
      objString.append("   ").append("isPresent").append(" = ").append(isIsPresent()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
