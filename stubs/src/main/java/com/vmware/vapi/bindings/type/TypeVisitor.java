// Stand-in for the API runtime's binding type descriptors: a visitor of type descriptors.
package com.vmware.vapi.bindings.type;

public interface TypeVisitor {
    void visit(Type type);
}
