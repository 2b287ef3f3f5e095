package com.vmware.content;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The public {@code Library} service. Describes the common interface for
 * all library services.
 *
 */
public interface Library extends Service, LibraryTypes, CompletionStageService {
    /**
     * The {@code com.vmware.content.Library.GetInvocation} interface provides the
     * Invocable implementation for Library.get()
     *
     *
     */
    interface GetInvocation extends Invocable<com.vmware.content.LibraryModel> {
    }

    /**
     * The {@code com.vmware.content.Library.ListInvocation} interface provides the
     * Invocable implementation for Library.list()
     *
     *
     */
    interface ListInvocation extends Invocable<List<String>> {
    }

    /**
     * The {@code com.vmware.content.Library.FindInvocation} interface provides
     * the Invocable implementation for Library.find()
     *
     *
     */
    interface FindInvocation extends Invocable<List<String>> {
    }

    /**
     * The {@code com.vmware.content.Library.UpdateInvocation} interface provides
     * the Invocable implementation for Library.update()
     *
     *
     */
    interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.MigrateInvocation} interface provides
     * the Invocable implementation for Library.migrate()
     *
     *
     */
    interface MigrateInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.ConvertInvocation} interface provides
     * the Invocable implementation for Library.convert()
     *
     *
     */
    interface ConvertInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.EnterMaintenanceInvocation} interface
     * provides the Invocable implementation for Library.enterMaintenance()
     *
     *
     */
    interface EnterMaintenanceInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.ExitMaintenanceInvocation} interface
     * provides the Invocable implementation for Library.exitMaintenance()
     *
     *
     */
    interface ExitMaintenanceInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.DeleteInvocation} interface provides
     * the Invocable implementation for Library.delete()
     *
     *
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * The {@code com.vmware.content.Library.ForceDeleteInvocation} interface
     * provides the Invocable implementation for Library.forceDelete()
     *
     *
     */
    interface ForceDeleteInvocation extends Invocable<Void> {
    }

    /**
     * Returns information about the library.
     *
     * @param libraryId
     *            Identifier of the library to return.
     * @return Information about the library specified by 'library_id'.
     *
     */
    GetInvocation get(String libraryId);

    /**
     * Lists all libraries in the system.
     *
     * @return List of all libraries in the system.
     *
     */
    ListInvocation list();

    /**
     * Find Library.
     *
     * @param spec
     *            Query parameters for finding the library.
     * @return List of library ids satisfying the query criteria defined by
     *         'spec'.
     *
     */
    FindInvocation find(com.vmware.content.LibraryTypes.FindSpec spec);

    /**
     * Updates the properties of a library.
     *
     * @param libraryId
     *            Identifier of the library to update.
     * @param updateSpec
     *            Library properties to update for the library.
     *
     */
    UpdateInvocation update(String libraryId, com.vmware.content.LibraryModel updateSpec);

    /**
     * Migrates the library.
     *
     * @param libraryId
     *            Identifier for the library to be migrated.
     * @param migrateSpec
     *            Details related to the library to be migrated.
     *
     */
    MigrateInvocation migrate(String libraryId, com.vmware.content.LibraryTypes.MigrateSpec migrateSpec);

    /**
     * Converts the library.
     *
     * @param libraryId
     *            Identifier for the library to be converted.
     * @param convertSpec
     *            Details related to the library to be converted.
     *
     */
    ConvertInvocation convert(String libraryId, com.vmware.content.LibraryTypes.ConversionSpec convertSpec);

    /**
     * Puts a library into maintenance mode.
     *
     * @param libraryId
     *            Identifier for the library to be put into maintenance.
     *
     */
    EnterMaintenanceInvocation enterMaintenance(String libraryId);

    /**
     * Puts a library out of maintenance mode.
     *
     * @param libraryId
     *            Identifier for the library to be put out of maintenance.
     *
     */
    ExitMaintenanceInvocation exitMaintenance(String libraryId);

    /**
     * Deletes a library.
     *
     * @param libraryId
     *            Identifier for the library to be deleted.
     *
     */
    DeleteInvocation delete(String libraryId);

    /**
     * Forcefully deletes a library.
     *
     * @param libraryId
     *            Identifier for the library to be deleted.
     *
     */
    ForceDeleteInvocation forceDelete(String libraryId);

}
