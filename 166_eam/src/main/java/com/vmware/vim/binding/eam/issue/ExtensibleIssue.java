/*
 * Data object that extends the base issue with a type identifier, an array of key/value arguments,
 * and three optional managed-object references for the affected entity, the agent and the agency.
 * Each of the five added properties is held in a public field and mirrored by a getter/setter pair
 * carrying the same version, deprecation and type annotations. The full constructor hands key,
 * description and time to the superclass and stores the rest directly. toString reads every value
 * through the getters and renders the inherited properties, then its own, in a fixed
 * brace-delimited layout.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder names only the five properties declared in this class, in the same order as the
 * fields and the trailing constructor parameters.
 */
@versionClass(value = version2.class)
@wsdlName("ExtensibleIssue")
@Deprecated
@data
@propertyOrder(value = { "typeId", "argument", "target", "agent", "agency" })
public class ExtensibleIssue extends com.vmware.vim.binding.eam.issue.Issue {

    private static final long serialVersionUID = 1L;
    // The fields are public, so callers can write them without going through the setters. The
    // constructor and setters store whatever reference they are given, with no null check or array
    // copy, so later changes to a passed array show through.
    public String typeId;
    // The accessors mark this array as @map and @optional; null is allowed here and toString
    // prints it as the word null.
    public KeyAnyValue[] argument;
    public ManagedObjectReference target;
    public ManagedObjectReference agent;
    public ManagedObjectReference agency;

    public ExtensibleIssue() {
    }

    // super must run first to set the inherited key, description and time; the remaining five
    // arguments map one-to-one onto the fields in declaration order.
    public ExtensibleIssue(int key, String description, Calendar time, String typeId, KeyAnyValue[] argument, ManagedObjectReference target, ManagedObjectReference agent, ManagedObjectReference agency) {
        super(key, description, time);
        this.typeId = typeId;
        this.argument = argument;
        this.target = target;
        this.agent = agent;
        this.agency = agency;
    }

    @versionClass(value = version2.class)
    @Deprecated
    public String getTypeId() {
        return this.typeId;
    }

    @versionClass(value = version2.class)
    @Deprecated
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @map
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public KeyAnyValue[] getArgument() {
        return this.argument;
    }

    @map
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public void setArgument(KeyAnyValue[] argument) {
        this.argument = argument;
    }

    // The managedObjectType value names the entity type the reference is meant to point at; the
    // setter assigns any ManagedObjectReference without checking that type.
    @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public ManagedObjectReference getTarget() {
        return this.target;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public void setTarget(ManagedObjectReference target) {
        this.target = target;
    }

    @managedObjectType(value = "com.vmware.vim.binding.eam.Agent")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public ManagedObjectReference getAgent() {
        return this.agent;
    }

    @managedObjectType(value = "com.vmware.vim.binding.eam.Agent")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public void setAgent(ManagedObjectReference agent) {
        this.agent = agent;
    }

    @managedObjectType(value = "com.vmware.vim.binding.eam.Agency")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public ManagedObjectReference getAgency() {
        return this.agency;
    }

    @managedObjectType(value = "com.vmware.vim.binding.eam.Agency")
    @optional
    @versionClass(value = version2.class)
    @Deprecated
    public void setAgency(ManagedObjectReference agency) {
        this.agency = agency;
    }

    @Override
    public String toString() {
        // 400 is only the initial capacity; the builder grows if nested values make the text
        // longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(eam.issue.ExtensibleIssue) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints an opening bracket line directly
        // followed by the indented closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text with "" + element, so a null entry prints as null
            // instead of throwing; it is then passed through StringUtil.indent and placed after
            // six spaces.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
                // A comma follows every element but the last; with two entries, the first line
                // ends in "," and the second ends with only the newline.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        objString.append(this.getKey()).append(",\n");
        objString.append("   ").append("description = ");
        objString.append(this.getDescription()).append(",\n");
        objString.append("   ").append("time = ");
        // The Calendar is appended through its own toString, not a date format, and a null time
        // prints as null.
        objString.append(this.getTime()).append(",\n");
        objString.append("   ").append("typeId = ");
        objString.append(this.getTypeId()).append(",\n");
        objString.append("   ").append("argument = ");
        // The argument array follows the same null, empty and comma rules as the dynamic-property
        // block.
        if (this.getArgument() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < this.getArgument().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getArgument()[i]), true));
                if (i < this.getArgument().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("target = ");
        // Single references are null-checked so the word null is written directly; otherwise they
        // are indented with the flag false, whereas array elements pass true.
        if (this.getTarget() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getTarget()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agent = ");
        if (this.getAgent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getAgent()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agency = ");
        if (this.getAgency() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getAgency()), false));
        }
        // The last property gets no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
