// Stand-in for the API runtime's binding type descriptors: an enumeration (ApiEnumeration subclass, wire: its name as a string).
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.bindings.ApiEnumeration;

public class EnumType implements Type {
    private static final long serialVersionUID = 1L;
    private final String name;
    private final Class<? extends ApiEnumeration<?>> bindingClass;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public EnumType(String name, Class<? extends ApiEnumeration> bindingClass) {
        this.name = name;
        this.bindingClass = (Class) bindingClass;
    }

    public String getName() { return name; }
    public Class<? extends ApiEnumeration<?>> getBindingClass() { return bindingClass; }
    public String toString() { return "Enum " + name; }
}
