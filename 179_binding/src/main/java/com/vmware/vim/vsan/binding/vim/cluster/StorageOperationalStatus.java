package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The storage operational status.
 */
@data
@propertyOrder(value = { "healthy", "operationETA", "operationProgress", "transitional" })
@versionClass(version9.class)
@wsdlName("VsanStorageOperationalStatus")
public class StorageOperationalStatus extends DynamicDataImpl {
    // Bumping this breaks Java deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;
    
    // Boxed, so null means unknown, as distinct from false; unboxing it to boolean without a null
    // check throws.
    public Boolean healthy;

    public Calendar operationETA;

    // A percentage by the accessor docs, but nothing here checks that it stays within 0 to 100.
    public Long operationProgress;

    public Boolean transitional;
    
    public StorageOperationalStatus() {
    }
    
    // Each value is stored as given, and null leaves that property unset.
    public StorageOperationalStatus(Boolean healthy, Calendar operationETA, Long operationProgress,
          Boolean transitional) {
         this.healthy = healthy;
         this.operationETA = operationETA;
         this.operationProgress = operationProgress;
         this.transitional = transitional;
    }
    
    /**
     * Checks the value of the this.healthy property.
     *
     * @return Boolean this.healthy<br>
     *    
     * Health status of the object.<br>
     *    
     * Can be true, false or null.
     *
     * @deprecated use Boolean getHealthy().
     */
    
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isHealthy() {
         // Returns the same field as getHealthy; it is kept only for older callers.
         return this.healthy;
    }
    
    /**
     * Gets the this.healthy property value.
     *
     * @return Boolean this.healthy<br>
     *    
     * Health status of the object.<br>
     *    
     * Can be true, false or null.
     */
    
    @optional
    @versionClass(version9.class)
    public Boolean getHealthy() {
         return this.healthy;
    }
    
    /**
     * Sets the this.healthy property value.
     *
     * @param healthy Boolean<br>
     *    
     * Health status of the object.<br>
     *    
     * Can be true, false or null.
     */
    
    @optional
    @versionClass(version9.class)
    public void setHealthy(Boolean healthy) {
         this.healthy = healthy;
    }
    
    /**
     * Gets the this.operationETA property value.
     *
     * @return Calendar this.operationETA<br>
     *    
     * ETA for the operation to finish.
     */
    
    @optional
    @versionClass(version9.class)
    public Calendar getOperationETA() {
         return this.operationETA;
    }
    
    /**
     * Sets the this.operationETA property value.
     *
     * @param operationETA Calendar<br>
     *    
     * ETA for the operation to finish.
     */
    
    @optional
    @versionClass(version9.class)
    public void setOperationETA(Calendar operationETA) {
         this.operationETA = operationETA;
    }
    
    /**
     * Gets the this.operationProgress property value.
     *
     * @return Long this.operationProgress<br>
     *    
     * Operation progress percentage.
     */
    
    @optional
    @versionClass(version9.class)
    public Long getOperationProgress() {
         return this.operationProgress;
    }
    
    /**
     * Sets the this.operationProgress property value.
     *
     * @param operationProgress Long<br>
     *    
     * Operation progress percentage.
     */
    
    @optional
    @versionClass(version9.class)
    public void setOperationProgress(Long operationProgress) {
         this.operationProgress = operationProgress;
    }
    
    /**
     * Checks the value of the this.transitional property.
     *
     * @return Boolean this.transitional<br>
     *    
     * In transitional state or not.<br>
     *    
     * Can be true, false or null.
     *
     * @deprecated use Boolean getTransitional().
     */
    
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isTransitional() {
         // Returns the same field as getTransitional; it is kept only for older callers.
         return this.transitional;
    }
    
    /**
     * Gets the this.transitional property value.
     *
     * @return Boolean this.transitional<br>
     *    
     * In transitional state or not.<br>
     *    
     * Can be true, false or null.
     */
    
    @optional
    @versionClass(version9.class)
    public Boolean getTransitional() {
         return this.transitional;
    }
    
    /**
     * Sets the this.transitional property value.
     *
     * @param transitional Boolean<br>
     *    
     * In transitional state or not.<br>
     *    
     * Can be true, false or null.
     */
    
    @optional
    @versionClass(version9.class)
    public void setTransitional(Boolean transitional) {
         this.transitional = transitional;
    }
    
    @Override
    public String toString() {
        StringBuilder objString;
        // 240 is an initial capacity guess; the builder grows when needed.
        objString = new StringBuilder(240);
        objString.append("(vim.cluster.StorageOperationalStatus) {\n");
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
        objString.append("healthy = ");
        // Calls the deprecated isHealthy, which returns the same value as getHealthy.
        // Concatenating with "" turns null into the text "null".
        objString.append("" + this.isHealthy());
        objString.append(",\n");
        objString.append("   ");
        objString.append("operationETA = ");
        objString.append("" + this.getOperationETA());
        objString.append(",\n");
        objString.append("   ");
        objString.append("operationProgress = ");
        objString.append("" + this.getOperationProgress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("transitional = ");
        // Calls the deprecated isTransitional, which gives the same result as getTransitional.
        objString.append("" + this.isTransitional());
        objString.append("\n}");
        return objString.toString();
    }

}
