package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VsanRealignResult shows the current progress of realignment
 */
@SuppressWarnings("all")
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanRealignResult")
@data
@propertyOrder({ "status", "progress", "total"})
public class VsanRealignResult extends DynamicDataImpl {
   // Serialized form version; change it only when the field layout stops being compatible with
   // earlier serialized instances.
   private static final long serialVersionUID = 1L;
   
   /**
    * Host vsan: Recovery operation status
    */
   public Boolean status; /* optional */
   
   /**
    * Host recovery progress status
    */
   public Long progress; /* optional */
   
   /**
    * Host recovery total status
    */
   public Long total; /* optional */
   
   public VsanRealignResult() {
   }
   
   // Stores the arguments as given; any of them may be null, since all three properties are
   // optional.
   public VsanRealignResult(
         Boolean status,
         Long progress,
         Long total
   ) {
      this.status = status;
      this.progress = progress;
      this.total = total;
   }
   
   /**
    * Getter for status property
    * 
    * Host vsan: Recovery operation status
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isStatus() {
      // Deprecated alias of getStatus returning the same field; kept because the Boolean getter
      // was also exposed under the is-prefix name.
      return this.status;
   }
   
   /**
    * Getter for status property
    * 
    * Host vsan: Recovery operation status
    */
   @optional
   @versionClass(version10.class)
   public Boolean getStatus() {
      return this.status;
   }
   
   /**
    * Setter for status property.
    * 
    * @param status Host vsan: Recovery operation status
    * @see #getStatus
    */
   @optional
   @versionClass(version10.class)
   public void setStatus(Boolean status) {
      this.status = status;
   }
   
   /**
    * Getter for progress property
    * 
    * Host recovery progress status
    */
   @optional
   @versionClass(version10.class)
   public Long getProgress() {
      return this.progress;
   }
   
   /**
    * Setter for progress property.
    * 
    * @param progress Host recovery progress status
    * @see #getProgress
    */
   @optional
   @versionClass(version10.class)
   public void setProgress(Long progress) {
      this.progress = progress;
   }
   
   /**
    * Getter for total property
    * 
    * Host recovery total status
    */
   @optional
   @versionClass(version10.class)
   public Long getTotal() {
      return this.total;
   }
   
   /**
    * Setter for total property.
    * 
    * @param total Host recovery total status
    * @see #getTotal
    */
   @optional
   @versionClass(version10.class)
   public void setTotal(Long total) {
      this.total = total;
   }
   
   // Renders every property, including the inherited dynamic ones; null fields print as the word
   // null rather than being skipped.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanRealignResult) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // No dynamic properties prints null, while an empty array prints an opening and closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            // Each nested entry is indented so its own multi-line output lines up inside the
            // enclosing list.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i0], true));
            // A comma goes after every entry but the last, so two entries print as first, comma,
            // newline, second, newline.
            if (i0 < this.getDynamicProperty().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Uses the deprecated isStatus, which reads the same field as getStatus.
      objString.append("   ").append("status = ").append(this.isStatus()).append(",\n");
      objString.append("   ").append("progress = ").append(this.getProgress()).append(",\n");
      objString.append("   ").append("total = ").append(this.getTotal()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
