package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The {@code com.vmware.vcenter.ovf.ExportSessionSyncProvider} interface describes the java
 * counterpart of the interface per the original vAPI declaration
 * <pre> {@code 
 * create(String client_token, ExportSessionTypes.SourceInfo source, Structure create_spec) 
 * get(String id) delete(String id) 
 * progress(String id, long percent) 
 * preview(ExportSessionTypes.SourceInfo source, Structure preview_spec) 
 * }
 * </pre>
 */
public interface ExportSessionSyncProvider extends Service, ExportSessionTypes {

    /**
     * Creates a new export session for a virtual appliance or virtual machine.
     * 
     * @param clientToken
     * @param source
     * @param createSpec
     * @param invocationContext
     * @return String
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public String create(
        String clientToken, 
        ExportSessionTypes.SourceInfo source, 
        Structure createSpec, 
        InvocationContext invocationContext);

    /**
     * Returns the current status of an export session.
     * 
     * @param id Identifier of the session whose status and property information is
     *      to be retrieved.
     * @param invocationContext
     * @return com.vmware.vcenter.ovf.ExportSessionTypes.Info
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public ExportSessionTypes.Info get(
        String id, 
        InvocationContext invocationContext);

    /**
     * Deletes an existing export session.
     * 
     * @param id Session identifier.
     * @param invocationContext
     */
    public void delete(
        String id, 
        InvocationContext invocationContext);

    /**
     * Receives progress information for a specific export operation.
     * 
     * @param id Identifier of the session for which the progress information is
     *      being sent.
     * @param percent Progress.
     * @param invocationContext
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     */
    public void progress(
        String id, 
        long percent, 
        InvocationContext invocationContext);

    /**
     * Previews the export of a virtual appliance or virtual machine.
     * 
     * @param source Identifier for VM or VAPP that will be exported
     * @param previewSpec Specification details for the export.
     * @param invocationContext
     * @return com.vmware.vcenter.ovf.ExportSessionTypes.Preview
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     */
    public ExportSessionTypes.Preview preview(
        ExportSessionTypes.SourceInfo source, 
        Structure previewSpec, 
        InvocationContext invocationContext);
}
