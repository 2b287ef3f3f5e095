package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Dialog used to confirm user action.
 */
@versionClass(version22.class)
@wsdlName("VsanHealthConfirmationDialog")
@data
@propertyOrder({"title", "subTitle", "content", "agreeLabel", "closeLabel",
   "isWarning"})
public class VsanHealthConfirmationDialog extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String title;
   public String subTitle;
   public String content;
   public String agreeLabel;
   public String closeLabel;
   // Boxed Boolean, so it can stay null when unset. toString then prints null rather than false.
   public Boolean isWarning;


   /** Title of the dialog. */
   @versionClass(version22.class)
   public String getTitle() {
      return this.title;
   }

   /** Title of the dialog. */
   @versionClass(version22.class)
   public void setTitle(final String title) {
      this.title = title;
   }

   /** SubTitle of the dialog. */
   @optional
   @versionClass(version22.class)
   public String getSubTitle() {
      return this.subTitle;
   }

   /** SubTitle of the dialog. */
   @optional
   @versionClass(version22.class)
   public void setSubTitle(final String subTitle) {
      this.subTitle = subTitle;
   }

   /** Content explaining what the confirmation dialog action for. */
   @versionClass(version22.class)
   public String getContent() {
      return this.content;
   }

   /** Content explaining what the confirmation dialog action for. */
   @versionClass(version22.class)
   public void setContent(final String content) {
      this.content = content;
   }

   /** Agree button label. */
   @optional
   @versionClass(version22.class)
   public String getAgreeLabel() {
      return this.agreeLabel;
   }

   /** Agree button label. */
   @optional
   @versionClass(version22.class)
   public void setAgreeLabel(final String agreeLabel) {
      this.agreeLabel = agreeLabel;
   }

   /** Close button label. */
   @optional
   @versionClass(version22.class)
   public String getCloseLabel() {
      return this.closeLabel;
   }

   /** Close button label. */
   @optional
   @versionClass(version22.class)
   public void setCloseLabel(final String closeLabel) {
      this.closeLabel = closeLabel;
   }

   /**
    * Determines if the content should have warning style/image.
    */
   @optional
   @versionClass(version22.class)
   @Deprecated
   public Boolean isIsWarning() {
      // Deprecated twin of getIsWarning(). Both return the same field, and toString still reads
      // the value through this method.
      return this.isWarning;
   }

   /**
    * Determines if the content should have warning style/image.
    */
   @optional
   @versionClass(version22.class)
   public Boolean getIsWarning() {
      return this.isWarning;
   }

   /**
    * Determines if the content should have warning style/image.
    */
   @optional
   @versionClass(version22.class)
   public void setIsWarning(final Boolean isWarning) {
      this.isWarning = isWarning;
   }

   /** Default constructor for VsanHealthConfirmationDialog} */
   public VsanHealthConfirmationDialog() {
   }


   /**
    * Constructs a VsanHealthConfirmationDialog with the provided arguments
    * 
    * @param title
    *           Title of the dialog.
    * @param subTitle
    *           SubTitle of the dialog.
    * @param content
    *           Content explaining what the confirmation dialog action for.
    * @param agreeLabel
    *           Agree button label.
    * @param closeLabel
    *           Close button label.
    * @param isWarning
    *           Determines if the content should have warning style/image.
    */
   public VsanHealthConfirmationDialog(
      final String title,
      final String subTitle,
      final String content,
      final String agreeLabel,
      final String closeLabel,
      final Boolean isWarning)
   {
      super();
      // Each argument is stored as given. Title and content are not marked optional, but no null
      // check is made here.
      this.title = title;
      this.subTitle = subTitle;
      this.content = content;
      this.agreeLabel = agreeLabel;
      this.closeLabel = closeLabel;
      this.isWarning = isWarning;
   }


   /**
    * Get string representation of vim.cluster.VsanHealthConfirmationDialog
    */
   @Override
   public String toString() {
      // 320 is only a starting capacity. The builder grows if the title, content or labels are
      // longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanHealthConfirmationDialog) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each property is turned into text with "" +, so a null entry prints as null instead
            // of throwing.
            objString.append("      ").append(
                        StringUtil.indent(
                           ("" + ((Object)getDynamicProperty()[i])), true));
            // Only entries before the last get a comma, so the list never ends with a trailing
            // comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Fields print in the same order as @propertyOrder. Keep both in step when adding or moving
      // a field.
      objString.append("   ").append("title = ").append(getTitle())
         .append(",").append("\n");
      objString.append("   ").append("subTitle = ").append(getSubTitle())
         .append(",").append("\n");
      objString.append("   ").append("content = ").append(getContent())
         .append(",").append("\n");
      objString.append("   ").append("agreeLabel = ")
         .append(getAgreeLabel()).append(",").append("\n");
      objString.append("   ").append("closeLabel = ")
         .append(getCloseLabel()).append(",").append("\n");
      // This is the last field, so it takes no trailing comma, and the closing brace follows on
      // the next line.
      objString.append("   ").append("isWarning = ")
         .append(isIsWarning()).append("\n").append("}");
      return objString.toString();
   }
}
