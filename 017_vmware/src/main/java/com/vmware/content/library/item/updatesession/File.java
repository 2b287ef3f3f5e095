package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code com.vmware.content.library.item.updatesession.File} interface
 * provides methods to perform operations on {@code
 * com.vmware.content.library.item.updatesession.FileTypes.Info}.
 */
public interface File extends Service, FileTypes, CompletionStageService {


    /**
     * Tells the library items associated with the update session to validate
     * the files of the snapshotItem.
     * <p>
     * This method only works for local library items. For synchronized library
     * items, auto-synchronization uses the Local Library's information to
     * verify the files and replace when necessary.
     * </p>
     * <p>
     * If there is any existing validation result, it will be deleted at the
     * beginning of the validation process.
     * </p>
     *
     * @param updateSessionId The identifier for the update session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId}.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *            library item associated with the update session is not a
     *            local library item.
     * @return The result of the file validation in a snapshotItem.
     */
    public ValidateInvocation validate(String updateSessionId);

    /**
     * Calling validate sends nothing. The request goes out on invoke, and the future completes
     * with a ValidationResult rather than file information.
     */
    public interface ValidateInvocation extends Invocable<FileTypes.ValidationResult> {};

    /**
     * Tells library items associated with the update session to add files to
     * snapshotItem.
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileSpec The file specification to add to the item.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *            {@code fileSpec.sourceEndpoint} is not supported by the item
     *            or {@code fileSpec.name} is already associated with the item
     *            and {@code fileSpec.overwrite} is false.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if there is no
     *            source file with name {@code fileSpec.name}
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *            current item is synchronized or it is already in use by any
     *            other operations such as get, evict, copy, etc. You should
     *            retry accordingly after a period of time specified in
     *            {@code task.item.retry.timeout.millis}.
     * @throws com.vmware.vapi.std.errors.Unauthorized if any associated
     *            library items is subscribed in the same Content Library
     *            Service; If {@code fileSpec.sourceEndpoint} is set to a URI
     *            and vCenter Server is running in HTTP mode; This error can be
     *            avoided by setting the system property
     *            {@code task.allow.source.local.system.files.http} to
     *            {@code true}. Then the method can be invoked successfully as
     *            long as the logged in user has permission to access vCenter
     *            Server file system.
     * @return The added file information.
     */
    public AddInvocation add(String updateSessionId, FileTypes.AddSpec fileSpec);

    /**
     * The whole AddSpec travels as a single argument. Its name, source endpoint and overwrite flag
     * decide the documented InvalidArgument and Unauthorized cases, so it must be fully set before
     * invoke.
     */
    public interface AddInvocation extends Invocable<FileTypes.Info> {};

    /**
     * Remove the given file from snapshotItem associated with the update
     * session.
     * <p>
     * If the removal of the file changes the state of snapshotItem, its
     * change status is updated accordingly.
     * </p>
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileName The name of the file to remove.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if the given file
     *            is not associated with snapshotItem.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the type of the
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     */
    public RemoveInvocation remove(String updateSessionId, String fileName);

    /**
     * With a Void result, success completes the future with no value, so only a failure carries
     * information.
     */
    public interface RemoveInvocation extends Invocable<Void> {};

    /**
     * Lists the files associated with the update session.
     *
     * @param updateSessionId The identifier for the update session.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId}.
     * @return The list of files in snapshotItem.
     */
    public ListInvocation list(String updateSessionId);

    /**
     * Each element has the same Info type that add and get return, so one handler can process all
     * three results.
     */
    public interface ListInvocation extends Invocable<List<FileTypes.Info>> {};

    /**
     * Returns the information for the given file associated with the update
     * session.
     *
     * @param updateSessionId The identifier for the update session.
     * @param fileName The name of the file to update.
     * @return The {@code InvocationBuilder} instance that is used by the
     *         generic dynamic invocation mechanism.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no update
     *            session with id {@code updateSessionId} or if the file
     *            {@code fileName} is not associated with snapshotItem.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the type of the
     *            {@code fileName} is {@link FileTypes#FILE_TYPE_OVF}.
     * @return The {@link FileTypes#Info} instance that describes the given
     *         file.
     */
    public GetInvocation get(String updateSessionId, String fileName);

    /**
     * Like remove, this takes a file name rather than a spec. A name of type FILE_TYPE_OVF is
     * rejected with InvalidArgument, as the method documents.
     */
    public interface GetInvocation extends Invocable<FileTypes.Info> {};
}
