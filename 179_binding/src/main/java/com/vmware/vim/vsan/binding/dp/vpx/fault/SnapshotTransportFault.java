/*
 * A fault that adds one optional property, an array of key-value results, on top of the reason,
 * cause and message it inherits. The two-argument constructor passes the reason up and stores the
 * array. The getter and setter read and replace that same array reference, and no copy is made at
 * any point. toString prints the inherited fields first and the results array last, with each
 * array element on its own indented line.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * When a snapshot replication fails, this fault and the results of
 * the individual transport providers will be returned
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotTransportFault")
@propertyOrder("transportProviderResults")
@fullyQualifiedVmodlName("dp.vpx.fault.SnapshotTransportFault")
@SuppressWarnings("all")
public class SnapshotTransportFault extends DpsFault {

   private static final long serialVersionUID = 1L;

   @map
   @optional
   @versionClass(version16.class)
   private KeyValue[] transportProviderResults;

   /**
    * Convenience constructor.
    */
   public SnapshotTransportFault() {
   }

   /**
    * Convenience constructor.
    *
    * @param reason initial value for the property, can be {@code null}
    * @param transportProviderResults initial value for the property, can be {@code null}
    */
   public SnapshotTransportFault(final String reason,
         final KeyValue[] transportProviderResults) {
      super(reason);
      // The caller's array is kept by reference, so later changes to its elements show through
      // this fault.
      this.transportProviderResults = transportProviderResults;
   }

   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults() {
      // Returns the stored array itself, which may be null. A caller that edits it edits this
      // fault's state.
      return this.transportProviderResults;
   }

   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(
         final KeyValue[] transportProviderResults) {
      // Null is accepted here and makes toString print null for this property.
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Convert object into String.
    *
    * @return String version of the object, must not be {@code null}
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.SnapshotTransportFault) {\n");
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
      // The reason line ends with a comma here because the results block follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("transportProviderResults = ");
      // A null array prints null. An empty array prints the type header line followed directly by
      // the closing bracket.
      if (getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderResults().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
               getTransportProviderResults()[i], true));
            // Commas go only between elements. With three results, indices 0 and 1 get one and
            // index 2 does not.
            if (i < getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace goes on its own line after the last property, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
