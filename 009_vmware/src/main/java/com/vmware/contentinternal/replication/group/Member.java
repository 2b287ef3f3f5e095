package com.vmware.contentinternal.replication.group;

import java.util.List;

/**
 * The <code>Member</code> class represents a replicated copy of the library.
 * <p>
 * The operations allowed on a replicated library are
 * <ul>
 * <li>Create</li>
 * <li>Delete</li>
 * <li>List</li>
 * <li>Get</li>
 * <li>Find</li>
 * <li>Replicate</li>
 * </ul>
 */
public interface Member 
    extends com.vmware.vapi.bindings.Service, MemberTypes  {

    /**
     * Create a replicated library.
     * <p>
     * @param libraryId the library id to create the local member for
     * @param createSpec Specification for creating the library member
     * @return String ID referencing the library
     */
    public String create(java.lang.String libraryId,
                         MemberTypes.CreateSpec createSpec);

    /**
     * Create a replicated library.
     * <p>
     * @param libraryId the library id to create the local member for
     * @param createSpec Specification for creating the library member
     * @param ctx the invocation configuration
     * @return String ID referencing the library
     */
    public String create(java.lang.String libraryId,
                         MemberTypes.CreateSpec createSpec,
                         com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Create a replicated library.
     * <p>
     * @param libraryId the library id to create the local member for
     * @param createSpec Specification for creating the library member
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive String ID referencing the library
     */
    public void create(java.lang.String libraryId,
                       MemberTypes.CreateSpec createSpec,
                       com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    /**
     * Create a replicated library.
     * <p>
     * @param libraryId the library id to create the local member for
     * @param createSpec Specification for creating the library member
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive String ID referencing the library
     * @param ctx the invocation configuration
     */
    public void create(java.lang.String libraryId,
                       MemberTypes.CreateSpec createSpec,
                       com.vmware.vapi.bindings.client.AsyncCallback<String> callback,
                       com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Retrieves a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @return member info
     */
    public MemberTypes.Info get(java.lang.String memberId);

    /**
     * Retrieves a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param ctx the invocation configuration
     * @return member info
     */
    public MemberTypes.Info get(java.lang.String memberId,
                                com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Retrieves a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive member info
     */
    public void get(java.lang.String memberId,
                    com.vmware.vapi.bindings.client.AsyncCallback<MemberTypes.Info> callback);

    /**
     * Retrieves a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive member info
     * @param ctx the invocation configuration
     */
    public void get(java.lang.String memberId,
                    com.vmware.vapi.bindings.client.AsyncCallback<MemberTypes.Info> callback,
                    com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Lists all replicated libraries of a library
     * <p>
     * @param libraryId id of the library for which replicated list should be returned
     * @return identifiers of the replicated libraries
     */
    public List<String> list(java.lang.String libraryId);

    /**
     * Lists all replicated libraries of a library
     * <p>
     * @param libraryId id of the library for which replicated list should be returned
     * @param ctx the invocation configuration
     * @return identifiers of the replicated libraries
     */
    public List<String> list(java.lang.String libraryId,
                             com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Lists all replicated libraries of a library
     * <p>
     * @param libraryId id of the library for which replicated list should be returned
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive identifiers of the replicated libraries
     */
    public void list(java.lang.String libraryId,
                     com.vmware.vapi.bindings.client.AsyncCallback<List<String>> callback);

    /**
     * Lists all replicated libraries of a library
     * <p>
     * @param libraryId id of the library for which replicated list should be returned
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive identifiers of the replicated libraries
     * @param ctx the invocation configuration
     */
    public void list(java.lang.String libraryId,
                     com.vmware.vapi.bindings.client.AsyncCallback<List<String>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * delete a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     */
    public void delete(java.lang.String memberId);

    /**
     * delete a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param ctx the invocation configuration
     */
    public void delete(java.lang.String memberId,
                       com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * delete a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     */
    public void delete(java.lang.String memberId,
                       com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    /**
     * delete a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     * @param ctx the invocation configuration
     */
    public void delete(java.lang.String memberId,
                       com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                       com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Find list of replicated libraries based on the find criteria.
     * <p>
     * @param findSpec Specification for the search parameters.
     * @return the info of the matching replicated libraries
     */
    public List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec);

    /**
     * Find list of replicated libraries based on the find criteria.
     * <p>
     * @param findSpec Specification for the search parameters.
     * @param ctx the invocation configuration
     * @return the info of the matching replicated libraries
     */
    public List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec,
                                       com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Find list of replicated libraries based on the find criteria.
     * <p>
     * @param findSpec Specification for the search parameters.
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive the info of the matching replicated libraries
     */
    public void find(MemberTypes.FindSpec findSpec,
                     com.vmware.vapi.bindings.client.AsyncCallback<List<MemberTypes.Info>> callback);

    /**
     * Find list of replicated libraries based on the find criteria.
     * <p>
     * @param findSpec Specification for the search parameters.
     * @param callback callback that will be invoked on operation completion or error.
     * The callback will receive the info of the matching replicated libraries
     * @param ctx the invocation configuration
     */
    public void find(MemberTypes.FindSpec findSpec,
                     com.vmware.vapi.bindings.client.AsyncCallback<List<MemberTypes.Info>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Initiate replication for a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     */
    public void replicate(java.lang.String memberId);

    /**
     * Initiate replication for a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param ctx the invocation configuration
     */
    public void replicate(java.lang.String memberId,
                          com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Initiate replication for a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     */
    public void replicate(java.lang.String memberId,
                          com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    /**
     * Initiate replication for a specific replicated library
     * <p>
     * @param memberId id of the replicated library
     * @param callback callback that will be invoked on operation completion or error.
     * @param ctx the invocation configuration
     */
    public void replicate(java.lang.String memberId,
                          com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                          com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
