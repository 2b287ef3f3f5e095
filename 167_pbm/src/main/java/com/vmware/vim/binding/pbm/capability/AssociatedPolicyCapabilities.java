/*
 * Bundles a source entity reference, a profile spec, a placement hub and a list of canonical
 * property ids with a result object. The result holds an effective profile id, a list of canonical
 * property values and a fault. Each value in turn names its CanonicalPropertyId, an optional type
 * description, the raw value and its own fault. The outer type and all three nested types are
 * mutable data objects, filled through all-argument constructors, public fields or setters, and
 * none of these validate or copy their input. Their toString methods reach one another through ""
 * + and String.valueOf, so printing the outer object prints the whole tree.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.version.version12;

@com.vmware.vim.binding.vmodl.internal
@com.vmware.vim.binding.vmodl.versionClass(version12.class)
@com.vmware.vim.binding.vmodl.wsdlName("PbmAssociatedPolicyCapabilities")
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.propertyOrder({"sourceEntity", "policySpec", "hub", "canonicalPropertyIds", "result"})
public class AssociatedPolicyCapabilities extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    // A fixed serial version id. Each nested type declares its own 1L as well, since Java
    // serialization compares this value per class.
    private static final long serialVersionUID = 1L;

    // A reference of type ServerObjectRef. Like every field here it is public, so callers may
    // bypass the setters, and both routes only assign.
    public com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity;

    // This is the only outer property whose accessors carry no optional marker, while the other
    // four are tagged optional. Nothing in this class rejects a null here, and toString prints
    // null for it.
    public com.vmware.vim.binding.vim.vm.ProfileSpec policySpec;

    // A placement hub from the placement package. It is optional and is printed through its own
    // toString when present.
    public com.vmware.vim.binding.pbm.placement.PlacementHub hub;

    // The array is kept by reference: the constructor and setter store the caller's array as is,
    // so later changes to its elements show through this object.
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds;

    // Holds a single object of the nested AssociatedPolicyCapabilitiesResult type, not a list.
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result;

    // The no-argument constructor leaves every field null. Each toString branch checks for null
    // first, so printing a freshly built object shows null for all five fields.
    public AssociatedPolicyCapabilities() {
    }

    // Assigns each parameter straight to its field in declaration order, with no null checks.
    public AssociatedPolicyCapabilities(
            com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity,
            com.vmware.vim.binding.vim.vm.ProfileSpec policySpec,
            com.vmware.vim.binding.pbm.placement.PlacementHub hub,
            com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds,
            com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result) {
        this.sourceEntity = sourceEntity;
        this.policySpec = policySpec;
        this.hub = hub;
        this.canonicalPropertyIds = canonicalPropertyIds;
        this.result = result;
    }

    // Result payload in which effectiveProfileId, values and fault are all marked optional, so any
    // combination of them may be absent. The class places no rule on which of them are set
    // together.
    @com.vmware.vim.binding.vmodl.internal
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    @com.vmware.vim.binding.vmodl.wsdlName("PbmAssociatedPolicyCapabilitiesResult")
    @com.vmware.vim.binding.vmodl.data
    @com.vmware.vim.binding.vmodl.propertyOrder({"effectiveProfileId", "values", "fault"})
    public static class AssociatedPolicyCapabilitiesResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // Held as a ProfileId object, not a string, so toString prints it through that object's
        // own toString and indents it.
        public com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId;

        // A list of CanonicalPropertyValue entries, each of which can carry its own fault besides
        // the result-level fault below.
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values;

        // Declared as java.lang.Exception, so any exception object fits. toString renders it
        // through its own toString via "" +.
        public Exception fault;

        public AssociatedPolicyCapabilitiesResult() {
        }

        // Takes the three fields in property order and assigns them without checks.
        public AssociatedPolicyCapabilitiesResult(
                com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId,
                com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values,
                Exception fault) {
            this.effectiveProfileId = effectiveProfileId;
            this.values = values;
            this.fault = fault;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public com.vmware.vim.binding.pbm.profile.ProfileId getEffectiveProfileId() {
            return this.effectiveProfileId;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setEffectiveProfileId(com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId) {
            this.effectiveProfileId = effectiveProfileId;
        }

        // The list marker on these accessors matches the array type. getValues returns the stored
        // array itself, so writes to that array change this result.
        @com.vmware.vim.binding.vmodl.list
        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] getValues() {
            return this.values;
        }

        @com.vmware.vim.binding.vmodl.list
        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setValues(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values) {
            this.values = values;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public Exception getFault() {
            return this.fault;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        @Override
        public String toString() {
            // The capacity is 5 * 40 = 200: the two dynamic entries plus effectiveProfileId,
            // values and fault.
            StringBuilder objString = new StringBuilder(5 * 40);
            // The label names the type pbm.capability.AssociatedPolicyCapabilitiesResult, without
            // the outer class name that the Java nesting carries.
            objString.append("(pbm.capability.AssociatedPolicyCapabilitiesResult) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("effectiveProfileId = ");
            if (this.getEffectiveProfileId() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEffectiveProfileId(),false));
            }
            objString.append(",\n");
            objString.append("   ").append("values = ");
            if (this.getValues() == null) {
                objString.append("null");
            } else {
                // Each element goes through String.valueOf, so a null slot inside the array prints
                // as null instead of throwing. StringUtil.indent is then called with true, the
                // flag used for array elements throughout these classes, whereas single nested
                // values use false.
                objString.append("(pbm.capability.CanonicalPropertyValue) [\n");
                for (int i = 0; i < this.getValues().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getValues()[i]),true));
                    if (i < this.getValues().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFault(),false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    // Wraps a single distinguishedId string, whose accessors carry no optional marker. The same
    // type appears both in the outer list of ids and as the canonicalId of each
    // CanonicalPropertyValue.
    @com.vmware.vim.binding.vmodl.internal
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    @com.vmware.vim.binding.vmodl.wsdlName("PbmCanonicalPropertyId")
    @com.vmware.vim.binding.vmodl.data
    @com.vmware.vim.binding.vmodl.propertyOrder({"distinguishedId"})
    public static class CanonicalPropertyId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public String distinguishedId;

        // The empty constructor leaves distinguishedId null until it is set.
        public CanonicalPropertyId() {
        }

        public CanonicalPropertyId(
                String distinguishedId) {
            this.distinguishedId = distinguishedId;
        }

        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public String getDistinguishedId() {
            return this.distinguishedId;
        }

        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setDistinguishedId(String distinguishedId) {
            this.distinguishedId = distinguishedId;
        }

        @Override
        public String toString() {
            // The capacity is 3 * 40 = 120, covering dynamicType, dynamicProperty and
            // distinguishedId.
            StringBuilder objString = new StringBuilder(3 * 40);
            objString.append("(pbm.capability.CanonicalPropertyId) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The string is appended directly, so a null id prints as null without a separate
            // check.
            objString.append("   ").append("distinguishedId = ").append(this.getDistinguishedId()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    // One property value: canonicalId identifies the property, typeInfo optionally describes its
    // type, value holds it as a plain Object, and fault holds an exception for this entry. Only
    // canonicalId lacks the optional marker.
    @com.vmware.vim.binding.vmodl.internal
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    @com.vmware.vim.binding.vmodl.wsdlName("PbmCanonicalPropertyValue")
    @com.vmware.vim.binding.vmodl.data
    @com.vmware.vim.binding.vmodl.propertyOrder({"canonicalId", "typeInfo", "value", "fault"})
    public static class CanonicalPropertyValue extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // This is the same nested CanonicalPropertyId type the outer object lists. It is printed
        // inside this entry with indent(..., false), as a single value rather than a list element.
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId;

        // A TypeInfo from the same package. It is optional and prints as null when absent.
        public com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo;

        // Typed as Object, so any kind of value can be stored. The code here never checks it
        // against typeInfo.
        public Object value;

        // A fault for this entry alone, separate from the result-level fault. Both are plain
        // Exception fields.
        public Exception fault;

        public CanonicalPropertyValue() {
        }

        // The parameter order follows the property order: canonicalId, typeInfo, value, fault.
        public CanonicalPropertyValue(
                com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId,
                com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo,
                Object value,
                Exception fault) {
            this.canonicalId = canonicalId;
            this.typeInfo = typeInfo;
            this.value = value;
            this.fault = fault;
        }

        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId getCanonicalId() {
            return this.canonicalId;
        }

        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setCanonicalId(
                com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId) {
            this.canonicalId = canonicalId;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public com.vmware.vim.binding.pbm.capability.TypeInfo getTypeInfo() {
            return this.typeInfo;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setTypeInfo(com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public Object getValue() {
            return this.value;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setValue(Object value) {
            this.value = value;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public Exception getFault() {
            return this.fault;
        }

        @com.vmware.vim.binding.vmodl.optional
        @com.vmware.vim.binding.vmodl.versionClass(version12.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        @Override
        public String toString() {
            // The capacity is 6 * 40 = 240: the two dynamic entries plus the four fields.
            StringBuilder objString = new StringBuilder(6 * 40);
            objString.append("(pbm.capability.CanonicalPropertyValue) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("canonicalId = ");
            if (this.getCanonicalId() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCanonicalId(),false));
            }
            objString.append(",\n");
            objString.append("   ").append("typeInfo = ");
            if (this.getTypeInfo() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getTypeInfo(),false));
            }
            objString.append(",\n");
            // The value is printed through its own toString by "" + getValue(). An array stored
            // here would therefore print as Java's default type-and-hash text, not as its
            // elements.
            objString.append("   ").append("value = ");
            if (this.getValue() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getValue(),false));
            }
            objString.append(",\n");
            objString.append("   ").append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFault(),false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    // These accessors belong to the outer object, and each one only reads or assigns its field.
    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public com.vmware.vim.binding.pbm.ServerObjectRef getSourceEntity() {
        return this.sourceEntity;
    }

    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public void setSourceEntity(com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public com.vmware.vim.binding.vim.vm.ProfileSpec getPolicySpec() {
        return this.policySpec;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public void setPolicySpec(com.vmware.vim.binding.vim.vm.ProfileSpec policySpec) {
        this.policySpec = policySpec;
    }

    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public com.vmware.vim.binding.pbm.placement.PlacementHub getHub() {
        return this.hub;
    }

    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public void setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
        this.hub = hub;
    }

    @com.vmware.vim.binding.vmodl.list
    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] getCanonicalPropertyIds() {
        return this.canonicalPropertyIds;
    }

    @com.vmware.vim.binding.vmodl.list
    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public void setCanonicalPropertyIds(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds) {
        // Replaces the whole list. Passing null removes it, and toString then prints null rather
        // than an empty bracket pair.
        this.canonicalPropertyIds = canonicalPropertyIds;
    }

    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult getResult() {
        return this.result;
    }

    @com.vmware.vim.binding.vmodl.optional
    @com.vmware.vim.binding.vmodl.versionClass(version12.class)
    public void setResult(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result) {
        // Replacing the result drops the previous object entirely, since nothing else here keeps a
        // reference to it.
        this.result = result;
    }

    @Override
    public String toString() {
        // The capacity is 7 * 40 = 280: the two dynamic entries and the five fields.
        StringBuilder objString = new StringBuilder(7 * 40);
        objString.append("(pbm.capability.AssociatedPolicyCapabilities) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null list prints the word null. An empty array prints an opening line and a closing
        // bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sourceEntity = ");
        if (this.getSourceEntity() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSourceEntity(),false));
        }
        objString.append(",\n");
        // policySpec goes through the same null check as the others even though its accessor is
        // not tagged optional.
        objString.append("   ").append("policySpec = ");
        if (this.getPolicySpec() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPolicySpec(),false));
        }
        objString.append(",\n");
        objString.append("   ").append("hub = ");
        if (this.getHub() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHub(),false));
        }
        objString.append(",\n");
        objString.append("   ").append("canonicalPropertyIds = ");
        if (this.getCanonicalPropertyIds() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.CanonicalPropertyId) [\n");
            // Elements are joined with a comma except after the last. For two ids, index 0 is
            // followed by a comma and index 1 is not.
            for (int i = 0; i < this.getCanonicalPropertyIds().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getCanonicalPropertyIds()[i]),true));
                if (i < this.getCanonicalPropertyIds().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("result = ");
        // The result is printed last. Its own toString nests the values list, so the depth of the
        // output follows the object tree.
        if (this.getResult() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getResult(),false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
