package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The <code>Folder</code> interface provides methods for working with
 * folders.
 */
public interface Folder extends Service, FolderTypes, CompletionStageService {

    /**
     * The <code>Folder.ListInvocation</code> class builds a function
     * invocation.
     * <p>
     * This method builds an invocation with the following
     * method signature:
     * <pre>
     * {@code public java.util.List<FolderTypes.Summary> list(com.vmware.vcenter.FolderTypes.FilterSpec)}
     * </pre>
     */
    public interface ListInvocation extends Invocable<List<FolderTypes.Summary>> {
        /**
         * The expanded method.
         * <p>
         * The filter specification that identifies the set of folders whose
         * information should be returned.  See {@link
         * com.vmware.vcenter.FolderTypes.FilterSpec} for more info.
         * 
         * @return self
         */
        public ListInvocation filter(FolderTypes.FilterSpec filter);
    }
    /**
     * This method builds and returns the invocation for the method {@code list()}.
     * 
     * @return {@link ListInvocation} object
     */
    public ListInvocation list();

    /**
     * The <code>Folder.GetInvocation</code> class builds a function
     * invocation.
     * <p>
     * This method builds an invocation with the following
     * method signature:
     * <pre>
     * {@code public FolderTypes.Info get(java.lang.String)}
     * </pre>
     */
    public interface GetInvocation extends Invocable<FolderTypes.Info> {
    }
    /**
     * This method builds and returns the invocation for the method {@code get()}.
     * 
     * @param folder  The identifier of the folder for which information should be returned.
     * @return {@link GetInvocation} object
     */
    public GetInvocation get(
            String folder);

    /**
     * The <code>Folder.CreateInvocation</code> class builds a function
     * invocation.
     * <p>
     * This method builds an invocation with the following
     * method signature:
     * <pre>
     * {@code public java.lang.String create(com.vmware.vcenter.FolderTypes.CreateSpec)}
     * </pre>
     */
    public interface CreateInvocation extends Invocable<String> {
    }
    /**
     * This method builds and returns the invocation for the method {@code create()}.
     * 
     * @param spec  The folder spec for the folder which will be created.
     * @return {@link CreateInvocation} object
     */
    public CreateInvocation create(
            FolderTypes.CreateSpec spec);

    /**
     * The <code>Folder.DeleteInvocation</code> class builds a function
     * invocation.
     * <p>
     * This method builds an invocation with the following
     * method signature:
     * <pre>
     * {@code public void delete(java.lang.String, java.lang.Boolean)}
     * </pre>
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * The expanded method.
         * <p>
         * true to delete the folder even if the folder is not empty, false to delete
         * the folder only if it is empty.
         * 
         * @return self
         */
        public DeleteInvocation force(Boolean force);
    }
    /**
     * This method builds and returns the invocation for the method {@code delete()}.
     * 
     * @param folder  The identifier of the folder which will be deleted.
     * @return {@link DeleteInvocation} object
     */
    public DeleteInvocation delete(
            String folder);
}
