// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the top-level structures of this package, each built by its binding class.
 */
public class StructDefinitions {
    public static final StructType principal = Principal.__initStructType();
}
