/*
 * Builds a vSAN SDK ManagedObjectReference from a type and a value set through chained calls. Each
 * setter returns this builder, and build copies the current fields into a new reference, so unset
 * fields stay null.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.vsan.sdk.ManagedObjectReference;

public class VsanManagedObjectReferenceBuilder {
    private String value;
    private String type;

    public VsanManagedObjectReferenceBuilder value(final String value) {
        this.value = value;
        return this;
    }

    public VsanManagedObjectReferenceBuilder type(final String type) {
        this.type = type;
        return this;
    }

    public ManagedObjectReference build() {
        ManagedObjectReference managedObjectReference = new ManagedObjectReference();
        managedObjectReference.setType(this.type);
        managedObjectReference.setValue(this.value);
        return managedObjectReference;
    }
}
