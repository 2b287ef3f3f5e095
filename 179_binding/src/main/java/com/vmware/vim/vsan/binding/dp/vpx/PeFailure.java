/*
 * Data object that pairs a ProtectedEntity with an Exception, both held in public fields that can
 * be read or written directly or through the annotated getters and setters. It inherits dynamic
 * type and dynamic property storage from DynamicDataImpl. toString prints those inherited values
 * first, then pe and fault, in the order the propertyOrder annotation lists them. Neither
 * constructor checks its arguments, so either field may be null.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version22.class)
@wsdlName("DpPeFailure")
@data
@propertyOrder({ "pe", "fault" })
public class PeFailure extends DynamicDataImpl {

   // The serial version is fixed, so serialized instances keep the same class identifier across
   // recompiles instead of relying on a computed one.
   private static final long serialVersionUID = 1L;

   public ProtectedEntity pe;
   public Exception fault;

   public PeFailure() {
   }

   // Stores both references exactly as given, with no copy and no null check.
   public PeFailure(final ProtectedEntity pe, final Exception fault) {
      this.pe = pe;
      this.fault = fault;
   }

   /**
    * Gets and returns the value of property <code>pe</code>.
    *
    * @return
    *     The value of property <code>pe</code>.
    */
   @versionClass(version22.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Sets the value of property <code>pe</code>.
    *
    * @param pe
    *    New value of property <code>pe</code>.
    */
   @versionClass(version22.class)
   public void setPe(final ProtectedEntity pe) {
      this.pe = pe;
   }
   /**
    * Gets and returns the value of property <code>fault</code>.
    *
    * @return
    *     The value of property <code>fault</code>.
    */
   @versionClass(version22.class)
   public Exception getFault() {
      return this.fault;
   }

   /**
    * Sets the value of property <code>fault</code>.
    *
    * @param fault
    *    New value of property <code>fault</code>.
    */
   @versionClass(version22.class)
   public void setFault(final Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
   // 160 is only the starting capacity; the builder grows when the text is longer.
   final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.PeFailure) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last. With two dynamic properties, index 0
         // gets a comma and index 1 does not.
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
      objString.append("   ").append("pe = ");
      // A null entity is written as the literal text null. Otherwise the entity's own toString is
      // passed to StringUtil.indent with false, unlike the true used for array elements.
      if (this.getPe() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
      // Concatenation uses the exception's toString, which for a Throwable is its class name
      // followed by any message.
      objString.append(StringUtil.indent(""+this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
