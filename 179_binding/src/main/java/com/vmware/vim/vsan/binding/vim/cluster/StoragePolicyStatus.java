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
 * One unmet policy entry inside StorageComplianceResult.violatedPolicies. All three values are
 * free-form strings and may each be null.
 */
@data
@propertyOrder(value = { "id", "expectedValue", "currentValue" })
@versionClass(version9.class)
@wsdlName("VsanStoragePolicyStatus")
public class StoragePolicyStatus extends DynamicDataImpl {
    // Bumping this breaks Java deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;
    
    // Holds names such as vSAN.stripeWidth, but any string is accepted.
    public String id;

    // Stored as text even when the policy is numeric, so compare it with currentValue as strings
    // or parse both the same way.
    public String expectedValue;

    public String currentValue;

    public StoragePolicyStatus() {
    }
    
    // Arguments follow propertyOrder: id, expected, current.
    public StoragePolicyStatus(String id, String expectedValue, String currentValue) {
         this.id = id;
         this.expectedValue = expectedValue;
         this.currentValue = currentValue;
    }
    
    /**
     * Gets the this.id property value.
     *
     * @return String this.id<br>
     *    
     * Policy identifier string.<br>
     *    
     * For Vsan, possible values are:<br>
     *    
     * 1. **vSAN.hostFailuresToTolerate**: represents
     * Number of failures to tolerate policy<br>
     *    
     * 2. **vSAN.stripeWidth**: represents Number of disk
     * stripes per object<br>
     *    
     * 3. **vSAN.forceProvisioning**: represents Whether
     * object space reservation is required or not
     */
    
    @optional
    @versionClass(version9.class)
    public String getId() {
         return this.id;
    }
    
    /**
     * Sets the this.id property value.
     *
     * @param id String<br>
     *    
     * Policy identifier string.<br>
     *    
     * For Vsan, possible values are:<br>
     *    
     * 1. **vSAN.hostFailuresToTolerate**: represents
     * Number of failures to tolerate policy<br>
     *    
     * 2. **vSAN.stripeWidth**: represents Number of disk
     * stripes per object<br>
     *    
     * 3. **vSAN.forceProvisioning**: represents Whether
     * object space reservation is required or not
     */
    
    @optional
    @versionClass(version9.class)
    public void setId(String id) {
         this.id = id;
    }
    
    /**
     * Gets the this.expectedValue property value.
     *
     * @return String this.expectedValue<br>
     *    
     * Expected value of the policy.
     */
    
    @optional
    @versionClass(version9.class)
    public String getExpectedValue() {
         return this.expectedValue;
    }
    
    /**
     * Sets the this.expectedValue property value.
     *
     * @param expectedValue String<br>
     *    
     * Expected value of the policy.
     */
    
    @optional
    @versionClass(version9.class)
    public void setExpectedValue(String expectedValue) {
         this.expectedValue = expectedValue;
    }
    
    /**
     * Gets the this.currentValue property value.
     *
     * @return String this.currentValue<br>
     *    
     * Current value of the policy.
     */
    
    @optional
    @versionClass(version9.class)
    public String getCurrentValue() {
         return this.currentValue;
    }
    
    /**
     * Sets the this.currentValue property value.
     *
     * @param currentValue String<br>
     *    
     * Current value of the policy.
     */
    
    @optional
    @versionClass(version9.class)
    public void setCurrentValue(String currentValue) {
         this.currentValue = currentValue;
    }
    
    @Override
    public String toString() {
        StringBuilder objString;
        // 200 is only the initial capacity.
        objString = new StringBuilder(200);
        objString.append("(vim.cluster.StoragePolicyStatus) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // The second argument true also indents the first line, which places each array
               // element beneath the bracket.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                     objString.append(",");
               }
               objString.append("\n");
            }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        objString.append("" + this.getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("expectedValue = ");
        objString.append("" + this.getExpectedValue());
        objString.append(",\n");
        objString.append("   ");
        objString.append("currentValue = ");
        objString.append("" + this.getCurrentValue());
        objString.append("\n}");
        return objString.toString();
    }

}
