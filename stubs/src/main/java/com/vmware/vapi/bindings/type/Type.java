// Stand-in for the API runtime's binding type descriptors: the common interface of all type descriptors.
package com.vmware.vapi.bindings.type;

/** Describes the Java/wire shape of a value; the type converter walks these. */
public interface Type extends java.io.Serializable {

    /** Hands this type to the visitor. */
    default void accept(TypeVisitor visitor) {
        visitor.visit(this);
    }
}
