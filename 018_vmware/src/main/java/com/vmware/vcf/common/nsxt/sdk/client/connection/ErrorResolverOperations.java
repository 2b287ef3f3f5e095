/*
 * Asks NSX to resolve one error on one entity by wrapping the error id and entity id in a
 * single-entry metadata list and sending it through the error resolver stub in a blocking call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.ErrorResolver;
import com.vmware.nsx.model.ErrorResolverMetadata;
import com.vmware.nsx.model.ErrorResolverMetadataList;

import java.util.Collections;
import java.util.List;

public class ErrorResolverOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final ErrorResolver errorResolver;
    
    ErrorResolverOperations(final ApiConnection apiConnection) {
       super(apiConnection);
       errorResolver = this.apiConnection.getApiClient().createStub(ErrorResolver.class);
    }

    /**
     * Handles one error per call; the list holds exactly the one built entry.
     */
    public void resolve (long errorId, String entityId) {
        List<ErrorResolverMetadata> errors = Collections.singletonList(new ErrorResolverMetadata.Builder()
                         .setEntityId(entityId)
                         .setErrorId(errorId)
                         .build());
        ErrorResolverMetadataList metadata = new ErrorResolverMetadataList.Builder()
                    .setErrors(errors)
                    .build();
        ComplexHelpers.invoke(errorResolver.resolveError(metadata));
    }
}
