// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The privileges of the authorization service and the checks of a principal's privileges on objects.
 */
public interface Privilege extends Service, PrivilegeTypes {

    public List<String> list();

    public List<String> list(InvocationConfig config);

    public boolean hasPrivileges(QuerySpec spec, List<String> privileges);

    public boolean hasPrivileges(QuerySpec spec, List<String> privileges, InvocationConfig config);

    public List<Boolean> batchHasPrivileges(BatchQuerySpec spec, List<String> privileges);

    public List<Boolean> batchHasPrivileges(BatchQuerySpec spec, List<String> privileges, InvocationConfig config);

    public List<List<String>> batchQuery(BatchQuerySpec spec);

    public List<List<String>> batchQuery(BatchQuerySpec spec, InvocationConfig config);
}
