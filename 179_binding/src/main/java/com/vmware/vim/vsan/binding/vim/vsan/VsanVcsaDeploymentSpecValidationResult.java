package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * A data object containing the result of a VsanVcsaDeploymentSpec validation,
 * along with any metadata needed by the client to help assist the user in
 * correcting problems. If a VsanVcsaDeploymentSpec validation fails, one of the
 * exceptions listed in the errors array will indicate the reason for the
 * failure.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanVcsaDeploymentSpecValidationResult")
@data
@propertyOrder({"valid", "errors", "invalidProperties", "deploymentSpec"})
public class VsanVcsaDeploymentSpecValidationResult
      extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /** 
    * A flag to indicate whether or not the deployment spec is valid.
    */
   public boolean                                valid;

   /** 
    * If the <code>VsanVcsaDeploymentSpec</code> validation fails, list of
    * exceptions describing why the validation failed.
    * 
    * Validation of <code>VsanVcsaDeploymentSpec</code> may produce one or more
    * exceptions. The validation fails if errors is not null.
    */
   public Exception[]                            errors;

   /** 
    * List of invalid properties. If the <code>VsanVcsaDeploymentSpec</code>
    * validaton fails, list of invalid parameters, with each entry describing a
    * parameter with an invalid value.
    * 
    * If there are property validation errors, invalidProperties indicates which
    * property had an invalid value.
    */
   public String[]                               invalidProperties;

   /** 
    * The deployment spec this validation result is about. This is useful to
    * recover the full <code>VsanVcsaDeploymentSpec</code> in case it was built
    * gradually across different system calls.
    */
   public VsanVcsaDeploymentSpec                 deploymentSpec;

   // Leaves valid false and every array and the spec null.
   public VsanVcsaDeploymentSpecValidationResult() {
   }

   // Fields are stored as given; nothing checks that valid agrees with errors, and array arguments
   // are shared with the caller.
   public VsanVcsaDeploymentSpecValidationResult(
         boolean valid,
         Exception[] errors,
         String[] invalidProperties,
         VsanVcsaDeploymentSpec deploymentSpec) {
      this.valid = valid;
      this.errors = errors;
      this.invalidProperties = invalidProperties;
      this.deploymentSpec = deploymentSpec;
   }

   /** 
    * A flag to indicate whether or not the deployment spec is valid.
    */
   @versionClass(version11.class)
   public boolean isValid() {
      return this.valid;
   }

   /** 
    * A flag to indicate whether or not the deployment spec is valid.
    */
   @versionClass(version11.class)
   public void setValid(boolean valid) {
      this.valid = valid;
   }

   /** 
    * If the <code>VsanVcsaDeploymentSpec</code> validation fails, list of
    * exceptions describing why the validation failed.
    * 
    * Validation of <code>VsanVcsaDeploymentSpec</code> may produce one or more
    * exceptions. The validation fails if errors is not null.
    */
   @list
   @optional
   @versionClass(version11.class)
   public Exception[] getErrors() {
      return this.errors;
   }

   /** 
    * If the <code>VsanVcsaDeploymentSpec</code> validation fails, list of
    * exceptions describing why the validation failed.
    * 
    * Validation of <code>VsanVcsaDeploymentSpec</code> may produce one or more
    * exceptions. The validation fails if errors is not null.
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
   }

   /** 
    * List of invalid properties. If the <code>VsanVcsaDeploymentSpec</code>
    * validaton fails, list of invalid parameters, with each entry describing a
    * parameter with an invalid value.
    * 
    * If there are property validation errors, invalidProperties indicates which
    * property had an invalid value.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getInvalidProperties() {
      return this.invalidProperties;
   }

   /** 
    * List of invalid properties. If the <code>VsanVcsaDeploymentSpec</code>
    * validaton fails, list of invalid parameters, with each entry describing a
    * parameter with an invalid value.
    * 
    * If there are property validation errors, invalidProperties indicates which
    * property had an invalid value.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setInvalidProperties(String[] invalidProperties) {
      this.invalidProperties = invalidProperties;
   }

   /** 
    * The deployment spec this validation result is about. This is useful to
    * recover the full <code>VsanVcsaDeploymentSpec</code> in case it was built
    * gradually across different system calls.
    */
   @optional
   @versionClass(version11.class)
   public VsanVcsaDeploymentSpec getDeploymentSpec() {
      return this.deploymentSpec;
   }

   /** 
    * The deployment spec this validation result is about. This is useful to
    * recover the full <code>VsanVcsaDeploymentSpec</code> in case it was built
    * gradually across different system calls.
    */
   @optional
   @versionClass(version11.class)
   public void setDeploymentSpec(VsanVcsaDeploymentSpec deploymentSpec) {
      this.deploymentSpec = deploymentSpec;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; a nested spec makes the output much longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVcsaDeploymentSpecValidationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("valid = ").append(this.isValid()).append(",\n");
      objString.append("   ").append("errors = ");
         if (this.getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < this.getErrors().length; i++) {
               // Each error's text is indented so multi-line fault dumps stay lined up inside the
               // list.
               objString.append("      ").append(StringUtil.indent("" + this.getErrors()[i], true));
               if(i < this.getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("invalidProperties = ");
         if (this.getInvalidProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInvalidProperties().length; i++) {
               objString.append("      ").append(this.getInvalidProperties()[i]);
               if(i < this.getInvalidProperties().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("deploymentSpec = ");
         if (this.getDeploymentSpec() == null) {
            objString.append("null");
         } else {
            // StringUtil.indent with false for the nested single object, unlike the true used for
            // array elements.
            objString.append(StringUtil.indent("" + this.getDeploymentSpec(), false));
         }
      // Final property, so it ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
