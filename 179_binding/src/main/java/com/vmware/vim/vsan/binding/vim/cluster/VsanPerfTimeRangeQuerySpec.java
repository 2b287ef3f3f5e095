/*
 * Holds a name and four Calendar bounds, start-from, start-to, end-from and end-to, as a data
 * object of the vmodl binding. Values can be stored through the all-arguments constructor, through
 * the setters or straight into the public fields. Each getter returns its field unchanged with no
 * checks, so any of the five may be null. toString prints the inherited dynamic properties first
 * and then the five fields, in the order that propertyOrder lists them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

@versionClass(version3.class)
@wsdlName("VsanPerfTimeRangeQuerySpec")
@data
@propertyOrder({"name", "startTimeFrom", "startTimeTo", "endTimeFrom", "endTimeTo"})
public class VsanPerfTimeRangeQuerySpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The no-argument constructor leaves every field null, so callers fill them in afterwards
    // through the setters or the public fields.
    public VsanPerfTimeRangeQuerySpec() {
    }

    // Stores each argument as given with no range check: startTimeFrom may be later than
    // startTimeTo, and any argument may be null.
    public VsanPerfTimeRangeQuerySpec(String name,  Calendar startTimeFrom,  Calendar startTimeTo,  Calendar endTimeFrom,  Calendar endTimeTo) {
        this.name = name;
        this.startTimeFrom = startTimeFrom;
        this.startTimeTo = startTimeTo;
        this.endTimeFrom = endTimeFrom;
        this.endTimeTo = endTimeTo;
    }

    // The field is public and also exposed through accessors, so a direct write to the field and a
    // call to setName change the same value.
    public String name;

    public Calendar startTimeFrom;

    public Calendar startTimeTo;

    public Calendar endTimeFrom;

    public Calendar endTimeTo;

    // Every accessor in this class is marked @optional, as this getter is.
    @optional
    @versionClass(version3.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version3.class)
    public void setName(String name) {
        this.name=name;
    }

    @optional
    @versionClass(version3.class)
    public Calendar getStartTimeFrom() {
        return this.startTimeFrom;
    }

    @optional
    @versionClass(version3.class)
    public void setStartTimeFrom(Calendar startTimeFrom) {
        this.startTimeFrom=startTimeFrom;
    }

    @optional
    @versionClass(version3.class)
    public Calendar getStartTimeTo() {
        return this.startTimeTo;
    }

    @optional
    @versionClass(version3.class)
    public void setStartTimeTo(Calendar startTimeTo) {
        this.startTimeTo=startTimeTo;
    }

    @optional
    @versionClass(version3.class)
    public Calendar getEndTimeFrom() {
        return this.endTimeFrom;
    }

    @optional
    @versionClass(version3.class)
    public void setEndTimeFrom(Calendar endTimeFrom) {
        this.endTimeFrom=endTimeFrom;
    }

    @optional
    @versionClass(version3.class)
    public Calendar getEndTimeTo() {
        return this.endTimeTo;
    }

    @optional
    @versionClass(version3.class)
    public void setEndTimeTo(Calendar endTimeTo) {
        this.endTimeTo=endTimeTo;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; StringBuilder grows if the Calendar texts make the
        // result longer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanPerfTimeRangeQuerySpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints as the word null rather than as an empty bracket
        // pair.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is prefixed by six spaces and passed through StringUtil.indent;
            // concatenating with "" turns a null element into the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last, so a two-element array prints as
                // first, then second, with no trailing comma.
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName())
                .append(",\n");
        // Calendar values are appended through their own toString, and an unset bound appears as
        // null.
        objString.append("   ").append("startTimeFrom = ").append(getStartTimeFrom())
                .append(",\n");
        objString.append("   ").append("startTimeTo = ").append(getStartTimeTo())
                .append(",\n");
        objString.append("   ").append("endTimeFrom = ").append(getEndTimeFrom())
                .append(",\n");
        // The last field ends with a bare newline and no comma, closing the list before the brace.
        objString.append("   ").append("endTimeTo = ").append(getEndTimeTo())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
