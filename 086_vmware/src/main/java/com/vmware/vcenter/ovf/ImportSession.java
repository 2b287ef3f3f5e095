package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The {@code com.vmware.vcenter.ovf.ImportSession} interface describes the java
 * counterpart of the interface per the original vAPI declaration
 * <pre> {@code 
 * createForResourcePool(String resource_pool, String host, String folder, String datastore, Structure create_spec) 
 * get(String id) tryInstantiate(String id, List<Structure> instantiation_results) 
 * instantiate(String id, List<Structure> instantiation_results) progress(String id, long percent) delete(String id) 
 * preview(String id) 
 * }
 * </pre>
 */
public interface ImportSession extends Service, ImportSessionTypes {

    /**
     * Creates an import session for a virtual appliance or virtual machine.
     * 
     * @param resourcePool Resource pool provided by the caller.
     * @param host Host provided by the caller.
     * @param folder Folder provided by the caller.
     * @param datastore Datastore provided by the caller.
     * @param createSpec Specification details for the created entity.
     * @return String
     */
    public String createForResourcePool(
        String resourcePool, 
        String host, 
        String folder, 
        String datastore, 
        Structure createSpec);

    /**
     * @param resourcePool Resource pool provided by the caller.
     * @param host Host provided by the caller.
     * @param folder Folder provided by the caller.
     * @param datastore Datastore provided by the caller.
     * @param createSpec Specification details for the created entity.
     * @param asyncCallback callback that receives the result
     */
    public void createForResourcePool(
        String resourcePool, 
        String host, 
        String folder, 
        String datastore, 
        Structure createSpec,
        AsyncCallback<String> asyncCallback);

    /**
     * @param resourcePool Resource pool provided by the caller.
     * @param host Host provided by the caller.
     * @param folder Folder provided by the caller.
     * @param datastore Datastore provided by the caller.
     * @param createSpec Specification details for the created entity.
     * @param config vAPI infrastructure configuration
     * @return String
     */
    public String createForResourcePool(
        String resourcePool, 
        String host, 
        String folder, 
        String datastore, 
        Structure createSpec, 
        InvocationConfig config);

    /**
     * @param resourcePool Resource pool provided by the caller.
     * @param host Host provided by the caller.
     * @param folder Folder provided by the caller.
     * @param datastore Datastore provided by the caller.
     * @param createSpec Specification details for the created entity.
     * @param asyncCallback callback that receives the result
     * @param config vAPI infrastructure configuration
     */
    public void createForResourcePool(
        String resourcePool, 
        String host, 
        String folder, 
        String datastore, 
        Structure createSpec,
        AsyncCallback<String> asyncCallback, 
        InvocationConfig config);

    /**
     * Returns the current status of an import session.
     * 
     * @param id Identifier of the session whose status and property information is
     *      to be retrieved.
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.Info
     */
    public ImportSessionTypes.Info get(String id);

    /**
     * @param id Identifier of the session whose status and property information is
     *      to be retrieved.
     * @param config vAPI infrastructure configuration
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.Info
     */
    public ImportSessionTypes.Info get(
        String id, 
        InvocationConfig config);

    /**
     * @param id Identifier of the session whose status and property information is
     *      to be retrieved.
     * @param asyncCallback callback that receives the result
     */
    public void get(
        String id,
        AsyncCallback<ImportSessionTypes.Info> asyncCallback);

    /**
     * @param id Identifier of the session whose status and property information is
     *      to be retrieved.
     * @param asyncCallback callback that receives the result
     * @param config vAPI infrastructure configuration
     */
    public void get(
        String id,
        AsyncCallback<ImportSessionTypes.Info> asyncCallback, 
        InvocationConfig config);

    /**
     * Validates an instantiation of the entity for the given session.
     * 
     * @param id Identifer of the session for instantiating the entity.
     * @param instantiationResults Results of the instantiation.
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult
     */
    public ImportSessionTypes.OvfValidationResult tryInstantiate(
        String id, 
        List<Structure> instantiationResults);

    /**
     * @param id Identifer of the session for instantiating the entity.
     * @param instantiationResults Results of the instantiation.
     * @param config vAPI infrastructure configuration
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult
     */
    public ImportSessionTypes.OvfValidationResult tryInstantiate(
        String id, 
        List<Structure> instantiationResults, 
        InvocationConfig config);

    /**
     * @param id Identifer of the session for instantiating the entity.
     * @param instantiationResults Results of the instantiation.
     * @param asyncCallback callback that receives the result
     */
    public void tryInstantiate(
        String id, 
        List<Structure> instantiationResults,
        AsyncCallback<ImportSessionTypes.OvfValidationResult> asyncCallback);

