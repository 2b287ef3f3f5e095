/*
 * Holds three values as VMODL dynamic data: an enabled flag, a default policy id and the time of
 * the last policy selection. The class and every accessor carry version21, and the property order
 * is fixed as enabled, defaultPolicyId, lastPolicySelectionTime. Only the id and the time are
 * marked optional. Fields are public, and the accessors read and assign them directly with no
 * checks, so writing a field or calling its setter has the same effect. toString prints the
 * inherited dynamic type and properties, then the three fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

import java.util.Calendar;

@versionClass (version21.class)
@wsdlName ("DefaultDatastorePolicySelectionInfo")
@data
@propertyOrder ({
                   "enabled",
                   "defaultPolicyId",
                   "lastPolicySelectionTime"
                })
public class DefaultDatastorePolicySelectionInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // A primitive boolean, so it defaults to false and can never be null, unlike the two optional
    // properties, which stay null until set.
    public boolean                                                    enabled;
    public String                                                     defaultPolicyId;
    public Calendar                                                   lastPolicySelectionTime;


    public DefaultDatastorePolicySelectionInfo()
    {
        super ();
    }


    // Parameters follow the declared property order. Java inserts the implicit super() call. The
    // Calendar is stored by reference, so later changes to the caller's object show through
    // getLastPolicySelectionTime.
    public DefaultDatastorePolicySelectionInfo(
        boolean enabled,
        String defaultPolicyId,
        Calendar lastPolicySelectionTime
        )
    {
        this.enabled = enabled;
        this.defaultPolicyId = defaultPolicyId;
        this.lastPolicySelectionTime = lastPolicySelectionTime;
    }


    @versionClass (version21.class)
    public boolean isEnabled ()
    {
        return enabled;
    }


    @versionClass (version21.class)
    public void setEnabled (boolean enabled)
    {
        this.enabled = enabled;
    }


    @optional
    @versionClass (version21.class)
    public String getDefaultPolicyId ()
    {
        return defaultPolicyId;
    }


    @optional
    @versionClass (version21.class)
    public void setDefaultPolicyId (String defaultPolicyId)
    {
        this.defaultPolicyId = defaultPolicyId;
    }


    @optional
    @versionClass (version21.class)
    public Calendar getLastPolicySelectionTime ()
    {
        return lastPolicySelectionTime;
    }


    @optional
    @versionClass (version21.class)
    public void setLastPolicySelectionTime (Calendar lastPolicySelectionTime)
    {
        this.lastPolicySelectionTime = lastPolicySelectionTime;
    }


    @Override
    public String toString ()
    {
        // 200 is only the starting buffer size, and the builder grows past it for long dynamic
        // property lists.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.DefaultDatastorePolicySelectionInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null". An empty array prints the bracketed header with nothing
        // inside, so the two cases stay distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i] + "", true));
                // A comma goes after every element except the last; with two elements, only index
                // 0 gets one.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("defaultPolicyId = ").append(getDefaultPolicyId()).append(",\n");
        // The last field ends with a bare newline instead of ",\n". A null Calendar is appended as
        // the text "null".
        objString
            .append("   ")
            .append("lastPolicySelectionTime = ")
            .append(getLastPolicySelectionTime())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
