/*
 * Ties one LUN, named by its canonical name, to the array of host bus adapters that can see it.
 * Several of these objects together can be read as a map keyed on the canonical name. The class
 * itself does not enforce unique keys. The getters, setters and public fields share two fields.
 * toString prints the dynamic data, the name, and then each adapter indented on its own line.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Data type to carry the list of HBAs to which a LUN is visible.
 */
@versionClass(version2.class)
@wsdlName("LunHbaAssociation")
@data
@propertyOrder(
    value = {"canonicalName", "hba"}
)
public class LunHbaAssociation extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public LunHbaAssociation() {
   }

   // Both values are stored by reference: the caller's hba array is kept, not copied, so later
   // changes to that array show through getHba and toString.
   public LunHbaAssociation(String canonicalName, HostBusAdapter[] hba) {
      this.canonicalName = canonicalName;
      this.hba = hba;
   }

   /***
    * Associates the canonical-name to the list of HBAs for this LUN. Hence
    * it can also be interpreted as a map keyed on canonical name of the LUN.
    */
   @versionClass(version2.class)
   public String getCanonicalName() {
      return this.canonicalName;
   }

   @versionClass(version2.class)
   public void setCanonicalName(String canonicalName) {
      this.canonicalName = canonicalName;
   }

   public String canonicalName;

   /***
    * List of host-bus-adapter hosting this LUN.
    */
   @map
   @versionClass(version2.class)
   public HostBusAdapter[] getHba() {
      // Returns the stored array itself, so a caller that edits its elements changes this object's
      // state.
      return this.hba;
   }

   // The setter replaces the whole array reference; passing null makes toString print hba = null.
   @map
   @versionClass(version2.class)
   public void setHba(HostBusAdapter[] hba) {
      this.hba = hba;
   }

   public HostBusAdapter[] hba;

   @Override
   public String toString() {
      // 160 is only a first guess at the size; a long adapter list simply grows the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.LunHbaAssociation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("canonicalName = ");
      objString.append(getCanonicalName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hba = ");
      // The null test comes before any length read, so an unset adapter list never reaches the
      // loop.
      if (getHba() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HostBusAdapter) [\n");
         for (int i = 0; i < getHba().length; i++) {
            objString.append("      ");
            // Each adapter is turned into text through string concatenation, which gives null for
            // a missing element, and is then indented so its own nested lines sit inside the list.
            objString.append(StringUtil.indent("" + getHba()[i], true));
            if (i < getHba().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
