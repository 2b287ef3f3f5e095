/*
 * Carries a list of TrimDiskEntry objects that name the disks to trim, as the single optional list
 * property of a version18 data object named VimVsanHostTrimDiskSpec. The array passes in through
 * the constructor or setDisks and comes out through getDisks as the same reference, with no
 * copying, filtering or duplicate check. toString renders the inherited dynamic fields and then
 * each disk entry in a bracketed list.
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
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Data object containing a list of disks that can be trimmed.
 */
@versionClass(version18.class)
@wsdlName("VimVsanHostTrimDiskSpec")
@data
@propertyOrder({"disks"})
public class TrimDiskSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * List of disks to be trimmed.
    */
   public TrimDiskEntry[] disks;

   public TrimDiskSpec() {
   }

   // A null array here means there is no disk list, which toString prints as null.
   public TrimDiskSpec(TrimDiskEntry[] disks) {
      this.disks = disks;
   }

   /**
    * List of disks to be trimmed.
    */
   @list
   @optional
   @versionClass(version18.class)
   public TrimDiskEntry[] getDisks() {
      return this.disks;
   }

   /**
    * List of disks to be trimmed.
    */
   @list
   @optional
   @versionClass(version18.class)
   public void setDisks(TrimDiskEntry[] disks) {
      this.disks = disks;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.TrimDiskSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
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
      objString.append("disks = ");
      // The null check comes first, so the loop below never reads length on a null array.
      if (getDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.TrimDiskEntry) [\n");
         for (int i = 0; i < getDisks().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDisks()[i], true));
            // Entries before the last end with a comma, so a list with one entry gets none.
            if (i < getDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The disk list is the last property, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
