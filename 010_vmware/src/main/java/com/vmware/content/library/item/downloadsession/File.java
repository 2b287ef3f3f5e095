package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code File} interface allows clients to enumerate and download the
 * files in a download session. To download a particular file in the download
 * session, first specify the file to download with the {@link #prepare}
 * method. A {@link FileTypes.Info} will be returned which describes the
 * prepared file. See Also:
 * {@link com.vmware.content.library.item.DownloadSession}.
 */


public interface File extends Service, FileTypes, CompletionStageService {

    /**
     * Invocations are built first and sent only when invoke is called, which leaves room for
     * optional settings before the call.
     */
    interface ListInvocation extends Invocable<List<Info>> {
    }

    /**
     * Returns a list of source files in the download session.
     *
     * @param downloadSessionId Identifier of the download session.
     * @return the parameters of each source file in the download session.
     * @throws NotFound if no download session with the specified identifier
     *         exists.
     */
    ListInvocation list(String downloadSessionId
    );

    /**
     * The only invocation with an optional setter; leaving endpointType unset sends the request
     * without that field.
     */
    interface PrepareInvocation extends Invocable<Info> {
        /**
         * Optionally sets the {@link EndpointType endpointType}.
         *
         * @param endpointType the destination type of the protocol endpoint
         *                     through which the source file is downloaded.
         * @return The optionalized invocation.
         */
        PrepareInvocation endpointType(EndpointType endpointType);
    }

    /**
     * Generates and returns the information necessary to download the given
     * source file.
     *
     * @param downloadSessionId Identifier of the download session.
     * @param fileName          Filename of the source file.
     * @return information about the source file in this download session, and
     *         how to download it.
     * @throws NotFound        If no download session with the specified identifier
     *                         exists.
     * @throws InvalidArgument If the given file name is not the name of a source
     *                         file.
     * @throws Unauthorized    if the caller is not authorized to download the
     *                         file.
     */
    PrepareInvocation prepare(String downloadSessionId, String fileName
    );

    /**
     * Unlike prepare, get takes no endpoint option and its throws clause lists no Unauthorized
     * error.
     */
    interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Returns the information for the given source file needed for download.
     *
     * @param downloadSessionId Identifier of the download session.
     * @param fileName          Filename of the source file.
     * @return The information necessary to download the source file.
     * @throws NotFound        if no download session with the specified identifier
     *                         exists.
     * @throws InvalidArgument if the given file name is not the name of a source
     *                         file.
     */
    GetInvocation get(String downloadSessionId, String fileName
    );

}
