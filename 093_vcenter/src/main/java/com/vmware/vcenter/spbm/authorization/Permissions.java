package com.vmware.vcenter.spbm.authorization;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Permissions} interface provides methods to manage permissions.
*/
public interface Permissions extends Service, PermissionsTypes {

    /**
     * Creates SPBM-related permissions.
     *
     * @param spec Specification of the SPBM permission to be created.
     * @return The identifier of the permission.
    */
    public String create(CreateSpec spec);

    /**
     * Creates SPBM-related permissions.
     *
     * @param spec Specification of the SPBM permission to be created.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return The identifier of the permission.
    */
    public String create(CreateSpec spec,
                         InvocationConfig config);

    /**
     * Creates SPBM-related permissions.
     *
     * @param spec Specification of the SPBM permission to be created.
     * @param callback Callback handler for the method.
    */
    public void create(CreateSpec spec,
                       AsyncCallback<String> callback);

    /**
     * Creates SPBM-related permissions.
     *
     * @param spec Specification of the SPBM permission to be created.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
    */
    public void create(CreateSpec spec,
                       AsyncCallback<String> callback,
                       InvocationConfig config);

    /**
     * Deletes SPBM-related permissions.
     *
     * @param id Identifier of the SPBM permission to be deleted.
    */
    public void delete(String id);

    /**
     * Deletes SPBM-related permissions.
     *
     * @param id Identifier of the SPBM permission to be deleted.
     * @param config Additional configuration to be used during method
     *               invocation.
    */
    public void delete(String id,
                       InvocationConfig config);

    /**
     * Deletes SPBM-related permissions.
     *
     * @param id Identifier of the SPBM permission to be deleted.
     * @param callback Callback handler for the method.
    */
    public void delete(String id,
                       AsyncCallback<Void> callback);

    /**
     * Deletes SPBM-related permissions.
     *
     * @param id Identifier of the SPBM permission to be deleted.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
    */
    public void delete(String id,
                       AsyncCallback<Void> callback,
                       InvocationConfig config);

    /**
     * Updates SPBM-related permissions.
     *
     * @param id Identifier of the permission to be updated.
     * @param spec Specification of updated SPBM permission.
     * @return The identifier of the permission.
    */
    public String update(String id,
                         UpdateSpec spec);

    /**
     * Updates SPBM-related permissions.
     *
     * @param id Identifier of the permission to be updated.
     * @param spec Specification of updated SPBM permission.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return The identifier of the permission.
    */
    public String update(String id,
                         UpdateSpec spec,
                         InvocationConfig config);

    /**
     * Updates SPBM-related permissions.
     *
     * @param id Identifier of the permission to be updated.
     * @param spec Specification of updated SPBM permission.
     * @param callback Callback handler for the method.
    */
    public void update(String id,
                       UpdateSpec spec,
                       AsyncCallback<String> callback);

    /**
     * Updates SPBM-related permissions.
     *
     * @param id Identifier of the permission to be updated.
     * @param spec Specification of updated SPBM permission.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
    */
    public void update(String id,
                       UpdateSpec spec,
                       AsyncCallback<String> callback,
                       InvocationConfig config);

    /**
     * Get information for the specified {@code id}.
     *
     * @param id Identifier of SPBM-related permissions.
     * @return Information about the permission.
    */
    public Info get(String id);

    /**
     * Get information for the specified {@code id}.
     *
     * @param id Identifier of SPBM-related permissions.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return Information about the permission.
    */
    public Info get(String id,
                    InvocationConfig config);

    /**
     * Get information for the specified {@code id}.
     *
     * @param id Identifier of SPBM-related permissions.
     * @param callback Callback handler for the method.
    */
    public void get(String id,
                    AsyncCallback<Info> callback);

    /**
     * Get information for the specified {@code id}.
     *
     * @param id Identifier of SPBM-related permissions.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
    */
    public void get(String id,
                    AsyncCallback<Info> callback,
                    InvocationConfig config);

    /**
     * Returns the permissions matching {@code filterSpec}, paged as given by
     * {@code iterationSpec}.
     *
     * @param filterSpec The filter to be applied.
     * @param iterationSpec Iteration spec from where to start and how many
     *                      results to return.
     * @return List result.
     */
    public ListResult list(FilterSpec filterSpec,
                           IterationSpec iterationSpec);

