/*
 * A fault with no fields of its own. It carries only the reason passed to its parent constructor,
 * plus the fault cause and message it inherits. Its toString renders those three values in a fixed
 * order inside one indented block.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This fault is thrown when the snapshot is not found in PE.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotNotFound")
@fullyQualifiedVmodlName("dp.vpx.fault.SnapshotNotFound")
@SuppressWarnings("all")
public class SnapshotNotFound extends DpsFault {

   private static final long serialVersionUID = 1L;

   /**
    * Convenience constructor.
    */
   public SnapshotNotFound() {
   }

   /**
    * Convenience constructor.
    *
    * @param reason initial value for the property, can be {@code null}
    */
   public SnapshotNotFound(final String reason) {
      super(reason);
   }

   /**
    * Convert object into String.
    *
    * @return String version of the object, must not be {@code null}
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows when the rendered fields are longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.SnapshotNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is turned into text by concatenation and re-indented with
         // StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message goes on its own line behind six spaces of indentation.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Only elements before the last get a trailing comma. With two messages, index 0 gets
            // one and index 1 does not.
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
      // A null reason still prints as the text null, because StringBuilder.append does that for a
      // null String, so no check is needed.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }

}
