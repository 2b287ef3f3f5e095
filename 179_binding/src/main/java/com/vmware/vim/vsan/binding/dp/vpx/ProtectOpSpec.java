package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Request to change protection of one entity for a vendor. The protection flag is a primitive
 * boolean, so it is never null and defaults to false.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpProtectOpSpec")
@data
@propertyOrder({ "vendorId", "state", "pe" })
public class ProtectOpSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String vendorId;
   // A primitive, so an unset value cannot be told apart from an explicit false.
   public boolean state;
   public ProtectedEntity pe;

   public ProtectOpSpec() {
   }

   // Stores the references as given, without null checks.
   public ProtectOpSpec(final String vendorId, final boolean state, final ProtectedEntity pe) {
      this.vendorId = vendorId;
      this.state = state;
      this.pe = pe;
   }

   /**
    * Gets and returns the value of property <code>vendorId</code>.
    *
    * @return
    *     The value of property <code>vendorId</code>.
    */
   @versionClass(version16.class)
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Sets the value of property <code>vendorId</code>.
    *
    * @param vendorId
    *    New value of property <code>vendorId</code>.
    */
   @versionClass(version16.class)
   public void setVendorId(final String vendorId) {
      this.vendorId = vendorId;
   }
   /**
    * Gets and returns the value of property <code>state</code>.
    *
    * @return
    *     The value of property <code>state</code>.
    */
   @versionClass(version16.class)
   public boolean isState() {
      // Boolean property, so the getter uses the "is" prefix.
      return this.state;
   }

   /**
    * Sets the value of property <code>state</code>.
    *
    * @param state
    *    New value of property <code>state</code>.
    */
   @versionClass(version16.class)
   public void setState(final boolean state) {
      this.state = state;
   }
   /**
    * Gets and returns the value of property <code>pe</code>.
    *
    * @return
    *     The value of property <code>pe</code>.
    */
   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Sets the value of property <code>pe</code>.
    *
    * @param pe
    *    New value of property <code>pe</code>.
    */
   @versionClass(version16.class)
   public void setPe(final ProtectedEntity pe) {
      this.pe = pe;
   }

   @Override
   public String toString() {
   // Capacity hint only.
   final StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.ProtectOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
      // Appends true or false. There is no null branch because the field is primitive.
      objString.append("   ").append("state = ").append(this.isState()).append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
      // Prints the nested entity through its own toString, indented as a single value.
      objString.append(StringUtil.indent(""+this.getPe(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
