// Stand-in for the API runtime's bindings: a structure binding generated for one fixed wire type.
package com.vmware.vapi.bindings;

public interface StaticStructure extends Structure {
}
