package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code com.vmware.content.library.item.downloadsession.File} interface
 * allows callers to prepare files for download.
 */
public interface File extends Service, FileTypes, CompletionStageService {


    /**
     * Lists the files associated with the download session.
     * <p>
     * For Local Library items, Content Library Service uses implicit folder
     * {@link com.vmware.content.library.ItemTypes#TYPE_FILE} attached to the
     * item content to determine the files. And if the current method is
     * invoked on the publish end site where the Subscribed Library item has
     * not been synchronized, Content Library Service will automatically force
     * the item to be synchronized and return the list of files. For Subscribed
     * Library items that have not been synchronized, use
     * {@link com.vmware.vcenter.ovf.LibraryItem#filter(String, String, EnumSet)}
     * to first obtain the OVF descriptor and then determine the files.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId}.
     * @return The list of files in the session.
     */
    public ListInvocation list(String downloadSessionId);

    /**
     * Calling list only builds this object. No request reaches the server until invoke is called,
     * and the future then completes with one FileTypes.Info per file in the session.
     */
    public interface ListInvocation extends Invocable<List<FileTypes.Info>> {};

    /**
     * Prepares a file for download.
     * <p>
     * This method prepares a file for download and returns a download URL.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @param fileName The name of the file to download.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId} or if the file
     *            {@code fileName} is not associated with the item being
     *            downloaded.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the file type of
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @throws com.vmware.vapi.std.errors.Unauthorized if {@code endpointType}
     *            is {@link EndpointType#LOCAL_SYSTEM} and vCenter Server is
     *            running in HTTP mode.
     * @return TransferEndpoint for downloading a file.
     */
    public PrepareInvocation prepare(String downloadSessionId, String fileName);

    /**
     * Session id and file name are fixed by prepare itself. The endpoint type is the only part
     * that can still be changed on the returned builder.
     */
    public interface PrepareInvocation extends Invocable<FileTypes.Info> {
        /**
         * This setting is optional and returns the same builder, so it can be chained before
         * invoke. If it is never called, no endpoint type is set. The documented Unauthorized case
         * applies only when it is set to LOCAL_SYSTEM.
         */
        PrepareInvocation endpointType(FileTypes.EndpointType val);
    };

    /**
     * Returns the information for the given file associated with the download
     * session.
     * <p>
     * For Local Library items, Content Library Service uses implicit folder
     * {@link com.vmware.content.library.ItemTypes#TYPE_FILE} attached to the
     * item content to determine the information. And if the current method is
     * invoked on the publish end site where the Subscribed Library item has
     * not been synchronized, Content Library Service will automatically force
     * the item to be synchronized and return the information. For Subscribed
     * Library items that have not been synchronized, use
     * {@link com.vmware.vcenter.ovf.LibraryItem#filter(String, String, EnumSet)}
     * to first obtain the OVF descriptor and then determine the information.
     * </p>
     *
     * @param downloadSessionId The identifier for the download session.
     * @param fileName The name of the file to download.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no download
     *            session with id {@code downloadSessionId} or if the file
     *            {@code fileName} is not associated with the item being
     *            downloaded.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the file type of
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @return The {@link FileTypes#Info} instance that describes the given
     *         file.
     */
    public GetInvocation get(String downloadSessionId, String fileName);

    /**
     * This has the same result type as PrepareInvocation but no setters. Everything get needs is
     * fixed when get is called.
     */
    public interface GetInvocation extends Invocable<FileTypes.Info> {};
}
