package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VsanHostCreateVmHealthTestResult data object is returned to indicate if
 * the associated host is healthy to create VM on the cluster.
 */
@versionClass(version9.class)
@wsdlName("VsanHostCreateVmHealthTestResult")
@data
@propertyOrder({
    "hostname",
    "state",
    "fault",
})
public class VsanHostCreateVmHealthTestResult extends DynamicDataImpl {
   // serialVersionUID stays fixed at 1, so Java serialization treats instances as compatible even
   // if fields are added or reordered; the wire layout follows the propertyOrder annotation
   // instead.
   private static final long serialVersionUID = 1L;
/**
    * Host name or IP address.
    */
   public String hostname;
/**
    * State of create VM health test execution on the host.
    */
   public String state;
/**
    * Fault if VM create health test failed on the host.
    */
   public Exception fault;
   /**
    *<p>Default constructor.</p>
    */
   public VsanHostCreateVmHealthTestResult() { }
   /**
    *<p>Constructor.</p>
    *@param hostname Host name or IP address.
    *@param state State of create VM health test execution on the host.
    *@param fault Fault if VM create health test failed on the host.
    */
   public VsanHostCreateVmHealthTestResult(
         final String hostname,
         final String state,
         final Exception fault) {
      // Fields are stored as given, without null checks or copies, so the caller and this object
      // share the same fault instance.
      this.hostname = hostname;
      this.state = state;
      this.fault = fault;
   }
   /**
    * Host name or IP address.
    * @return the value being accessed.
    */
    @versionClass(version9.class)
   public String getHostname() {
      return this.hostname;
   }
   /**
    * Host name or IP address.
    * @param hostname the value to set.
    */
    @versionClass(version9.class)
   public void setHostname(final String hostname) {
      this.hostname = hostname;
   }
   /**
    * State of create VM health test execution on the host.
    * @return the value being accessed.
    */
    @versionClass(version9.class)
   public String getState() {
      return this.state;
   }
   /**
    * State of create VM health test execution on the host.
    * @param state the value to set.
    */
    @versionClass(version9.class)
   public void setState(final String state) {
      this.state = state;
   }
   /**
    * Fault if VM create health test failed on the host.
    * @return the value being accessed.
    */
   @optional
    @versionClass(version9.class)
   public Exception getFault() {
      // Null here means no fault was recorded; the annotation marks it as the only optional
      // property, while hostname and state are expected to be set.
      return this.fault;
   }
   /**
    * Fault if VM create health test failed on the host.
    * @param fault the value to set.
    */
   @optional
    @versionClass(version9.class)
   public void setFault(final Exception fault) {
      this.fault = fault;
   }

   /**
    * The dump string representation
    * @return dump string
    */
   @Override
   public String toString() {
      // The capacity of 200 is only an initial size hint; the builder grows if the dump runs
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, and an empty array prints as an
      // empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so a single element prints with no
            // comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("hostname = "
         ).append(getHostname()).append(",\n");
      objString.append("   ").append("state = "
         ).append(getState()).append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The nested dump is indented with false, so its first line continues directly after
         // "fault = " instead of starting on a new line.
         objString.append(StringUtil.indent("" + getFault(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
