/*
 * Declares the four operations a base-images backend implements. Every method is void and delivers
 * its result through the AsyncTaskContext parameter instead of returning it; the context's type
 * argument sets the result type: String, List of Summary, nothing (Void), or Info.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

import java.util.List;

/**
 * Abstract provider interface for the <tt>BaseImages</tt> service.
 */
@ProviderFor(BaseImagesApiInterface.class)
public interface BaseImagesProvider extends Service, BaseImagesTypes {

    /**
     * imgdb is the byte array taken straight from the request field of that name.
     */
    void importFromImgdb(
            String cluster,
            byte[] imgdb,
            AsyncTaskContext<String> taskContext
    );

    void list(
            String cluster,
            BaseImagesTypes.FilterSpec spec,
            AsyncTaskContext<List<BaseImagesTypes.Summary>> taskContext
    );

    void delete(
            String cluster,
            String version,
            AsyncTaskContext<Void> taskContext
    );

    void get(
            String cluster,
            String version,
            AsyncTaskContext<BaseImagesTypes.Info> taskContext
    );
}
