package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

import java.util.Calendar;

/**
 * VsanSnapVirtualObjectData Represents some metadata information of a virtual
 * object
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanSnapVirtualObjectData")
@data
@propertyOrder(value = { "uuid", "objFriendlyName", "protectionGroup", "type", })
public class VsanSnapVirtualObjectData extends VsanSnapHealthData {
   /**
    * No argument constructor.
    */
   public VsanSnapVirtualObjectData() {
   }

   /**
    * Full constructor.
    *
    * @param timestamp
    * @param uuid
    * @param objFriendlyName
    * @param protectionGroup
    * @param type
    */
   public VsanSnapVirtualObjectData(
      Calendar timestamp,
      String uuid,
      String objFriendlyName,
      VsanSnapPgInfo protectionGroup,
      String type
   ) {
      // The timestamp is handed to the parent type, which owns it; this class only stores the four
      // fields declared here.
      super(timestamp);
      this.uuid = uuid;
      this.objFriendlyName = objFriendlyName;
      this.protectionGroup = protectionGroup;
      this.type = type;
   }

   /**
    * serial version UID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * [min] The uuid of the virtual object
    */
   public String uuid;

   /**
    * [min] The friendly name of the virtual object
    */
   public String objFriendlyName;

   /**
    * [min] Protection Group that the virtual object is a member of
    */
   public VsanSnapPgInfo protectionGroup;

   /**
    * [min] The type of the virtual object
    */
   public String type;

   /**
    * Getter method for uuid.
    *
    * @return Returns <code>uuid</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setUuid(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getUuid() {
      // Returns null when the property is unset; callers must handle that because the field is
      // optional.
      return uuid;
   }

   /**
    * Setter method for {@link #getUuid()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param uuid
    *           Value to assign to property <code>uuid</code>.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Getter method for objFriendlyName.
    *
    * @return Returns <code>objFriendlyName</code> value if the property is set;
    *         or <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setObjFriendlyName(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getObjFriendlyName() {
      return objFriendlyName;
   }

   /**
    * Setter method for {@link #getObjFriendlyName()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param objFriendlyName
    *           Value to assign to property <code>objFriendlyName</code>.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setObjFriendlyName(String objFriendlyName) {
      this.objFriendlyName = objFriendlyName;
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
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanSnapPgInfo getProtectionGroup() {
      // The same VsanSnapPgInfo instance that was set is returned; changes made through it are
      // seen by this object.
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
   @optional
   @versionClass(v9_1_0_0.class)
   public void setProtectionGroup(VsanSnapPgInfo protectionGroup) {
      // The reference is stored as given; later changes to the passed object show up here.
      this.protectionGroup = protectionGroup;
   }

   /**
    * Getter method for type.
    *
    * @return Returns <code>type</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setType(String)}].
    *
    *         <p>
    */
   @versionClass(v9_1_0_0.class)
   public String getType() {
      // type is the only field here without an optional marker, so it is the one expected on every
      // instance.
      return type;
   }

   /**
    * Setter method for {@link #getType()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param type
    *           Value to assign to property <code>type</code>.
    *
    */
   @versionClass(v9_1_0_0.class)
   public void setType(String type) {
      this.type = type;
   }

   // Prints inherited fields first (dynamicType, dynamicProperty, timestamp), then the own fields
   // in propertyOrder order.
   @Override
   public String toString() {
      // Initial capacity only; longer dumps simply grow the builder.
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vsan.VsanSnapVirtualObjectData")
               .append(") {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      // Null prints as null; an empty array prints as an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getDynamicProperty().length; i++) {
            valueStr = String.valueOf(getDynamicProperty()[i]);
            // Indenting each element keeps nested multi-line values aligned inside the list.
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

      objString.append("   ").append("uuid").append(" = ").append(getUuid()).append(",\n");

      objString.append("   ").append("objFriendlyName").append(" = ").append(getObjFriendlyName()).append(",\n");

      objString.append("   ").append("protectionGroup").append(" = ");
      // A missing protection group prints as null rather than as an empty nested block.
      if (getProtectionGroup() == null) {
         objString.append("null");
      }
      else {
         // The nested dump is indented without the first-line flag, so it continues on the same
         // line as the "protectionGroup = " label.
         objString.append(StringUtil.indent("" + getProtectionGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("type").append(" = ").append(getType()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
