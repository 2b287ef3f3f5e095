/*
 * Carries a server object reference and an optional backing id as a vmodl data object named
 * PbmFetchEntityHealthStatusSpec. Both constructors and the setters write the two public fields,
 * and the getters return them unchanged. toString prints the inherited dynamic type and
 * properties, then the two fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Every accessor shares the type's single v7_0_3_0 version class.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("PbmFetchEntityHealthStatusSpec")
@data
@propertyOrder(value = {
   "objectRef",
   "backingId"
})
public class FetchEntityHealthStatusSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Required: its accessors lack the optional tag that backingId's carry.
   public ServerObjectRef objectRef;

   // Optional String. It is stored as given, with no format or emptiness check.
   public String backingId;

   // Leaves both fields null; objectRef must then be set separately, because nothing here fills
   // it.
   public FetchEntityHealthStatusSpec() {
      /* Default Constructor */
   }

   public FetchEntityHealthStatusSpec(
      ServerObjectRef objectRef,
      String backingId
   ) {
      this.objectRef = objectRef;
      this.backingId = backingId;
   }

   @versionClass(v7_0_3_0.class)
   public ServerObjectRef getObjectRef() {
      return this.objectRef;
   }

   @versionClass(v7_0_3_0.class)
   public void setObjectRef(ServerObjectRef objectRef) {
      this.objectRef = objectRef;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public String getBackingId() {
      return this.backingId;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setBackingId(String backingId) {
      this.backingId = backingId;
   }

   /**
    * @return <code>String</code> representation of
    * FetchEntityHealthStatusSpec dataobject
    */
   public String toString() {
      // 160 is only the initial capacity; the builder grows when objectRef's text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.compliance.FetchEntityHealthStatusSpec) {\n");

      objString
         .append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            {
               StringBuilder dynamicPropertyBuilder = new StringBuilder();
               dynamicPropertyBuilder.append(this.getDynamicProperty()[i]);
               objString.append(StringUtil.indent(dynamicPropertyBuilder.toString(), true));
            }

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectRef").append(" = ");
      // The null check comes before toString is called, so an unset objectRef prints "null"
      // instead of throwing NullPointerException.
      if (this.getObjectRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getObjectRef().toString(), false));
      }
      objString.append(",\n");
      // backingId is the last field, so its line ends with a newline and no comma. An unset value
      // prints as null.
      objString.append("   ").append("backingId").append(" = ").append(this.getBackingId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
