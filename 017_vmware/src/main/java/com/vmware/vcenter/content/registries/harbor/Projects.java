package com.vmware.vcenter.content.registries.harbor;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The ``Projects`` interface lets a client manage harbor projects.
 */


public interface Projects extends Service, ProjectsTypes, CompletionStageService {

    /**
     * Creates a new harbor project.
     * 
     * @param registry Name of the harbor registry the harbor project is created
     *     in.
     * @param spec Specification for how to create the new harbor project.
     */
    public Projects.CreateInvocation create(String registry, ProjectsTypes.CreateSpec spec);

    /**
     * Deletes a harbor project.
     * 
     * @param registry Name of the harbor registry container the harbor project
     *     is to be deleted from.
     * @param project Name of the harbor project to be deleted.
     */
    public Projects.DeleteInvocation delete(String registry, String project);

    /**
     * Retrieves information about a harbor project.
     * 
     * @param registry Name of the harbor registry container the harbor project
     *     is in.
     * @param project Name of the harbor project.
     */
    public Projects.GetInvocation get(String registry, String project);

    /**
     * Returns summaries of all harbor projects in a given registry.
     * 
     * @param registry Name of the harbor registry container the harbor projects
     *     are in.
     */
    public Projects.ListInvocation list(String registry);

    /**
     * Purges the harbor project.
     * 
     * @param registry Name of the harbor registry container the harbor project
     *     is in.
     * @param project Name of the harbor project.
     */
    public Projects.PurgeInvocation purge(String registry, String project);

    /**
     * Blocking form of {@link #purge(String, String)}, sent with the given invocation settings.
     */
    public void purge(String registry, String project, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);


    /**
     * The {@code Projects.CreateInvocation} interface represents a method invocation for create method
     */
    public interface CreateInvocation extends Invocable<String> {
        // empty interface indicating type-safety
    }

    /**
     * The {@code Projects.DeleteInvocation} interface represents a method invocation for delete method
     */
    public interface DeleteInvocation extends Invocable<Void> {
        // empty interface indicating type-safety
    }

    /**
     * The {@code Projects.GetInvocation} interface represents a method invocation for get method
     */
    public interface GetInvocation extends Invocable<ProjectsTypes.Info> {
        // empty interface indicating type-safety
    }

    /**
     * The {@code Projects.ListInvocation} interface represents a method invocation for list method
     */
    public interface ListInvocation extends Invocable<List<ProjectsTypes.Summary>> {
        // empty interface indicating type-safety
    }

    /**
     * The {@code Projects.PurgeInvocation} interface represents a method invocation for purge method
     */
    public interface PurgeInvocation extends Invocable<Void> {
        // empty interface indicating type-safety
    }


}
