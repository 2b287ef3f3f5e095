// Stand-in for the API runtime's bindings: a structure of a type known only at run time.
package com.vmware.vapi.bindings;

public interface DynamicStructure extends Structure {
}
