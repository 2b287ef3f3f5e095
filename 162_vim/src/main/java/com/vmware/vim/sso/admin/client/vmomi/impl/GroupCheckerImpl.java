/*
 * Answers group-membership questions about a principal by forwarding each one to a remote
 * group-check service. Each public method checks its arguments where it does so, then wraps one
 * service call in an anonymous VmomiClientCommand. Inside actionCommand, principal ids are
 * converted to the service's types and the results are converted back. The only state is the
 * service reference, set once in the constructor and shared by all three queries.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.groupcheck.GroupCheckService;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupChecker;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.util.Set;

/**
 * Group checker implementation.
 */
final class GroupCheckerImpl implements GroupChecker {

    /**
     * Remote service that every query goes to; final, so one instance serves this checker for its
     * whole lifetime.
     */
    private final GroupCheckService _groupCheckService;

    /**
     * Creates a new instance of the Group checker implementation.
     *
     * @param groupCheckService
     *            service.
     */
    public GroupCheckerImpl(GroupCheckService groupCheckService) {
        // Precondition: the service is non-null; the assert only runs when the JVM has assertions
        // enabled, so callers must not rely on it.
        assert groupCheckService != null;

        _groupCheckService = groupCheckService;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.GroupChecker#findAllParentGroups(com.vmware.vim.sso.PrincipalId
     * )
     */
    public Set<PrincipalId> findAllParentGroups(
        final PrincipalId userId) throws InvalidPrincipalException, SystemException, NotAuthenticatedException
    {
        // Rejects a null user before any remote call, so the conversion inside actionCommand never
        // receives null.
        ValidateUtil.validateNotNull(userId, "Principal Id");

        // The anonymous command holds the remote call, and executeEnsuringDomainErrorIs runs it.
        // It is given the two domain exception classes this method declares besides
        // SystemException.
        return new VmomiClientCommand<Set<PrincipalId>>() {

            @Override
            public Set<PrincipalId> actionCommand() throws ServiceFault, SystemException {
                // Converts the user id out, asks for every parent group, and converts the returned
                // group ids back into a Set of PrincipalId.
                return SdkVmodlTypeConversions.fromVmodl(_groupCheckService.findAllParentGroups(VmodlTypeConversions.toVmodl(userId)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.GroupChecker#findParentGroups(com.vmware.vim.sso.PrincipalId,
     * java.util.Set)
     */
    public Set<PrincipalId> findParentGroups(
        final PrincipalId userId,
        final Set<PrincipalId> groupList)
        throws InvalidPrincipalException, SystemException, NotAuthenticatedException
    {
        return new VmomiClientCommand<Set<PrincipalId>>() {

            @Override
            public Set<PrincipalId> actionCommand() throws ServiceFault, SystemException {
                // The user id goes through VmodlTypeConversions and the group set through
                // SdkVmodlTypeConversions, so the two arguments use different converters.
                return SdkVmodlTypeConversions.fromVmodl(_groupCheckService.findParentGroups(VmodlTypeConversions.toVmodl(userId),
                                                                                             SdkVmodlTypeConversions.toVmodl(groupList)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.GroupChecker#isMemberOfGroup(com.vmware.vim.sso.PrincipalId,
     * com.vmware.vim.sso.PrincipalId)
     */
    public boolean isMemberOfGroup(
        final PrincipalId userId,
        final PrincipalId groupId)
        throws InvalidPrincipalException, NotAuthenticatedException, SystemException
    {
        // Both ids are checked before the command is built; a null in either one stops the call
        // before anything reaches the service.
        ValidateUtil.validateNotNull(userId, "Principal Id");
        ValidateUtil.validateNotNull(groupId, "Group Id");

        return new VmomiClientCommand<Boolean>() {

            @Override
            public Boolean actionCommand() throws ServiceFault, SystemException {
                // The service's answer comes back as a Boolean and is unboxed into the method's
                // boolean result.
                return _groupCheckService.isMemberOfGroup(VmodlTypeConversions.toVmodl(userId), VmodlTypeConversions.toVmodl(groupId));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
    }
}
