// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The permissions of the authorization service: roles given to principals on objects.
 */
public interface Permission extends Service, PermissionTypes {

    public String create(CreateSpec spec);

    public String create(CreateSpec spec, InvocationConfig config);

    public void update(String permission, UpdateSpec spec);

    public void update(String permission, UpdateSpec spec, InvocationConfig config);

    public void delete(String permission);

    public void delete(String permission, InvocationConfig config);

    public List<Info> queryDetail(QuerySpec spec);

    public List<Info> queryDetail(QuerySpec spec, InvocationConfig config);
}
