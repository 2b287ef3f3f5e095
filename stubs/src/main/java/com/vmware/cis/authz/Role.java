// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The roles of the authorization service: named sets of privileges.
 */
public interface Role extends Service, RoleTypes {

    public List<String> list();

    public List<String> list(InvocationConfig config);

    public Info get(String role);

    public Info get(String role, InvocationConfig config);

    public String create(CreateSpec spec);

    public String create(CreateSpec spec, InvocationConfig config);

    public void update(String role, UpdateSpec spec);

    public void update(String role, UpdateSpec spec, InvocationConfig config);

    public void delete(String role);

    public void delete(String role, InvocationConfig config);
}
