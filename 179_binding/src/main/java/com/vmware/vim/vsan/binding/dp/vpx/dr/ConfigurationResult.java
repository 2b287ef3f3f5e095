/*
 * Holds the outcome of a DR configuration operation as a VMODL data object: one service account,
 * arrays of warning and error exceptions, per-appliance service accounts and extra key/value
 * properties. Callers fill it through the five-argument constructor or the setters and read it
 * through the getters. The public fields and the accessors use the same storage, so a write
 * through either is seen by the other. The class annotations give its WSDL name and fix the order
 * of the five properties, and toString prints them in that same order. Every accessor is marked
 * optional, so null is an accepted value for each property.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 *
 * Class defining the result return by the operations on dp.vpx.dr.DrConfigOpsProxy
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrConfigurationResult")
@data
@propertyOrder({"serviceAccount", "warnings", "errors", "applianceServiceAccount", "miscProperties"})
public class ConfigurationResult extends DynamicDataImpl {
    
    
    // Fixed at 1; changing it makes instances serialized with the old value fail to deserialize
    // through Java serialization.
    private static final long serialVersionUID = 1L;
    
    
    // A single account rather than an array; it stays null when the result carries none.
    public ServiceAccountData serviceAccount;
    // The accessors mark warnings and errors as lists, while toString labels both as
    // vmodl.MethodFault arrays even though the element type is Exception.
    public Exception[] warnings;
    public Exception[] errors;
    // The accessors mark this property and miscProperties as maps, but they are stored as plain
    // arrays, so element order is whatever the setter or constructor received.
    public ServiceAccountData[] applianceServiceAccount;
    public KeyAnyValue[] miscProperties;
    
    
    // Leaves all five properties null; set them afterwards through the setters or the public
    // fields.
    public ConfigurationResult()
    {
    }
    
    
    // Each argument is assigned as given, so arrays are kept by reference and later changes to the
    // caller's arrays show up in this object.
    public ConfigurationResult(
        ServiceAccountData serviceAccount,
        Exception[] warnings,
        Exception[] errors,
        ServiceAccountData[] applianceServiceAccount,
        KeyAnyValue[] miscProperties) {
        super();
        this.serviceAccount = serviceAccount;
        this.warnings = warnings;
        this.errors = errors;
        this.applianceServiceAccount = applianceServiceAccount;
        this.miscProperties = miscProperties;
    }
    
    
    /**
     * 
     * @return serviceAccount
     */
    @optional
    @versionClass(version23.class)
    public ServiceAccountData getServiceAccount() {
        // Returns the stored reference itself, so changes made to the returned object affect this
        // result.
        return serviceAccount;
    }
    
    
    /**
     * 
     * @param serviceAccount
     */
    @optional
    @versionClass(version23.class)
    public void setServiceAccount(ServiceAccountData serviceAccount) {
        this.serviceAccount = serviceAccount;
    }
    
    
    /**
     * 
     * @return warnings
     */
    @list
    @optional
    @versionClass(version23.class)
    public Exception[] getWarnings() {
        // Returns the live array rather than a copy; writing into its slots changes this result.
        return warnings;
    }
    
    
    /**
     * 
     * @param warnings
     */
    @list
    @optional
    @versionClass(version23.class)
    public void setWarnings(Exception[] warnings) {
        // Replaces the whole array; passing null clears the property, and toString then prints
        // "null" for it.
        this.warnings = warnings;
    }
    
    
    /**
     * 
     * @return errors
     */
    @list
    @optional
    @versionClass(version23.class)
    public Exception[] getErrors() {
        return errors;
    }
    
    
    /**
     * 
     * @param errors
     */
    @list
    @optional
    @versionClass(version23.class)
    public void setErrors(Exception[] errors) {
        this.errors = errors;
    }
    
    
    /**
     * 
     * @return applianceServiceAccount
     */
    @map
    @optional
    @versionClass(version23.class)
    public ServiceAccountData[] getApplianceServiceAccount() {
        return applianceServiceAccount;
    }
    
    
    /**
     * 
     * @param applianceServiceAccount
     */
    @map
    @optional
    @versionClass(version23.class)
    public void setApplianceServiceAccount(ServiceAccountData[] applianceServiceAccount) {
        this.applianceServiceAccount = applianceServiceAccount;
    }
    
    
    /**
     * 
     * @return miscProperties
     */
    @map
    @optional
    @versionClass(version23.class)
    public KeyAnyValue[] getMiscProperties() {
        return miscProperties;
    }
    
    
    /**
     * 
     * @param miscProperties
     */
    @map
    @optional
    @versionClass(version23.class)
    public void setMiscProperties(KeyAnyValue[] miscProperties) {
        this.miscProperties = miscProperties;
    }
    
    // Builds a multi-line dump: a type header, dynamicType, dynamicProperty, then the five
    // properties in property order. Each entry is followed by ",\n" except the last, which is
    // closed with "\n}".
    @Override
    public String toString()
    {
        // 280 is only the starting capacity; the builder grows as needed for longer output.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dp.vpx.dr.ConfigurationResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, while an empty array prints its label followed by an
        // empty bracket pair.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Adds commas only between elements: with two entries, i=0 gets a comma and i=1,
                // which equals length-1, does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("serviceAccount = ");
        if (getServiceAccount() == null) {
            objString.append("null");
        } else {
            // The single account is indented with the flag false, while array elements below use
            // true.
            objString.append(StringUtil.indent("" + getServiceAccount(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("warnings = ");
        if (getWarnings() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
                if (i < getWarnings().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("errors = ");
        if (getErrors() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
                if (i < getErrors().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("applianceServiceAccount = ");
        if (getApplianceServiceAccount() == null) {
            objString.append("null");
        } else {
            objString.append("(dp.vpx.dr.ServiceAccountData) [\n");
            for (int i = 0; i < getApplianceServiceAccount().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getApplianceServiceAccount()[i], true));
                if (i < getApplianceServiceAccount().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("miscProperties = ");
        if (getMiscProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getMiscProperties().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getMiscProperties()[i], true));
                if (i < getMiscProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the object with no comma after miscProperties, keeping the separator rule used
        // between properties.
        objString.append("\n}");
        return objString.toString();
    }
    
}
