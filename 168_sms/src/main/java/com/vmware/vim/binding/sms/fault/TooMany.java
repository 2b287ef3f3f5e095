/*
 * Describes a fault reporting that a call received more items than it allows, optionally carrying
 * the largest batch size the call accepts. The limit is a nullable Long, set by the constructor or
 * the setter. toString prints it last, after the inherited cause and messages.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when a call is given too many items.
 * 
 */
@versionClass(version11.class)
@wsdlName("TooMany")
@propertyOrder("maxBatchSize")
@fullyQualifiedVmodlName("sms.fault.TooMany")
public class TooMany extends MethodFault {

   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version11.class)
   private Long              maxBatchSize;

   public TooMany() {
   }

   /**
    * Constructor that initializes all fields.
    */
   public TooMany(Long maxBatchSize) {
      // No arguments reach the superclass; the implicit no-argument super constructor runs, so
      // cause and messages start unset.
      this.maxBatchSize = maxBatchSize;
   }

   /**
    * @return This field stores the maximum number of items that an API can accept. Optional
    */
   @optional
   @versionClass(version11.class)
   public Long getMaxBatchSize() {
      return this.maxBatchSize;
   }

   /**
    * @param maxBatchSize See the {@link #getMaxBatchSize}
    */
   @optional
   @versionClass(version11.class)
   public void setMaxBatchSize(Long maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
   }

   public String toString() {
      // A starting capacity of 120, a little above the field-less faults, leaves room for the
      // extra line.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.TooMany) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The messages get a trailing comma here because maxBatchSize still follows.
      objString.append(",").append("\n");
      objString.append("   ").append("maxBatchSize").append(" = ");
      // A null limit prints as null; a limit of 500 prints as maxBatchSize = 500.
      objString.append(this.getMaxBatchSize());
      objString.append("\n").append("}");
      return objString.toString();
   }

}
