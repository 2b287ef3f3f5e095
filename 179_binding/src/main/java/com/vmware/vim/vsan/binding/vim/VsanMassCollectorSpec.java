/*
 * Holds the request for a vSAN mass collection as plain public fields: an array of managed object
 * references or a collection name, the property names to gather, per-property parameter objects
 * and a resource constraint. Callers fill it through the full constructor or the setters, and each
 * getter returns the exact stored reference, so any array stays shared with whoever set it. The
 * class annotations bind it to the VsanMassCollectorSpec WSDL type and to version3, and
 * propertyOrder fixes the field order that toString follows after the inherited dynamicType and
 * dynamicProperty entries. No method checks that objects and objectCollection agree or that any
 * field is set.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The vSAN mass collector specification: the objects or object collection to
 * collect, the properties of interest and an optional constraint.
 */
@versionClass(version3.class)
@wsdlName("VsanMassCollectorSpec")
@data
@propertyOrder( {
    "objects",
    "objectCollection",
    "properties",
    "propertiesParams",
    "constraint"
})
public class VsanMassCollectorSpec extends DynamicDataImpl {

    // Fixed id for Java serialization; changing it makes instances serialized with the old value
    // fail to deserialize.
    private static final long   serialVersionUID = 1L;
    // Public, so code may write it directly instead of calling setObjects; both paths change the
    // same field.
    public ManagedObjectReference[] objects;
    public String                   objectCollection;
    public String[]                 properties;
    // Kept apart from the properties array; nothing here pairs entries by index or checks that the
    // two lengths match.
    public VsanMassCollectorPropertyParams[]
                                    propertiesParams;
    // Declared with the base constraint type, so a VsanPropertyConstraint may be stored here, and
    // toString then prints it through that subclass's own toString.
    public VsanResourceConstraint   constraint;

    /**
     * Default constructor for VsanMassCollectorSpec
     */
    public VsanMassCollectorSpec() {
    }

    /**
     * Fully initializing constructor for VsanMassCollectorSpec
     *
     */
    public VsanMassCollectorSpec(
            final ManagedObjectReference[] objects,
            final String objectCollection,
            final String[] properties,
            final VsanMassCollectorPropertyParams[] propertiesParams,
            final VsanResourceConstraint constraint) {
        // Stores each argument as given, without copying or validation, so null arguments leave
        // those fields null.
        this.objects = objects;
        this.objectCollection = objectCollection;
        this.properties = properties;
        this.propertiesParams = propertiesParams;
        this.constraint = constraint;
    }

    /**
     * The object references of interest.
     *
     * @return objects
     */
    @managedObjectType(value = "com.vmware.vim.binding.vmodl.ManagedObject")
    @map()
    @optional()
    @versionClass(version3.class)
    public ManagedObjectReference []
    getObjects() {
        // Returns the stored array itself, so changing its elements changes this spec.
        return this.objects;
    }

    /**
     * The object references of interest.
     *
     * @param objects
     */
    @managedObjectType(value = "com.vmware.vim.binding.vmodl.ManagedObject")
    @map()
    @optional()
    @versionClass(version3.class)
    public void
    setObjects(final ManagedObjectReference []objects) {
        this.objects = objects;
    }

    /**
     * Specifying the collection of objects.
     *
     * @return objectCollection
     */
    @optional()
    @versionClass(version3.class)
    public String getObjectCollection() {
        return this.objectCollection;
    }

    /**
     * Specifying the collection of objects.
     *
     * @param objectCollection
     */
    @optional()
    @versionClass(version3.class)
    public void
    setObjectCollection(final String objectCollection) {
        this.objectCollection = objectCollection;
    }

    /**
     * List of properties to collect.
     *
     * @return properties
     */
    @map()
    @versionClass(version3.class)
    public String []
    getProperties() {
        return this.properties;
    }

    /**
     * List of properties to collect.
     *
     * @param properties
     */
    @map()
    @versionClass(version3.class)
    public void
    setProperties(final String []properties) {
        this.properties = properties;
    }

    /**
     * Per property related parameters.
     *
     * @return propertiesParams
     */
    @list()
    @optional()
    @versionClass(version3.class)
    public VsanMassCollectorPropertyParams []
    getPropertiesParams() {
        return this.propertiesParams;
    }

    /**
     * Per property related parameters.
     *
     * @param propertiesParams
     */
    @list()
    @optional()
    @versionClass(version3.class)
    public void
    setPropertiesParams(
            final VsanMassCollectorPropertyParams []propertiesParams) {
        this.propertiesParams = propertiesParams;
    }

    /**
     * Constraint of resource query.
     *
     * @return constraint
     */
    @optional()
    @versionClass(version3.class)
    public VsanResourceConstraint
    getConstraint() {
        return this.constraint;
    }

    /**
     * Constraint of resource query.
     *
     * @param constraint
     */
    @optional()
    @versionClass(version3.class)
    public void
    setConstraint(final VsanResourceConstraint constraint) {
        this.constraint = constraint;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String
    toString() {
        // The capacity of 280 is only a sizing hint; StringBuilder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.VsanMassCollectorSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(
                this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamic property array is read through the inherited getter on every check and every
        // loop pass.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(
                                StringUtil.indent(
                                        "" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last; with three elements, commas
                // follow indexes 0 and 1 only.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("objects = ");
        if (this.getObjects() == null) {
            objString.append("null");
        } else {
            // References are tagged (MANAGED) and turned to text by string concatenation, so a
            // null element prints as null instead of throwing.
            objString.append("(MANAGED) [\n");
            for (int i = 0; i < this.getObjects().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + this.getObjects()[i], true));
                if (i < this.getObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Appended directly; a null collection name shows as the text null through StringBuilder.
        objString.append("   ").append("objectCollection = ").append(
                this.getObjectCollection()).append(",\n");
        objString.append("   ").append("properties = ");
        if (this.getProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getProperties().length; i++) {
                // Property names are appended without indentation, so properties {"a","b"} give
                // the lines "      a," and "      b" inside the brackets.
                objString.append("      ").append(this.getProperties()[i]);
                if (i < this.getProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("propertiesParams = ");
        if (this.getPropertiesParams() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(vim.VsanMassCollectorPropertyParams) [\n");
            for (int i = 0; i < this.getPropertiesParams().length; i++) {
                objString
                        .append("      ")
                        .append(
                                StringUtil.indent(
                                        "" + this.getPropertiesParams()[i], true));
                if (i < this.getPropertiesParams().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("constraint = ");
        if (this.getConstraint() == null) {
            objString.append("null");
        } else {
            // Printed without the six-space prefix that array elements get, and its own toString
            // picks the heading, such as (vim.VsanPropertyConstraint) for that subclass.
            objString
                    .append(StringUtil.indent("" + this.getConstraint(), false));
        }
        // constraint is the last field, so it gets no trailing comma and the closing brace ends
        // the text.
        objString.append("\n}");
        return objString.toString();
    }
}
