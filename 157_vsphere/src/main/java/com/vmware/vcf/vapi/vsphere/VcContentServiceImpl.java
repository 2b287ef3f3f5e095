/*
 * Lists a vCenter's content library identifiers with one GET through the supplied VapiRestClient,
 * accepting only HTTP 200.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.ContentLibrary;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@Slf4j
public class VcContentServiceImpl implements VcContentService {

    /**
     * Passed to VapiRestClient.exchange as a path; the value field of the response is the
     * identifier list.
     */
    private static final String CONTENT_LIBRARY_URI = "/com/vmware/content/library";

    private final VapiRestClient vapiRestClient;

    public VcContentServiceImpl(VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    @Override
    public List<String> getContentLibraryIdentifiers() {
        log.debug("Fetching all content library idententifiers in vCenter {}", vapiRestClient);

        ResponseEntity<ContentLibrary> contentLibraryResponse = vapiRestClient
                .exchange(CONTENT_LIBRARY_URI, HttpMethod.GET, ContentLibrary.class);

        // Any status other than 200 raises InternalServerErrorException carrying the client and
        // the status value.
        if (!HttpStatus.OK.equals(contentLibraryResponse.getStatusCode())) {
            throw new InternalServerErrorException(
                    "Failed to fetch content libraries from vCenter {}. Status code {}",
                    vapiRestClient, contentLibraryResponse.getStatusCodeValue());
        }

        ContentLibrary contentLibrary = contentLibraryResponse.getBody();
        // A missing body yields null rather than an empty list, and that null is logged and
        // returned as is.
        List<String> identifiers = contentLibrary == null ? null : contentLibrary.getValue();
        log.debug("Successfully fetched content libraries: {}", identifiers);
        return identifiers;
    }
}
