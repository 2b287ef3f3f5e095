/*
 * Returns the outcome of a commit-restore operation as one optional array of KeyValue entries. The
 * array is stored in a public field and exposed through a plain getter and setter. toString prints
 * the inherited dynamic data first and then each entry, indented, and shows a null array as null.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result of the commit restore operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCommitRestoreOpResult")
@data
@propertyOrder({"transportProviderResults"})
public class CommitRestoreOpResult
extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Null until set; the constructor and setter keep the caller's array itself, not a copy.
   public KeyValue[] transportProviderResults;

   public CommitRestoreOpResult() {
   }

   // Wraps an existing array. Passing null leaves the result without entries, and toString then
   // shows null.
   public CommitRestoreOpResult(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Results as (transportProviderId, result) pairs.
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults() {
      return transportProviderResults;
   }

   /**
    * Results as (transportProviderId, result) pairs.
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   @Override
   public String toString() {
      // 120 sets only the starting capacity of the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.CommitRestoreOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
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
         for (int i = 0; i < this.getTransportProviderResults().length; ++i) {
            // Each KeyValue is rendered through its own toString and then indented. For entries a
            // and b, the line for a ends in a comma and b gets none.
            objString.append("      ").append(StringUtil.indent("" + this.getTransportProviderResults()[i], true));
            if(i < this.getTransportProviderResults().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma precedes the closing brace because the array is the last property.
      objString.append("\n}");
      return objString.toString();
   }
}
