/*
 * Records one past run of a health test: when it completed, its health status as a string,
 * optional detailed results and an optional correlation object. The fields are public and are set
 * directly, through the constructor or through setters, with no validation of the health string or
 * timestamp. Array and object values are shared with callers by reference rather than copied.
 * toString prints the dynamic data and the scalar properties, then the detail list element by
 * element and the correlation as one indented nested block, in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

/**
 * Defines a health test in Historical health service.
 * 
 */
@versionClass(version16.class)
@wsdlName("VsanHistoricalHealthTest")
@data
@propertyOrder({ "timestamp", "health", "testDetails", "testCorrelation" })
public class VsanHistoricalHealthTest extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public Calendar timestamp;
   // A free-form string with no value check here, so whatever a caller supplies is kept as is.
   public String health;
   // Elements are typed by the base result class, so any subclass may appear; the array itself may
   // be null.
   public VsanClusterHealthResultBase[] testDetails;
   // Carries a later version class than the other three properties and is @optional, so it may be
   // null.
   public VsanHealthCorrelation testCorrelation;

   public VsanHistoricalHealthTest() { }

   // Arguments are assigned by position; no argument is checked or copied.
   public VsanHistoricalHealthTest(Calendar timestamp, String health, VsanClusterHealthResultBase[] testDetails, VsanHealthCorrelation testCorrelation) {
      this.timestamp = timestamp;
      this.health = health;
      this.testDetails = testDetails;
      this.testCorrelation = testCorrelation;
   }

   /**
    * Timestamp(UTC) in which health check was completed.
    *
    * @return timestamp
    **/
   @versionClass(version16.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   /**
    * Timestamp(UTC) in which health check was completed.
    **/
   @versionClass(version16.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * The health status of a test.
    *
    * @return health
    **/
   @versionClass(version16.class)
   public String getHealth() {
      return this.health;
   }

   /**
    * The health status of a test.
    **/
   @versionClass(version16.class)
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * Test details if exists.
    *
    * @return testDetails
    **/
   @list
   @optional
   @versionClass(version16.class)
   public VsanClusterHealthResultBase[] getTestDetails() {
      return this.testDetails;
   }

   /**
    * Test details if exists.
    **/
   @list
   @optional
   @versionClass(version16.class)
   public void setTestDetails(VsanClusterHealthResultBase[] testDetails) {
      this.testDetails = testDetails;
   }

   /**
    * Correlation of the test result at the given timestamp to a point in
    * time.
    *
    * @return testCorrelation
    **/
   @optional
   @versionClass(version18.class)
   public VsanHealthCorrelation getTestCorrelation() {
      return this.testCorrelation;
   }

   /**
    * Correlation of the test result at the given timestamp to a point in
    * time.
    **/
   @optional
   @versionClass(version18.class)
   public void setTestCorrelation(VsanHealthCorrelation testCorrelation) {
      this.testCorrelation = testCorrelation;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity hint only.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanHistoricalHealthTest) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("timestamp = ");
      // The timestamp is appended through String.valueOf; a null timestamp prints null.
      objString.append(getTimestamp());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("health = ");
      objString.append(getHealth());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("testDetails = ");
      if (getTestDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
         // Each detail prints on its own line, with a comma after all but the last, so two details
         // produce exactly one comma.
         for (int i = 0; i < getTestDetails().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getTestDetails()[i], true));
            if (i < getTestDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("testCorrelation = ");
      // The correlation is a single nested object, not a list. It is converted with "" + and
      // indented with the false flag, unlike list elements, which use true, and no bracket header
      // is added.
      if (getTestCorrelation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTestCorrelation(), false));
      }
      // Correlation is the last property, so the block closes here without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
