// Stand-in for the lifecycle common library's vim helper (package com.vmware.evo.sddc.lcm.common.vim, which
// no part of the tree holds): builds a vim25 managed object reference from its type and value.
package com.vmware.evo.sddc.lcm.common.vim;

import com.vmware.vim25.ManagedObjectReference;

public class ManagedObjectReferenceBuilder {

    private String type;

    private String value;

    public ManagedObjectReferenceBuilder type(String type) {
        this.type = type;
        return this;
    }

    public ManagedObjectReferenceBuilder value(String value) {
        this.value = value;
        return this;
    }

    public ManagedObjectReference build() {
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setType(type);
        mor.setVal(value);
        return mor;
    }
}
