/*
 * Reports replication peers for one source fault domain: a single sourceDomain, an array of target
 * domains, and separate error and warning arrays of exceptions. Unlike the group results, it
 * extends DynamicDataImpl directly, so it has no group id and declares its own warning field. All
 * four values are public fields whose accessors only read or assign, with nothing copied or
 * validated. toString prints them in property order after the dynamic data.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists all four properties because none are inherited. toString follows the
 * same order.
 */
@versionClass(version11.class)
@wsdlName("QueryReplicationPeerResult")
@data
@propertyOrder({ "sourceDomain", "targetDomain", "error", "warning"})
public class QueryReplicationPeerResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public QueryReplicationPeerResult() {
   }

   // Stores every argument by reference. Nothing stops error and warning from both being set, or
   // targetDomain from being null.
   public QueryReplicationPeerResult( FaultDomainId sourceDomain, FaultDomainId[] targetDomain, Exception[] error, Exception[] warning ) {
      this.sourceDomain = sourceDomain; 
      this.targetDomain = targetDomain; 
      this.error = error; 
      this.warning = warning; 
   }

   // The one domain this result is about. It can be null, and toString then prints "null".
   public FaultDomainId sourceDomain; 

   @versionClass(version11.class)
   public FaultDomainId getSourceDomain() {
      return this.sourceDomain;
   }

   @versionClass(version11.class)
   public void setSourceDomain(FaultDomainId sourceDomain) {
      this.sourceDomain = sourceDomain;
   }

   // Null and empty are both allowed. toString prints "null" for null, and for an empty array it
   // prints the header followed by "   ]".
   public FaultDomainId[] targetDomain; 

   @list
   @optional
   @versionClass(version11.class)
   public FaultDomainId[] getTargetDomain() {
      return this.targetDomain;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setTargetDomain(FaultDomainId[] targetDomain) {
      this.targetDomain = targetDomain;
   }

   // Has the same type as warning and the same vmodl.MethodFault label in toString, so only the
   // field name separates errors from warnings in the output.
   public Exception[] error; 

   @list
   @optional
   @versionClass(version11.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setError(Exception[] error) {
      this.error = error;
   }

   // Declared here, not inherited, so it is separate from the warning field of the group result
   // classes.
   public Exception[] warning; 

   @list
   @optional
   @versionClass(version11.class)
   public Exception[] getWarning() {
      // Returns the stored array itself, not a copy.
      return this.warning;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }


   // Prints the header, dynamicType, dynamicProperty and then the four properties. Every block
   // except the last ends with ",\n", and the dump closes with "\n}".
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.replication.QueryReplicationPeerResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("sourceDomain = ");
      if (getSourceDomain() == null) {
         objString.append("null");
      } else {
         // The single source domain goes through StringUtil.indent with false, while target domain
         // elements use true.
         objString.append(StringUtil.indent("" + getSourceDomain(), false));
      }
      objString.append(",\n"); 
      objString.append("   ").append("targetDomain = ");
      if (getTargetDomain() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.FaultDomainId) [\n");
         // Commas go between elements only. Two targets t1 and t2 print as "      t1," then "
         // t2", then "   ]".
         for (int i = 0; i < getTargetDomain().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTargetDomain()[i], true));
            if (i < getTargetDomain().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         // Errors and warnings use the same loop, so an empty error array prints as the header
         // followed by "   ]", not as "null".
         for (int i = 0; i < getError().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
            if (i < getError().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append("\n}");
      return objString.toString();
   }
}
