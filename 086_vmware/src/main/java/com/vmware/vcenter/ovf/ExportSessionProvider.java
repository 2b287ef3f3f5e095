package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server-side contract matching ExportSessionDefinitions. Each method reports its result through
 * the AsyncContext rather than a return value. createSpec and previewSpec arrive as dynamic
 * Structure values, checked only for the fields of their spec types. The percent in progress is
 * not range-checked by the binding, and delete and progress complete with no value.
 */
public interface ExportSessionProvider extends Service
     , ExportSessionTypes
{

    /**
     * Creates an OVF export session.
     *
     * @param clientToken Client token for this request.
     * @param source Specifies the source information of the source VM or vApp.
     * @param createSpec Specifies the information needed when the session is created.
     * @param ctx Receives the identifier of the created export session.
     */
    public void create(String clientToken,
                       SourceInfo source,
                       Structure createSpec,
                       AsyncContext<String> ctx);


    /**
     * Returns information about an OVF export session.
     *
     * @param id Identifier of the OVF export session.
     * @param ctx Receives the {@link com.vmware.vcenter.ovf.ExportSessionTypes.Info} of the session.
     */
    public void get(String id,
                    AsyncContext<Info> ctx);


    /**
     * Deletes an OVF export session.
     *
     * @param id Identifier of the OVF export session.
     */
    public void delete(String id,
                       AsyncContext<Void> ctx);


    /**
     * Updates the progress of the export session.
     *
     * @param id Identifier of the OVF export session.
     * @param percent Progress update of the OVF export.
     */
    public void progress(String id,
                         long percent,
                         AsyncContext<Void> ctx);


    /**
     * Gets a preview of an OVF export.
     *
     * @param source Specifies the source information of the source VM or vApp.
     * @param previewSpec Specification of the OVF export to preview.
     * @param ctx Receives the {@link com.vmware.vcenter.ovf.ExportSessionTypes.Preview}.
     */
    public void preview(SourceInfo source,
                        Structure previewSpec,
                        AsyncContext<Preview> ctx);

}
