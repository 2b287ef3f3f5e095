package com.vmware.vcenter.content.registries.harbor.project;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The `Members` class provides methods to manage members in projects.
 */
@Deprecated
public interface Members extends Service, MembersTypes, CompletionStageService {

    /**
     * Create a project member.
     *
     * @param registry The {@link String} class ID of the registry to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.
     *
     * @param project The {@link String} class ID of the project to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.
     *
     * @param spec {@link MembersTypes.CreateSpec} CreateSpec to create project
     * member
     *
     * @return {@link Members.CreateInvocation} whose result is the ID of the
     * created member. The call can fail with InvalidArgument,
     * NotAllowedInCurrentState, NotFound, AlreadyExists, Error, Unauthenticated
     * or Unauthorized.
     */
    @Deprecated
    CreateInvocation create(String registry, String project, MembersTypes.CreateSpec spec);
    /**
     * Delete a project member
     *
     * @param registry The {@link String} class ID of the registry to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.
     *
     * @param project The {@link String} class ID of the project to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.
     *
     * @param member The {@link String} class ID of the member to be operated on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.Member.
     *
     * @return {@link Members.DeleteInvocation} to perform the call. The call can
     * fail with NotAllowedInCurrentState, NotFound, Error, Unauthenticated or
     * Unauthorized.
     */
    @Deprecated
    DeleteInvocation delete(String registry, String project, String member);
    /**
     * Update a project member
     *
     * @param registry The {@link String} class ID of the registry to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.
     *
     * @param project The {@link String} class ID of the project to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.
     *
     * @param member The {@link String} class ID of the member to be operated on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.Member.
     *
     * @param spec {@link MembersTypes.UpdateSpec} Spec to update an existing
     * project member
     *
     * @return {@link Members.UpdateInvocation} to perform the call. The call can
     * fail with InvalidArgument, NotAllowedInCurrentState, NotFound, Error,
     * Unauthenticated or Unauthorized.
     */
    @Deprecated
    UpdateInvocation update(String registry, String project, String member, MembersTypes.UpdateSpec spec);
    /**
     * Get a specified member in a project
     *
     * @param registry The {@link String} class ID of the registry to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.
     *
     * @param project The {@link String} class ID of the project to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.
     *
     * @param member The {@link String} class ID of the member to be operated on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.Member.
     *
     * @return {@link Members.GetInvocation} whose result is the
     * {@link MembersTypes.Info} of the project member. The call can fail with
     * NotFound, Error, Unauthenticated or Unauthorized.
     */
    @Deprecated
    GetInvocation get(String registry, String project, String member);
    /**
     * Returns information about all project members in a given project.
     *
     * @param registry The {@link String} class ID of the registry to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.
     *
     * @param project The {@link String} class ID of the project to be operated
     * on.
     *     
     * <p>When clients pass a value of this class as a parameter, the value of
     * the argument must be an identifier for the resource type:
     * com.vmware.vcenter.content.Registry.Harbor.Project.
     *
     * @return {@link Members.ListInvocation} whose result is the list of
     * summaries of all project members. The call can fail with Error, NotFound,
     * Unauthenticated or Unauthorized.
     */
    @Deprecated
    ListInvocation list(String registry, String project);


    /**
     * The interface {@code Members.CreateInvocation} is used to call the method
     * {@link Members#create(String, String, MembersTypes.CreateSpec)}. This interface lets you set
     * request options or attachments and invoke the method.
     */
    @Deprecated
    public interface CreateInvocation extends Invocable<String> {
    }
    /**
     * The interface {@code Members.DeleteInvocation} is used to call the method
     * {@link Members#delete(String, String, String)}. This interface lets you set request
     * options or attachments and invoke the method.
     */
    @Deprecated
    public interface DeleteInvocation extends Invocable<Void> {
    }
    /**
     * The interface {@code Members.UpdateInvocation} is used to call the method
     * {@link Members#update(String, String, String, MembersTypes.UpdateSpec)}. This interface lets you set
     * request options or attachments and invoke the method.
     */
    @Deprecated
    public interface UpdateInvocation extends Invocable<Void> {
    }
    /**
     * The interface {@code Members.GetInvocation} is used to call the method
     * {@link Members#get(String, String, String)}. This interface lets you set request options or
     * attachments and invoke the method.
     */
    @Deprecated
    public interface GetInvocation extends Invocable<MembersTypes.Info> {
    }
    /**
     * The interface {@code Members.ListInvocation} is used to call the method
     * {@link Members#list(String, String)}. This interface lets you set request options or
     * attachments and invoke the method.
     */
    @Deprecated
    public interface ListInvocation extends Invocable<List<MembersTypes.Summary>> {
    }
}
