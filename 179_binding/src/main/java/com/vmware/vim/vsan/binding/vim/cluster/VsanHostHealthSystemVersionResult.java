package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * The VsanHostHealthSystemVersionResult data object is returned to indicate if the health system
 * version needs upgrade.
 */
@versionClass(version9.class)
@wsdlName("VsanHostHealthSystemVersionResult")
@data
@propertyOrder({
    "hostname",
    "version",
    "error",
    "build",
})
public class VsanHostHealthSystemVersionResult extends DynamicDataImpl {
   // The serialVersionUID is pinned at 1 so Java serialization stays compatible as fields are
   // added, such as build.
   private static final long serialVersionUID = 1L;
/**
	 * Host name or IP address.
	 */
   public String hostname;
/**
	 * The current version of health system object.
	 */
   public String version;
/**
	 * Error if the health system version test failed on a host.
	 */
   public Exception error;
/**
	 * The latest build of health system object.
	 */
   public String build;
   /**
	 *<p>Default constructor.</p>
	 */
   public VsanHostHealthSystemVersionResult() { }
   /**
	 *<p>Constructor.</p>
	 *@param hostname Host name or IP address.
	 *@param version The current version of health system object.
	 *@param error Error if the health system version test failed on a host.
	 *@param build The latest build of health system object.
	 */
   public VsanHostHealthSystemVersionResult(
	    final String hostname,
	    final String version,
	    final Exception error,
	    final String build) {
      // The argument order is hostname, version, error, build, the same as propertyOrder.
      this.hostname = hostname;
      this.version = version;
      this.error = error;
      this.build = build;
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
	 * The current version of health system object.
	 * @return the value being accessed.
	 */
   @optional
    @versionClass(version9.class)
   public String getVersion() {
      return this.version;
   }
   /**
	 * The current version of health system object.
	 * @param version the value to set.
	 */
   @optional
    @versionClass(version9.class)
   public void setVersion(final String version) {
      this.version = version;
   }
   /**
	 * Error if the health system version test failed on a host.
	 * @return the value being accessed.
	 */
   @optional
    @versionClass(version9.class)
   public Exception getError() {
      return this.error;
   }
   /**
	 * Error if the health system version test failed on a host.
	 * @param error the value to set.
	 */
   @optional
    @versionClass(version9.class)
   public void setError(final Exception error) {
      this.error = error;
   }
   /**
	 * The latest build of health system object.
	 * @return the value being accessed.
	 */
   @optional
    @versionClass(version22.class)
   public String getBuild() {
      // The build property carries a later version class than the rest of the type, so peers on
      // older versions do not have it and this can come back null.
      return this.build;
   }
   /**
	 * The latest build of health system object.
	 * @param build the value to set.
	 */
   @optional
    @versionClass(version22.class)
   public void setBuild(final String build) {
      // Setting build has effect only for peers at the version22 level or later.
      this.build = build;
   }

   /**
	 * The dump string representation
	 * @return dump string
	 */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanHostHealthSystemVersionResult) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               // No comma is written after the last element.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("hostname = "
         ).append(getHostname()).append(",\n");
      objString.append("   ").append("version = "
         ).append(getVersion()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // The nested error dump starts on the same line as "error = ".
         objString.append(StringUtil.indent("" + getError(), false));
      }

      // Build is printed last to match propertyOrder, and it ends with a newline instead of a
      // comma.
      objString.append(",\n");objString.append("   ").append("build = "
         ).append(getBuild()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
