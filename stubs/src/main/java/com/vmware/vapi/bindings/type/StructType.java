// Stand-in for the API runtime's binding type descriptors: a structure: its wire name, field types, binding class, field name mapping and constraints.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.bindings.ConstraintViolationException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StructType implements Type {
    private static final long serialVersionUID = 1L;

    /** Wire name, Java property name and accessor names of one field. */
    public static final class FieldNameDetails implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final String canonicalName;
        private final String mixedCaseName;
        private final String getterName;
        private final String setterName;

        public FieldNameDetails(String canonicalName, String mixedCaseName, String getterName, String setterName) {
            this.canonicalName = canonicalName;
            this.mixedCaseName = mixedCaseName;
            this.getterName = getterName;
            this.setterName = setterName;
        }

        public String getCanonicalName() { return canonicalName; }
        public String getMixedCaseName() { return mixedCaseName; }
        public String getGetterName() { return getterName; }
        public String getSetterName() { return setterName; }
    }

    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;
    private final List<ConstraintValidator> validators;
    private final boolean model;
    private final Set<String> requiredFields;
    private final Map<String, FieldNameDetails> fieldNameDetails;
    private final String discriminatorField;
    private final String discriminatorValue;

    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean model, Object fieldConstraints,
            Map<String, FieldNameDetails> fieldNameDetails) {
        this(name, fields, bindingClass, validators, model, fieldConstraints, fieldNameDetails, null, null);
    }

    @SuppressWarnings("unchecked")
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean model, Object fieldConstraints,
            Map<String, FieldNameDetails> fieldNameDetails, Object discriminator,
            String discriminatorValue) {
        if (name == null || fields == null) {
            throw new IllegalArgumentException("Structure name and fields must not be null");
        }
        this.name = name;
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.bindingClass = bindingClass == null ? StructValue.class : bindingClass;
        this.validators = validators == null ? Collections.<ConstraintValidator>emptyList() : validators;
        this.model = model;
        // The sixth argument is, by binding generation, either the set of required fields or a
        // map of field names to type names; the eighth either the discriminator field name or a
        // map of nested types.
        this.requiredFields = fieldConstraints instanceof Set ? (Set<String>) fieldConstraints : null;
        this.fieldNameDetails = fieldNameDetails == null ? Collections.<String, FieldNameDetails>emptyMap() : fieldNameDetails;
        this.discriminatorField = discriminator instanceof String ? (String) discriminator : null;
        this.discriminatorValue = discriminatorValue;
    }

    public String getName() { return name; }
    public Type getField(String field) { return fields.get(field); }
    public Set<String> getFieldNames() { return fields.keySet(); }
    public Map<String, Type> getFields() { return fields; }
    public Class<?> getBindingClass() { return bindingClass; }
    public List<ConstraintValidator> getValidators() { return validators; }
    public boolean isModel() { return model; }
    public String getDiscriminatorField() { return discriminatorField; }
    public String getDiscriminatorValue() { return discriminatorValue; }

    /** The Java names of a field: the declared ones, else camel case derived from the wire name. */
    public FieldNameDetails getFieldNameDetails(String field) {
        FieldNameDetails d = fieldNameDetails.get(field);
        if (d != null) {
            return d;
        }
        StringBuilder camel = new StringBuilder();
        boolean up = false;
        for (char c : field.toCharArray()) {
            if (c == '_' || c == '-') {
                up = true;
            } else {
                camel.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        String mixed = camel.toString();
        String cap = mixed.isEmpty() ? mixed : Character.toUpperCase(mixed.charAt(0)) + mixed.substring(1);
        return new FieldNameDetails(field, mixed, "get" + cap, "set" + cap);
    }

    /** The type of the field whose Java (mixed case) name is given, or null if there is none. */
    public Type getFieldByJavaName(String javaName) {
        for (Map.Entry<String, Type> e : fields.entrySet()) {
            if (getFieldNameDetails(e.getKey()).getMixedCaseName().equals(javaName)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Checks a value against this type: every field that is not optional is present, nested
     * structures are valid and the constraint validators accept it.
     *
     * @throws ConstraintViolationException listing every problem found
     */
    public void validate(StructValue value) {
        List<String> problems = new ArrayList<>();
        collectProblems(value, problems);
        if (!problems.isEmpty()) {
            throw new ConstraintViolationException(String.join("; ", problems));
        }
    }

    public void collectProblems(StructValue value, List<String> problems) {
        if (value == null) {
            problems.add("Structure " + name + " is missing");
            return;
        }
        for (Map.Entry<String, Type> e : fields.entrySet()) {
            Type t = resolve(e.getValue());
            boolean present = value.hasField(e.getKey());
            if (!present) {
                if (!(t instanceof OptionalType) && !(t instanceof VoidType)) {
                    problems.add("Field " + name + "." + e.getKey() + " is required but missing");
                }
                continue;
            }
            collectNested(value.getField(e.getKey()), t, name + "." + e.getKey(), problems);
        }
        if (requiredFields != null) {
            for (String f : requiredFields) {
                if (!value.hasField(f) || (value.getField(f) instanceof OptionalValue
                        && !((OptionalValue) value.getField(f)).isSet())) {
                    problems.add("Field " + name + "." + f + " is required but unset");
                }
            }
        }
        for (ConstraintValidator v : validators) {
            problems.addAll(v.validate(value));
        }
    }

    private static void collectNested(DataValue v, Type t, String path, List<String> problems) {
        t = resolve(t);
        if (t instanceof OptionalType) {
            if (v instanceof OptionalValue) {
                if (!((OptionalValue) v).isSet()) {
                    return;
                }
                v = ((OptionalValue) v).getValue();
            }
            collectNested(v, ((OptionalType) t).getElementType(), path, problems);
        } else if (v instanceof OptionalValue) {
            if (!((OptionalValue) v).isSet()) {
                problems.add("Field " + path + " is required but unset");
            } else {
                collectNested(((OptionalValue) v).getValue(), t, path, problems);
            }
        } else if (t instanceof StructType) {
            if (v instanceof StructValue) {
                ((StructType) t).collectProblems((StructValue) v, problems);
            } else {
                problems.add("Field " + path + " expects a structure, got " + v.getType());
            }
        } else if (t instanceof ListType || t instanceof SetType) {
            if (v instanceof ListValue) {
                Type et = t instanceof ListType ? ((ListType) t).getElementType() : ((SetType) t).getElementType();
                int i = 0;
                for (DataValue item : (ListValue) v) {
                    collectNested(item, et, path + "[" + i++ + "]", problems);
                }
            } else {
                problems.add("Field " + path + " expects a list, got " + v.getType());
            }
        } else if (t instanceof DynamicStructType) {
            if (v instanceof StructValue) {
                for (ConstraintValidator cv : ((DynamicStructType) t).getValidators()) {
                    problems.addAll(cv.validate(v));
                }
            }
        }
    }

    static Type resolve(Type t) {
        while (t instanceof TypeReference) {
            t = ((TypeReference<?>) t).resolve();
        }
        return t;
    }

    public boolean equals(Object o) { return o instanceof StructType && ((StructType) o).name.equals(name); }
    public int hashCode() { return name.hashCode(); }
    public String toString() { return "Struct " + name; }
}
