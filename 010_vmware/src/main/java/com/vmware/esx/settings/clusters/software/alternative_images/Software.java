package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.net.URI;
import java.util.Map;

/**
 * <p>Interface TO expose the image information related to the given cluster in
 * various formats</p>.
*/
public interface Software extends
        Service,
        SoftwareTypes , CompletionStageService {

    /**
     * Expose the image information related to the given cluster in various
     * formats.
     * 
     * @param cluster The identifier of the cluster
     * @param image The identifier of the image
     * @param spec The ExportSpec instance
     * @return ExportInvocation instance
     */
    public ExportInvocation export(String cluster, String image, ExportSpec spec);

    /**
     * Completes with a map keyed by ExportType, whose values are URIs.
     */
    public static interface ExportInvocation extends Invocable<Map<ExportType,URI>> {
    }

}
