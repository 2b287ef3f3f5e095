// Stand-in for the identity manager library's identity provider contract: the user and group lookups an identity store answers (implemented by the stores the identity manager loads).
package com.vmware.identity.idm.server.provider;

import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.IDMException;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SearchResult;
import com.vmware.identity.idm.SecurityDomain;

import java.util.Collection;
import java.util.Set;

import javax.security.auth.login.LoginException;

public interface IIdentityProvider {
   String getName();
   String getAlias();
   PersonUser findUser(PrincipalId userPrincipal) throws Exception;
   PersonUser findUserByObjectId(String userObjectId) throws Exception;
   PrincipalId authenticate(PrincipalId principal, String credential) throws LoginException;
   PrincipalGroupLookupInfo findDirectParentGroups(PrincipalId userPrincipal) throws Exception;
   PrincipalGroupLookupInfo findNestedParentGroups(PrincipalId userPrincipal) throws Exception;
   Group findGroup(PrincipalId groupId) throws Exception;
   boolean IsActive(PrincipalId userPrincipal) throws Exception;
   Collection<SecurityDomain> getDomains();
   Set<PersonUser> findUsers(String searchString, String domainName, int limit) throws Exception;
   Set<PersonUser> findUsersByName(String searchString, String domainName, int limit) throws Exception;
   Set<PersonUser> findUsersInGroup(PrincipalId groupId, String searchString, int limit) throws Exception;
   Set<PersonUser> findUsersByNameInGroup(PrincipalId groupId, String searchString, int limit) throws Exception;
   Set<PersonUser> findDisabledUsers(String tenant, int limit) throws Exception;
   Set<PersonUser> findLockedUsers(String tenant, int limit) throws Exception;
   Group findGroupByObjectId(String groupObjectId) throws Exception;
   Set<Group> findGroups(String searchString, String domainName, int limit) throws Exception;
   Set<Group> findGroupsByName(String searchString, String domainName, int limit) throws Exception;
   Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit) throws Exception;
   Set<Group> findGroupsByNameInGroup(PrincipalId groupId, String searchString, int limit) throws Exception;
   SearchResult find(String query, String tenant, int limit) throws Exception;
   SearchResult findByName(String query, String tenant, int limit) throws Exception;
   void checkUserAccountFlags(PrincipalId principalId) throws IDMException;
   PrincipalId findActiveUser(String byNameLookupAttr, String byNameLookupAttrValue) throws Exception;
   String getStoreUPNAttributeName();
   IIdentityStoreData getIdentityStoreData();
}
