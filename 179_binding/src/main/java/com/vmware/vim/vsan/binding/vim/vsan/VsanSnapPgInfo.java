package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Name and UUID of a protection group.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapPgInfo")
@data
@propertyOrder(value = { "pgName", "pgUuid", })
public class VsanSnapPgInfo extends DynamicDataImpl {
   /**
    * No argument constructor.
    */
   public VsanSnapPgInfo() {
   }

   /**
    * Full constructor.
    *
    * @param pgName
    * @param pgUuid
    */
   public VsanSnapPgInfo(
      String pgName,
      String pgUuid
   ) {
      // Both values are stored as given, with no check, so either may be null or empty after
      // construction.
      this.pgName = pgName;
      this.pgUuid = pgUuid;
   }

   /**
    * serial version UID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * [min] Name of the protection group <br/>
    */
   public String pgName;

   /**
    * [min] Universal Unique Identifier of the protection group <br/>
    */
   public String pgUuid;

   /**
    * Getter method for pgName.
    *
    * @return Returns <code>pgName</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setPgName(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getPgName() {
      // Returns null when the property was never set or was cleared by passing null to the setter.
      return pgName;
   }

   /**
    * Setter method for {@link #getPgName()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param pgName
    *           Value to assign to property <code>pgName</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setPgName(String pgName) {
      // Null removes the property; that is the only way to unset it, since there is no separate
      // clear method.
      this.pgName = pgName;
   }

   /**
    * Getter method for pgUuid.
    *
    * @return Returns <code>pgUuid</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setPgUuid(String)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public String getPgUuid() {
      // Unlike pgName, this getter carries no optional marker, so pgUuid is the field expected to
      // be present.
      return pgUuid;
   }

   /**
    * Setter method for {@link #getPgUuid()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param pgUuid
    *           Value to assign to property <code>pgUuid</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setPgUuid(String pgUuid) {
      this.pgUuid = pgUuid;
   }

   // Builds a multi-line debug dump; fields appear in the same order as the propertyOrder
   // annotation, followed by the inherited dynamic fields printed first.
   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the dump is longer, so the output is
      // never cut off.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.VsanSnapPgInfo")
               .append(") {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as the word null, while an empty array prints as an
      // empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getDynamicProperty().length; i++) {
            valueStr = String.valueOf(getDynamicProperty()[i]);
            // Each element is indented so that nested multi-line dumps stay aligned under this
            // object's own indentation.
            objString.append("      ").append(StringUtil.indent("" + valueStr, true));
            // The comma goes after every element but the last, so the list never ends with a
            // trailing comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString
            .append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("pgName").append(" = ").append(getPgName()).append(",\n");

      // The last field ends with a bare newline instead of a comma, matching the closing brace
      // that follows.
      objString.append("   ").append("pgUuid").append(" = ").append(getPgUuid()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
