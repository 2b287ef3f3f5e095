// Stand-in for the API runtime's data validation: a tagged union, where the value of a
// discriminator field decides which other fields must, may or must not be set.
package com.vmware.vapi.internal.data;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnionValidator implements ConstraintValidator {
    private static final long serialVersionUID = 1L;

    /** A field of one union case and whether it may be left unset in that case. */
    public static final class FieldData implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final String name;
        private final boolean optional;

        public FieldData(String name, boolean optional) {
            this.name = name;
            this.optional = optional;
        }

        public String getName() { return name; }
        public boolean isOptional() { return optional; }
    }

    private final String discriminator;
    private final Map<String, List<FieldData>> caseFields;

    public UnionValidator(String discriminator, Map<String, List<FieldData>> caseFields) {
        this.discriminator = discriminator;
        this.caseFields = caseFields;
    }

    public List<String> validate(DataValue value) {
        List<String> problems = new ArrayList<>();
        if (!(value instanceof StructValue)) {
            return problems;
        }
        StructValue struct = (StructValue) value;
        String tag = null;
        if (struct.hasField(discriminator)) {
            DataValue d = unwrap(struct.getField(discriminator));
            if (d instanceof StringValue) {
                tag = ((StringValue) d).getValue();
            }
        }
        Set<String> allowed = new HashSet<>();
        List<FieldData> active = tag == null ? null : caseFields.get(tag);
        if (active != null) {
            for (FieldData f : active) {
                allowed.add(f.getName());
                if (!f.isOptional() && !isSet(struct, f.getName())) {
                    problems.add("Field " + struct.getName() + "." + f.getName() + " is required when "
                            + discriminator + " is " + tag);
                }
            }
        }
        for (List<FieldData> fields : caseFields.values()) {
            for (FieldData f : fields) {
                if (!allowed.contains(f.getName()) && isSet(struct, f.getName())) {
                    problems.add("Field " + struct.getName() + "." + f.getName() + " is not allowed when "
                            + discriminator + " is " + (tag == null ? "unset" : tag));
                }
            }
        }
        return problems;
    }

    private static boolean isSet(StructValue struct, String field) {
        return struct.hasField(field) && unwrap(struct.getField(field)) != null;
    }

    private static DataValue unwrap(DataValue v) {
        return v instanceof OptionalValue ? ((OptionalValue) v).getValue() : v;
    }
}
