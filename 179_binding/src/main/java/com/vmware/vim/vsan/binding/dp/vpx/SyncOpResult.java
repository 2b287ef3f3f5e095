/*
 * Collects the outcome of a synchronization operation: key-value results from transport providers,
 * and per-entity SyncOpPeResult entries. Callers fill it through the constructor, the setters or
 * the public fields and read it through the getters, which hand back the stored array references.
 * toString prints the inherited dynamic fields, then both arrays in propertyOrder order, rendering
 * each element through its own toString. The transportProviderResults accessors carry version16,
 * like the class, while the peResults accessors carry v9_1_0_0.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The SyncOpResult data object represents synchronization result.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSyncOpResult")
@data
@propertyOrder({"transportProviderResults", "peResults"})
public class SyncOpResult extends DynamicDataImpl
{
   // Fixed serialization version. Changing it makes earlier serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // An array of vim KeyValue entries whose accessors carry @map. Nothing here rejects duplicate
   // keys or null entries.
   public KeyValue[] transportProviderResults;

   // Each element is a per-entity result. A null element prints as null in toString.
   public SyncOpPeResult[] peResults;


   /**
    * Default constructor.
    */
   public SyncOpResult()
   {
   }

   /**
    * Fully initialized constructor.
    *
    * @param transportProviderResults Synchronization results indexed by transport provider id
    *
    * @param peResults Individual PE sync op results.
    */
   public SyncOpResult(KeyValue[] transportProviderResults, SyncOpPeResult[] peResults) {
      // Both arrays are stored by reference, so a caller changing them afterwards changes this
      // result.
      this.transportProviderResults = transportProviderResults;
      this.peResults = peResults;
   }

   /**
    * Synchronization results indexed by transport provider id
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults()
   {
      // Returns the stored array itself. Writes to its elements are visible through this object.
      return this.transportProviderResults;
   }

   /**
    * Synchronization results indexed by transport provider id
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(KeyValue[] transportProviderResults)
   {
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Individual PE sync op results.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public SyncOpPeResult[] getPeResults()
   {
      return this.peResults;
   }

   /**
    * Individual PE sync op results.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setPeResults(SyncOpPeResult[] peResults)
   {
      this.peResults = peResults;
   }

   /**
    * Returns a human readable representation of this object.
    */
   @Override
   public String toString()
   {
      // 160 is only the initial capacity. Printing many provider results or nested entity results
      // grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.SyncOpResult) {\n");
      objString.append("   ")
            .append("dynamicType = ")
            .append(this.getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints just its header and closing
      // bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("transportProviderResults = ");
      if (this.getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getTransportProviderResults().length; i++) {
            objString.append("      ");
            // Each KeyValue is converted by String.valueOf, so a null entry prints null, and is
            // then indented with the true flag.
            objString.append(StringUtil.indent(
                  "" + this.getTransportProviderResults()[i], true));
            // Puts a comma after every entry but the last. With three entries only the first two
            // lines end in ','.
            if (i < this.getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("peResults = ");
      if (this.getPeResults() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.SyncOpPeResult) [\n");
         for (int i = 0; i < this.getPeResults().length; i++) {
            objString.append("      ");
            // Each SyncOpPeResult prints through its own toString, which nests its entity and base
            // snapshot inside this output.
            objString.append(StringUtil.indent(
                  "" + this.getPeResults()[i], true));
            if (i < this.getPeResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // peResults takes no trailing comma, and the closing brace ends the text on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
