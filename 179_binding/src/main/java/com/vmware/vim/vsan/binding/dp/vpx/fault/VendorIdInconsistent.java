package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualDiskProtectionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Thrown when a PE whose disks have inconsistent vsan vendor id is attempted
 * to protect.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpFaultVendorIdInconsistent")
@Deprecated
@propertyOrder({"pe", "protectedDisks"})
@fullyQualifiedVmodlName("dp.vpx.fault.VendorIdInconsistent")
@SuppressWarnings("all")
public class VendorIdInconsistent extends DpsFault {

   private static final long serialVersionUID = 1L;

   // The whole class and both of its properties are marked @Deprecated, so only the version18
   // binding uses them; this one lacks @optional but can still hold null.
   @versionClass(version18.class)
   @Deprecated
   private ProtectedEntity pe;

   // @map marks this as a map-shaped optional property; its entries are printed in array order
   // with no keying shown by toString.
   @map
   @optional
   @versionClass(version18.class)
   @Deprecated
   private VirtualDiskProtectionInfo[] protectedDisks;

   /**
    * Convenience constructor.
    */
   public VendorIdInconsistent() {
   }

   /**
    * Convenience constructor.
    *
    * @param reason initial value for the property, can be {@code null}
    * @param pe initial value for the property, can be {@code null}
    * @param protectedDisks initial value for the property, can be {@code null}
    */
   public VendorIdInconsistent(final String reason, final ProtectedEntity pe,
         final VirtualDiskProtectionInfo[] protectedDisks) {
      super(reason);
      // Both the entity and the disk array are stored by reference, without copying.
      this.pe = pe;
      this.protectedDisks = protectedDisks;
   }

   /**
    * VM.
    *
    * @return property value
    * @see #setPe
    */
   @versionClass(version18.class)
   @Deprecated
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * VM.
    *
    * @param pe value to assign to the property, can be {@code null}
    * @see #getPe
    */
   @versionClass(version18.class)
   @Deprecated
   public void setPe(final ProtectedEntity pe) {
      this.pe = pe;
   }

   /**
    * Protected disks of the VM.
    *
    * @return property value
    * @see #setProtectedDisks
    */
   @map
   @optional
   @versionClass(version18.class)
   @Deprecated
   public VirtualDiskProtectionInfo[] getProtectedDisks() {
      return this.protectedDisks;
   }

   /**
    * Protected disks of the VM.
    *
    * @param protectedDisks value to assign to the property, can be {@code null}
    * @see #getProtectedDisks
    */
   @map
   @optional
   @versionClass(version18.class)
   @Deprecated
   public void setProtectedDisks(final VirtualDiskProtectionInfo[] protectedDisks) {
      this.protectedDisks = protectedDisks;
   }

   /**
    * Convert object into String.
    *
    * @return String version of the object, must not be {@code null}
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.fault.VendorIdInconsistent) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pe = ");
      if (getPe() == null) {
         objString.append("null");
      } else {
         // A single entity uses indent with false because it follows "pe = " on the same line,
         // while array elements use true after their own leading spaces.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedDisks = ");
      if (getProtectedDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualDiskProtectionInfo) [\n");
         for (int i = 0; i < getProtectedDisks().length; ++i) {
            objString.append("      ");
            // Elements are printed in array order; a null element shows as the text "null" through
            // the string concatenation.
            objString.append(StringUtil.indent("" + getProtectedDisks()[i], true));
            if (i < getProtectedDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // protectedDisks is the last property, so only the closing brace follows; a property added
      // after it needs a ",\n" separator before it.
      objString.append("\n}");
      return objString.toString();
   }

}