    /**
     * Returns the permissions matching {@code filterSpec}, paged as given by
     * {@code iterationSpec}.
     *
     * @param filterSpec The filter to be applied.
     * @param iterationSpec Iteration spec from where to start and how many
     *                      results to return.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return List result.
     */
    public ListResult list(FilterSpec filterSpec,
                           IterationSpec iterationSpec,
                           InvocationConfig config);

    /**
     * Returns the permissions matching {@code filterSpec}, paged as given by
     * {@code iterationSpec}.
     *
     * @param filterSpec The filter to be applied.
     * @param iterationSpec Iteration spec from where to start and how many
     *                      results to return.
     * @param callback Callback handler for the method.
     */
    public void list(FilterSpec filterSpec,
                     IterationSpec iterationSpec,
                     AsyncCallback<ListResult> callback);

    /**
     * Returns the permissions matching {@code filterSpec}, paged as given by
     * {@code iterationSpec}.
     *
     * @param filterSpec The filter to be applied.
     * @param iterationSpec Iteration spec from where to start and how many
     *                      results to return.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
     */
    public void list(FilterSpec filterSpec,
                     IterationSpec iterationSpec,
                     AsyncCallback<ListResult> callback,
                     InvocationConfig config);

    /**
     * Fetches the SPBM privileges held on each of the given {@code ID}(s).
     *
     * @param queryIds List of {@code ID}(s) to query.
     * @return Map from each {@code ID} to its set of privileges.
     */
    public Map<String, Set<String>> getEffectivePrivilege(List<String> queryIds);

    /**
     * Fetches the SPBM privileges held on each of the given {@code ID}(s).
     *
     * @param queryIds List of {@code ID}(s) to query.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return Map from each {@code ID} to its set of privileges.
     */
    public Map<String, Set<String>> getEffectivePrivilege(List<String> queryIds,
                                                          InvocationConfig config);

    /**
     * Fetches the SPBM privileges held on each of the given {@code ID}(s).
     *
     * @param queryIds List of {@code ID}(s) to query.
     * @param callback Callback handler for the method.
     */
    public void getEffectivePrivilege(List<String> queryIds,
                                      AsyncCallback<Map<String, Set<String>>> callback);

    /**
     * Fetches the SPBM privileges held on each of the given {@code ID}(s).
     *
     * @param queryIds List of {@code ID}(s) to query.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
     */
    public void getEffectivePrivilege(List<String> queryIds,
                                      AsyncCallback<Map<String, Set<String>>> callback,
                                      InvocationConfig config);

    /**
     * Fetches the SPBM privileges the given principal has on each of the
     * given {@code ID}(s).
     *
     * @param forSubjectEntity The principal to resolve privileges for.
     * @param queryIds List of {@code ID}(s) to query.
     * @return Map from each {@code ID} to its set of privileges.
     */
    public Map<String, Set<String>> getEffectivePrivilegeForPrincipal(Principal forSubjectEntity,
                                                                      List<String> queryIds);

    /**
     * Fetches the SPBM privileges the given principal has on each of the
     * given {@code ID}(s).
     *
     * @param forSubjectEntity The principal to resolve privileges for.
     * @param queryIds List of {@code ID}(s) to query.
     * @param config Additional configuration to be used during method
     *               invocation.
     * @return Map from each {@code ID} to its set of privileges.
     */
    public Map<String, Set<String>> getEffectivePrivilegeForPrincipal(Principal forSubjectEntity,
                                                                      List<String> queryIds,
                                                                      InvocationConfig config);

    /**
     * Fetches the SPBM privileges the given principal has on each of the
     * given {@code ID}(s).
     *
     * @param forSubjectEntity The principal to resolve privileges for.
     * @param queryIds List of {@code ID}(s) to query.
     * @param callback Callback handler for the method.
     */
    public void getEffectivePrivilegeForPrincipal(Principal forSubjectEntity,
                                                  List<String> queryIds,
                                                  AsyncCallback<Map<String, Set<String>>> callback);

    /**
     * Fetches the SPBM privileges the given principal has on each of the
     * given {@code ID}(s).
     *
     * @param forSubjectEntity The principal to resolve privileges for.
     * @param queryIds List of {@code ID}(s) to query.
     * @param callback Callback handler for the method.
     * @param config Additional configuration to be used during method
     *               invocation.
     */
    public void getEffectivePrivilegeForPrincipal(Principal forSubjectEntity,
                                                  List<String> queryIds,
                                                  AsyncCallback<Map<String, Set<String>>> callback,
                                                  InvocationConfig config);
}
