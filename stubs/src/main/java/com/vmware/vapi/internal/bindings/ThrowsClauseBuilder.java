// Stand-in for the API runtime's client bindings: collects the errors an operation declares (with their HTTP status codes, if any).
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.TypeReference;
import com.vmware.vapi.bindings.type.StructType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ThrowsClauseBuilder {
    private final List<TypeReference<StructType>> errors = new ArrayList<>();
    private final Map<TypeReference<StructType>, Integer[]> statusCodes = new LinkedHashMap<>();

    public ThrowsClauseBuilder add(TypeReference<StructType> error, Integer... codes) {
        errors.add(error);
        statusCodes.put(error, codes == null ? new Integer[0] : codes);
        return this;
    }

    public Stub.ThrowsClause build() { return new Stub.ThrowsClause(errors, statusCodes); }
}