    /**
     * @param id Identifer of the session for instantiating the entity.
     * @param instantiationResults Results of the instantiation.
     * @param asyncCallback callback that receives the result
     * @param config vAPI infrastructure configuration
     */
    public void tryInstantiate(
        String id, 
        List<Structure> instantiationResults,
        AsyncCallback<ImportSessionTypes.OvfValidationResult> asyncCallback, 
        InvocationConfig config);

    /**
     * Instantiates the Virtual Appliance or Virtual Machine of the session.
     * 
     * @param id Identifier of the session.
     * @param instantiationResults Results of the instantiation.
     */
    public void instantiate(
        String id, 
        List<Structure> instantiationResults);

    /**
     * @param id Identifier of the session.
     * @param instantiationResults Results of the instantiation.
     * @param config vAPI infrastructure configuration
     */
    public void instantiate(
        String id, 
        List<Structure> instantiationResults, 
        InvocationConfig config);

    /**
     * @param id Identifier of the session.
     * @param instantiationResults Results of the instantiation.
     * @param asyncCallback callback notified on completion
     */
    public void instantiate(
        String id, 
        List<Structure> instantiationResults,
        AsyncCallback<Void> asyncCallback);

    /**
     * @param id Identifier of the session.
     * @param instantiationResults Results of the instantiation.
     * @param asyncCallback callback notified on completion
     * @param config vAPI infrastructure configuration
     */
    public void instantiate(
        String id, 
        List<Structure> instantiationResults,
        AsyncCallback<Void> asyncCallback, 
        InvocationConfig config);

    /**
     * Reports progress information for an import session.
     * 
     * @param id Identifier of the session for which the progress information is
     *      being sent.
     * @param percent Progress in terms of number of percent points accomplished.
     */
    public void progress(
        String id, 
        long percent);

    /**
     * @param id Identifier of the session for which the progress information is
     *      being sent.
     * @param percent Progress in terms of number of percent points accomplished.
     * @param config vAPI infrastructure configuration
     */
    public void progress(
        String id, 
        long percent, 
        InvocationConfig config);

    /**
     * @param id Identifier of the session for which the progress information is
     *      being sent.
     * @param percent Progress in terms of number of percent points accomplished.
     * @param asyncCallback callback notified on completion
     */
    public void progress(
        String id, 
        long percent,
        AsyncCallback<Void> asyncCallback);

    /**
     * @param id Identifier of the session for which the progress information is
     *      being sent.
     * @param percent Progress in terms of number of percent points accomplished.
     * @param asyncCallback callback notified on completion
     * @param config vAPI infrastructure configuration
     */
    public void progress(
        String id, 
        long percent,
        AsyncCallback<Void> asyncCallback, 
        InvocationConfig config);

    /**
     * Deletes an existing import session.
     * 
     * @param id Session identifier.
     */
    public void delete(String id);

    /**
     * @param id Session identifier.
     * @param config vAPI infrastructure configuration
     */
    public void delete(
        String id, 
        InvocationConfig config);

    /**
     * @param id Session identifier.
     * @param asyncCallback callback notified on completion
     */
    public void delete(
        String id,
        AsyncCallback<Void> asyncCallback);

    /**
     * @param id Session identifier.
     * @param asyncCallback callback notified on completion
     * @param config vAPI infrastructure configuration
     */
    public void delete(
        String id,
        AsyncCallback<Void> asyncCallback, 
        InvocationConfig config);

    /**
     * Returns a preview of the import for the given session.
     * 
     * @param id Identifier of the import session
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.Preview
     */
    public ImportSessionTypes.Preview preview(String id);

    /**
     * @param id Identifier of the import session
     * @param config vAPI infrastructure configuration
     * @return com.vmware.vcenter.ovf.ImportSessionTypes.Preview
     */
    public ImportSessionTypes.Preview preview(
        String id, 
        InvocationConfig config);

    /**
     * @param id Identifier of the import session
     * @param asyncCallback callback that receives the result
     */
    public void preview(
        String id,
        AsyncCallback<ImportSessionTypes.Preview> asyncCallback);

    /**
     * @param id Identifier of the import session
     * @param asyncCallback callback that receives the result
     * @param config vAPI infrastructure configuration
     */
    public void preview(
        String id,
        AsyncCallback<ImportSessionTypes.Preview> asyncCallback, 
        InvocationConfig config);
}
