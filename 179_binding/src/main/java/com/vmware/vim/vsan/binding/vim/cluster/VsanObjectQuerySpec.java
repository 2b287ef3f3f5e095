/*
 * Holds two string values, uuid and the optional spbmProfileGenerationId, as public fields that
 * the getters and setters also read and write. It extends the dynamic data base type, so it also
 * carries an inherited dynamic type and dynamic property list. toString renders all of these as an
 * indented, multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations bind the type to the version9 API level, give its WSDL name, and fix the
 * property order as uuid, then spbmProfileGenerationId.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectQuerySpec")
@data
@propertyOrder({
"uuid",
"spbmProfileGenerationId",
})
public class VsanObjectQuerySpec
    extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // property: uuid
   /**
    * Uuid of the VSAN object to query.
    */
   public String uuid;

   // property: spbmProfileGenerationId
   /**
    * Profile generation ID.
    */
   public String spbmProfileGenerationId;


   /**
    * Default constructor.
    */
   public VsanObjectQuerySpec() {
   }

   /**
    * Helper constructor to populate all properties.
    */
   public VsanObjectQuerySpec(
         final String uuid,
         final String spbmProfileGenerationId) {
      // The inherited dynamic type and properties keep their defaults; both arguments are stored
      // as given, with no null or format check.
      super();
      this.uuid = uuid;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * @return the value of the uuid property.
    */
   @versionClass(version9.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid New value for the uuid property.
    */
   @versionClass(version9.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return the value of the spbmProfileGenerationId property.
    */
   @optional
   @versionClass(version9.class)
   public String getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   /**
    * @param spbmProfileGenerationId New value for the spbmProfileGenerationId property.
    */
   @optional
   @versionClass(version9.class)
   public void setSpbmProfileGenerationId(final String spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }


   /**
    * @return the string representation of this instance.
    */
   @Override
   public String toString() {
      // The capacity of 160 is only a sizing hint; the builder grows when values are longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanObjectQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null dynamic property array prints the literal "null" with no brackets, while an empty
      // array prints an opening bracket and then the closing one.
      objString.append("   ").append("dynamicProperty = ")
            .append(this.getDynamicProperty() == null ? "null" : "(vmodl.DynamicProperty) [\n");
      for (int i = 0; this.getDynamicProperty() != null && i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // Every element except the last gets a comma, so two properties print as "a," and then
         // "b" on separate lines.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      if (this.getDynamicProperty() != null) {
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // The last field gets no trailing comma, and a null value prints as "null".
      objString.append("   ").append("spbmProfileGenerationId = ").append(this.getSpbmProfileGenerationId());
      objString.append("\n}");
      return objString.toString();
   }
}
