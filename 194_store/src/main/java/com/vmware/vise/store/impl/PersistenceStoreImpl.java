/*
 * Stores serialized user data objects as files in a content repository, scoping each file by
 * namespace and by user or group, with access-control lists and server-guid tags on each revision.
 * Each public operation follows the same sequence: open a repository session for the caller, begin
 * a transaction, qualify the path, check permissions, then end the transaction on success or
 * discard it on failure, and always log out in finally. Repository and other errors come back to
 * callers as NoPermissionException. Callers must call setCrService and setConfiguration before
 * init. setNamespace should be called before any path is built, because the namespace is part of
 * every qualified path.
 */
package com.vmware.vise.store.impl;

import com.vmware.vim.zeppelin.cr.CRSession;
import com.vmware.vim.zeppelin.cr.ContentRepoService;
import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.search.CRSearchCriteria;
import com.vmware.vim.zeppelin.cr.search.CRSearchQuery;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;
import com.vmware.vise.store.Access;
import com.vmware.vise.store.AuxillaryUserData;
import com.vmware.vise.store.CRUtil;
import com.vmware.vise.store.GroupPermission;
import com.vmware.vise.store.NoPermissionException;
import com.vmware.vise.store.Permission;
import com.vmware.vise.store.PersistenceStore;
import com.vmware.vise.store.SearchCondition;
import com.vmware.vise.store.SearchCriteria;
import com.vmware.vise.store.User;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;
import com.vmware.vise.store.UserPermission;
import com.vmware.vise.store.internal.Config;
import com.vmware.vise.util.ObjectUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides generic persistence capability that enables storage and retrieval of user data
 * in a content repository.
 */
public class PersistenceStoreImpl implements PersistenceStore {
   /**
    * Name of the system property whose value, when set, becomes the base directory that init
    * prepends to the FS_DIR entry.
    */
   private static final String PERSISTENCE_STORE_BASEDIR = "PS_BASEDIR";
   
   /**
    * Configuration key for the repository's file-system directory; init may rewrite its value in
    * place.
    */
   private static final String FS_DIR = "FS_DIR";
   
   /**
    * Revision metadata key under which save records the caller's server guids, in List.toString
    * form; read, remove and runSearch check it with matchServerGuids.
    */
   private static final String SERVER_GUIDS = "guids";
   
   private ContentRepoService _crService;
   
   /**
    * Map handed to the repository service by init; init modifies this same map instead of a copy.
    */
   private Map<String, Object> _config;
   
   /**
    * Top-level folder segment inserted by getQualifiedPath and used as the search root; null until
    * setNamespace succeeds.
    */
   private String _namespace = null;
   
   private static Log _logger = LogFactory.getLog(PersistenceStoreImpl.class);
   
   /**
    * Rejects null, empty and whitespace-only names, so a namespace that has been set always has
    * visible characters.
    */
   @Override
   public void setNamespace(String namespace) {
      if (namespace == null || namespace.trim().length() == 0) {
         throw new IllegalArgumentException("Invalid namespace");
      }
      _namespace = namespace;
   }
   
   /**
    * Sets the CR service to use.
    * 
    * @param crService the CR service to use
    */
   public void setCrService(ContentRepoService crService) {
      _crService = crService;
   }
   
   @Override
   public void setConfiguration(Map<String, Object> config) {
      _config = config;
   }
   
   @Override
   public void init() {
      // init the repo
      String baseDir = System.getProperty(PERSISTENCE_STORE_BASEDIR);
      if (baseDir != null) {
         // With base dir B and FS_DIR d, the stored value becomes B + separator + d. Calling init
         // twice would prefix it twice.
         _config.put(FS_DIR, String.format("%s%s%s", baseDir, File.separator, _config
               .get(FS_DIR)));
      }
      // The repository is configured and initialised only here, so sessions opened before init run
      // against an uninitialised service.
      _crService.setConfiguration(_config);
      _crService.init();
   }
   
   @Override
   public void close() {
      _crService.close();
   }
   
   /**
    * Adds a new file under the caller's category, then reads the node back. The same userData
    * object is filled with the stored value, repository metadata and the non-owner sharing
    * entries, and is returned. Every failure, including a missing path argument or serialization
    * errors, surfaces as NoPermissionException.
    */
   @Override
   public UserData create(User user, String path, UserData userData) throws NoPermissionException {
      CRFileData fd = new CRFileData(ObjectUtil.toByteArray(userData.value));
      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      try {
         CRChangeset changeset = session.beginTransaction(null);
         // A plain path such as "a" becomes ROOT ns ROOT user ROOT a. A path that already carries
         // that prefix, for example a uid taken from earlier metadata, is kept as it is.
         String qualifiedUserPath = getQualifiedPath(user.getName(), path);

         // add file and revision
         Map<String, String> metadata = new HashMap<String, String>();
         if(userData.metadata != null && userData.metadata.additionalData != null) {
            metadata.putAll(userData.metadata.additionalData);
         }
         // buildACL returns null when no sharing permissions are given, so the file is added with
         // a null ACL list.
         List<CRAccessControl> aclList = buildACL(user, userData.sharedPermissions);
         changeset.addFile(qualifiedUserPath, aclList, fd, metadata);
         
         // The node is fetched after addFile inside the same transaction, so the metadata reflects
         // the revision that was just added.
         CRFileNode node = session.getFileNode(qualifiedUserPath);
         Permission permission = getPermission(user, node);
         CRFileRevision revision = node.getLatestRevision();
         if(revision.getFileData() != null) {
            userData.value = ObjectUtil.fromByteArray(revision.getFileData().getObjData());
         }
         userData.metadata = createMetadata(user, node, revision, permission);
         
         // populate additional Permissions info (except owner)
         userData.sharedPermissions = getSharedPermissions(user, node);
            
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to persist user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         // Access denials keep only the message; the generic branch below wraps the exception
         // itself as the cause.
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to persist user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex);
      } finally {
         if (session != null) {
            session.logout();
         }
      }
      
      return userData;
   }
   
   /**
    * Returns null, without throwing, when the file is missing in both the caller's area and the
    * shared All area, when the caller's access is None, when the requested revision does not
    * exist, or when the server guids don't match. A version string that is not a number fails
    * Integer.parseInt and is reported as NoPermissionException.
    */
   @Override
   public UserData read(User user, String path, String version, List<String> serverGuids)
         throws NoPermissionException {
      UserData result = null;
      
      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      try {
         session.beginTransaction(null);
         String qualifiedPath = getQualifiedPath(user.getName(), path);
         CRFileNode node = session.getFileNode(qualifiedPath);
         // Falls back to the All group's area, so data saved as shared with All can be read by any
         // user. The All user itself never retries the same path.
         if (node == null && !GroupPermission.ALL.group.equals(user.getName())) {
            // Try to find shared file
            qualifiedPath = getQualifiedPath(GroupPermission.ALL.group, path);
            node = session.getFileNode(qualifiedPath);
         }
         if (node == null) {
            session.endTransaction();
            return result;
         }

         // return if user doesn't have the permission
         Permission permission = getPermission(user, node);
         if (permission.access == Access.None) {
            session.endTransaction();
            return result;
         }
         
         CRFileRevision revision = null;
         if (version == null) {
            revision = node.getLatestRevision();
         } else {
            // The version is the decimal revision number that createMetadata writes into
            // auxillaryData.version.
            revision = session.getRevision(qualifiedPath, Integer.parseInt(version));
         }
         
         if (revision == null) {
            session.endTransaction();
            return result;
         }
         
         // The guid check runs only after the revision is known, because the guids are stored per
         // revision rather than per node.
         String guids = revision.getFileMetaDataForKey(SERVER_GUIDS);
         if (!matchServerGuids(serverGuids, guids)) {
            return result;
         }

         // populate user data value
         result = new UserData();
         if (revision.getFileData() != null) {
            result.value = ObjectUtil.fromByteArray(revision.getFileData().getObjData());
         }
         
         // populate user meta data
         result.metadata = createMetadata(user, node, revision, permission);
         
         // populate additional Permissions info (except owner)
         result.sharedPermissions = getSharedPermissions(user, node);
         
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to read user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to retrieve user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } finally {
         if (session != null) {
            session.logout();
         }
      }
      
      return result;
   }
   
   /**
    * Returns full UserData, meaning value, metadata and shared permissions, for every readable
    * matching file across all categories under the namespace.
    */
   @Override
   public UserData[] search(User user, String folderPath, SearchCriteria criteria, List<String> serverGuids)
         throws NoPermissionException {
      CRSearchQuery query = buildSearchQuery(criteria);
      ArrayList<Object> results = runSearch(user, folderPath, query, serverGuids, false);
      return results.toArray(new UserData[0]);
   }
   
   /**
    * Same traversal as search, but builds only metadata and skips deserializing file contents.
    */
   @Override
   public UserDataMetadata[] searchForMetadata(User user, String folderPath, SearchCriteria criteria, List<String> serverGuids)
         throws NoPermissionException {
      CRSearchQuery query = buildSearchQuery(criteria);
      ArrayList<Object> results = runSearch(user, folderPath, query, serverGuids, true);
      return results.toArray(new UserDataMetadata[0]);
   }
   
   /**
    * Creates the file if it does not exist, otherwise updates it. The caller must supply
    * userData.metadata.uid as the file's path. The serverGuids list is written into the revision
    * metadata, so later reads only succeed for callers whose guid list contains all of these.
    */
   @Override
   public void save(User user, UserData userData, boolean trackRevision, List<String> serverGuids)
         throws NoPermissionException {
      CRFileData fd = new CRFileData(ObjectUtil.toByteArray(userData.value));

      // change user in case the file has been shared with "All"
      User requester = user;
      // If any sharing entry is the All group, the session and path switch to the All user. The
      // file then lives in the shared area that read falls back to. The original caller is kept as
      // requester for the permission check.
      if (userData.sharedPermissions != null) {
         for (Permission permission : userData.sharedPermissions) {
            if (permission.isGroup()
                  && GroupPermission.ALL.group.equals(permission.getName())) {
               user = new User(permission.getName(), permission.isGroup());
               break;
            }
         }
      }

      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      try {
         CRChangeset changeset = session.beginTransaction(null);
         // Because getQualifiedPath keeps paths that already start with ROOT ns ROOT category, a
         // uid returned by earlier metadata resolves to the same node.
         String path = getQualifiedPath(user.getName(), userData.metadata.uid);

         Map<String, String> metadata = new HashMap<String, String>();
         if(userData.metadata != null && userData.metadata.additionalData != null) {
            metadata.putAll(userData.metadata.additionalData);
         }
         // server guids
         if (serverGuids != null && !serverGuids.isEmpty()) {
            // For example, the list [a, b] is stored as the string "[a, b]", the format that
            // matchServerGuids parses back.
            metadata.put(SERVER_GUIDS, serverGuids.toString());
         }
         
         // New files get an ACL built from sharedPermissions. Existing files keep their ACL, and
         // only content and metadata change.
         if (!session.exists(path)) {
            // new
            List<CRAccessControl> aclList = buildACL(user, userData.sharedPermissions);
            changeset.addFile(path, aclList, fd, metadata);
         } else {
            // Checked against the original requester rather than the All user, whom getPermission
            // always grants ReadWrite.
            Permission permission = getPermission(requester, session.getFileNode(path));
            if (permission.access != Access.ReadWrite) {
               throw new NoPermissionException("Not enough permission for the path " + path);
            }
            // trackRevision is passed through to the repository, which decides whether the update
            // becomes a new revision.
            changeset.updateFile(path, fd, metadata, trackRevision);
         }
         
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to persist user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to persist user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } finally {
         if (session != null) {
            session.logout();
         }
      }
   }
   
   /**
    * Deletes one file only if it exists, its selected revision carries guids matching the
    * caller's, and the caller has ReadWrite access. The IllegalArgumentException thrown for a
    * missing path or a guid mismatch is caught below and rethrown as NoPermissionException.
    */
   @Override
   public void remove(User user, String path, String version, List<String> serverGuids) throws NoPermissionException {
      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      try {
         CRChangeset changeset = session.beginTransaction(null);
         String qpath = getQualifiedPath(user.getName(), path);
         if(!session.exists(qpath)) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Invalid path to remove " + path);
            }
            throw new IllegalArgumentException("Invalid path " + path);
         }

         CRFileNode node = session.getFileNode(qpath);
         // A null version checks the latest revision's guids; otherwise the named revision is
         // used, but deleteFile still removes the whole file.
         CRFileRevision revision = (version == null) ? node.getLatestRevision() : node.getRevision(Integer
               .parseInt(version));
         String guids = revision.getFileMetaDataForKey(SERVER_GUIDS);
         if (!matchServerGuids(serverGuids, guids)) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("Server guids doesn't match for path " + path);
            }
            throw new IllegalArgumentException("Invalid path " + path);
         }
         
         // The permission check runs after the guid check, so a caller with mismatched guids gets
         // the invalid-path message even without access.
         Permission permission = getPermission(user, session.getFileNode(qpath));
         if (permission.access != Access.ReadWrite) {
            throw new NoPermissionException("Not enough permission for the path " + path);
         }
         
         changeset.deleteFile(qpath);
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to delete user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to delete user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } finally {
         if (session != null) {
            session.logout();
         }
      }
   }
   
   /**
    * Walks every first-level folder under the namespace root, treating each as a category, and
    * resolves filePath inside each one. The result holds UserDataMetadata when metadataOnly is
    * true, otherwise UserData. Files without read access, without a revision, or with non-matching
    * guids are skipped silently.
    */
   private ArrayList<Object> runSearch(User user, String filePath, CRSearchQuery query, List<String> serverGuids,
         boolean metadataOnly) throws NoPermissionException {
      // tZero is the start time. tUser marks when the session was obtained, tFolders when the
      // folder listing finished, and tAll the end. The log line reports the three phases as
      // differences between these marks.
      long tAll = System.currentTimeMillis(), tFolders = tAll, tUser = tAll, tZero = tAll;
      ArrayList<Object> results = new ArrayList<Object>();
      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      tUser = System.currentTimeMillis(); 
      try {
         session.beginTransaction(null);
         // Without a namespace the search starts at the repository root itself.
         String startFolder = CRNode.NODE_ROOT;
         if (_namespace != null) {
            startFolder += _namespace;
         }
         if (!session.exists(startFolder)) {
            session.endTransaction();
            return results;
         }
         // Non-recursive listing: only the direct children of the namespace folder, one per user
         // or group category, are visited.
         List<CRFolderNode> folders = session.listFolders(startFolder, false);
         if (folders == null) {
            session.endTransaction();
            return results;
         }

         tFolders = System.currentTimeMillis();
         for (CRFolderNode userFolder : folders) {
            // The folder's full node path serves as the category. Its leading root and namespace
            // stop getQualifiedPath from prefixing them again, giving folderPath + ROOT +
            // filePath.
            String qpath = getQualifiedPath(userFolder.getNodePath(), filePath);
            List<CRFileNode> files = null;
            if (!session.exists(qpath)) {
               continue;
            }

            // A path naming a single file yields just that file, and the query is not applied. A
            // folder path is listed recursively with the query, where a null query comes from
            // buildSearchQuery when there are no conditions.
            if (session.isFile(qpath)) {
               CRFileNode file = session.getFileNode(qpath);
               if (file != null) {
                  files = new ArrayList<CRFileNode>();
                  files.add(file);
               }
            } else {
               files = session.listFiles(qpath, true, query);
            }
            if (files == null) {
               continue;
            }

            for (CRFileNode node : files) {
               // Access is judged per file from its ACL, so one category folder can contribute
               // only some of its files.
               Permission permission = getPermission(user, node);
               if (permission.access == Access.None) {
                  // User doesn't have permission to read this data.
                  continue;
               }
               
               CRFileRevision revision = node.getLatestRevision();
               if (revision == null) {
                  continue;
               }
               String guids = revision.getFileMetaDataForKey(SERVER_GUIDS);
               if (!matchServerGuids(serverGuids, guids)) {
                  continue;
               }
               
               UserDataMetadata metadata = createMetadata(user, node, revision, permission);
               if (metadataOnly) {
                  results.add(metadata);
               } else {
                  UserData data = new UserData();
                  data.metadata = metadata;
                  if(revision.getFileData() != null) {
                     data.value = ObjectUtil.fromByteArray(revision.getFileData().getObjData());
                  }
                  data.sharedPermissions = getSharedPermissions(user, node);
                  results.add(data);
               }
            }
         }
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to read user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to retrieve user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } finally {
         if (session != null) {
            session.logout();
         }
         // The timing log runs in finally, so slow searches are reported even when they fail.
         tAll = System.currentTimeMillis();
         if ((tAll - tZero)> Config.PERSISTENCE_STORE_READ_LOG_TIMEOUT) {
            _logger.info(String.format("runSearch took too long (ms) = %d, user = %d, folders = %d, file processing = %d", 
               tAll - tZero, tUser - tZero,  tFolders - tUser, tAll - tFolders));
         }
      }
      return results;
   }
   
   /**
    * Deletes every file under the caller's category folder that the caller can write, then its
    * writable subfolders depth first, all in one changeset. Nothing is removed unless
    * endTransaction runs. The category folder itself is kept.
    */
   @Override
   public void reset(User user) throws NoPermissionException {
      _logger.info(String.format(
            "The store is reset by the user %s at %s ", user.getName(), new Date()));
      CRUser crUser = CRUtil.getCRUser(user);
      CRSession session = _crService.newSession(crUser);
      try {
         CRChangeset changeset = session.beginTransaction(null);
         // With a null path the result is just the namespace plus category folder, for example
         // ROOT ns ROOT bob.
         String path = getQualifiedPath(user.getName(), null);
         if (!session.exists(path)) {
            session.endTransaction();
            return;
         }
         // The cast assumes getFolderNode returns a CRFolderNode for an existing category path.
         CRFolderNode folder = (CRFolderNode) session.getFolderNode(path);
         if (folder != null) {
            List<CRFileNode> files = session.listFiles(folder.getNodePath(), true);
            if (files == null) {
               session.endTransaction();
               return;
            }
            // Files the caller can only read, or cannot access, are left in place while the rest
            // of the reset goes on.
            for (CRFileNode file : files) {
               Permission permission = getPermission(user, file);
               if (permission.access != Access.ReadWrite) {
                  continue;
               }
               changeset.deleteFile(file.getNodePath());
            }
            
            // delete folders
            removeFolders(user, session, changeset, folder);
         }
         session.endTransaction();
      } catch (CRAccessDeniedException ex) {
         _logger.error("Not enough permission to reset user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } catch (Exception ex) {
         _logger.error("Failed to reset user data: " + ex.getMessage(), ex);
         if (session != null) {
            session.discardTransaction();
         }
         throw new NoPermissionException(ex.getMessage());
      } finally {
         if (session != null) {
            session.logout();
         }
      }
   }
   
   /**
    * Recursively adds folder deletions to the changeset, children before their parent. A folder
    * without ReadWrite access is skipped together with its whole subtree, even when deeper folders
    * would be writable. The folder passed in is never deleted itself.
    */
   private void removeFolders(User user, CRSession session, CRChangeset changeset, CRFolderNode folder)
         throws Exception {
      List<CRFolderNode> subfolders = session.listFolders(folder.getNodePath(), false);
      if (subfolders == null || subfolders.isEmpty()) {
         return;
      }
      
      for (CRFolderNode subfolder : subfolders) {
         Permission permission = getPermission(user, subfolder);
         if (permission.access != Access.ReadWrite) {
            continue;
         }
         String path = subfolder.getNodePath();
         // Descends first so the nested deletions are added to the changeset before the parent's.
         if (session.hasChildren(path)) {
            removeFolders(user, session, changeset, subfolder);
         }
         changeset.deleteFolder(path);
      }
   }
   
   /**
    * Builds metadata from the node and a revision. uid is the node's full path, which save and
    * remove accept back as a path. When revision is null, only uid and permission are set.
    */
   private UserDataMetadata createMetadata(User user, CRFileNode node, CRFileRevision revision, Permission permission)
         throws CRAccessDeniedException {
      UserDataMetadata metadata = new UserDataMetadata();
      metadata.uid = node.getNodePath();
      metadata.permission = permission;
      if(revision != null) {
         Map<String, String> addnlData = revision.getFileMetaData();
         if(addnlData != null) {
            metadata.additionalData = new HashMap<String, String>();
            metadata.additionalData.putAll(addnlData);
         }
         metadata.auxillaryData = new AuxillaryUserData();
         metadata.auxillaryData.createTime = node.getCreateTime();
         // modifyBy records the user making this call, not whoever last wrote the revision.
         metadata.auxillaryData.modifyBy = user.getName();
         metadata.auxillaryData.modifyTime = node.getModifyTime();
         // Written as a decimal string, the format read and remove parse with Integer.parseInt.
         metadata.auxillaryData.version = String.valueOf(revision.getRevisionNumber());
      }
      
      return metadata;
   }
   
   /**
    * Converts sharing permissions to repository access controls. None entries are dropped,
    * ReadWrite maps to read-write and every other access maps to read-only. Returns null for a
    * null or empty array, and an empty list when every entry is None. The user argument is not
    * added to the list.
    */
   private List<CRAccessControl> buildACL(User user, Permission[] permissions) {
      if (permissions == null || permissions.length == 0) {
         return null;
      }

      List<CRAccessControl> acls = new ArrayList<CRAccessControl>(1);

      // The cast ties this store to a repository whose auth manager is an AuthManagerAdapter,
      // which resolves names to users or groups.
      AuthManagerAdapter authMgr = (AuthManagerAdapter) _crService.getAuthManager();
      for (Permission permission : permissions) {
         // Do not save permission with none access.
         if (permission.access == Access.None) {
            continue;
         }
         
         int perm = (permission.access == Access.ReadWrite) ? CRAccessControl.PERMISSION_READ_WRITE
               : CRAccessControl.PERMISSION_READ_ONLY;
         CRUser permUser = authMgr.getUser(permission.getName(), permission.isGroup());
         acls.add(new CRAccessControl(permUser, perm));
      }
      return acls;
   }
   
   /**
    * Starts from None for the caller. A null node, a missing ACL set or no matching entry keeps
    * None. The All group as caller always gets ReadWrite. Otherwise the first ACL entry whose user
    * is the All group or has the caller's name decides. The returned permission is named after
    * that entry, for example GroupPermission(All, ReadOnly) when the file is shared read-only with
    * All.
    */
   private Permission getPermission(User user, CRNode node) {
      String name = user.getName();
      Permission permission = newPermission(CRUtil.getCRUser(user), Access.None);
      if (node == null) {
         return permission;
      }

      // The "All" group itself always has read/write permission.
      if (name.equals(GroupPermission.ALL.group) && user.isGroup()) {
         permission.access = Access.ReadWrite;
         return permission;
      }

      Set<CRAccessControl> acls = node.getAcls();
      if (acls == null) {
         return permission;
      }

      // Matching is by name only, so a user and a group with the same name are not told apart.
      for (CRAccessControl acl : acls) {
         CRUser crUser = acl.getUser();
         String crAclName = crUser.getName();
         if (crAclName.equals(GroupPermission.ALL.group) || name.equals(crAclName)) {
            Access access = (acl.getPermission() == CRAccessControl.PERMISSION_READ_ONLY) ? Access.ReadOnly
                  : Access.ReadWrite;
            // Any ACL value other than read-only counts as ReadWrite.
            permission = newPermission(crUser, access);
            break;
         }
      }
      return permission;
   }
   
   /**
    * Chooses the Permission subtype from the repository user's group flag, so group entries stay
    * distinguishable when sent back to callers.
    */
   private Permission newPermission(CRUser user, Access access) {
      Permission permission = null;
      if (!user.isGroup()) {
         permission = new UserPermission(user.getName(), access);
      } else {
         permission = new GroupPermission(user.getName(), access);
      }
      return permission;
   }
   
   /**
    * Lists the node's ACL entries other than the caller's own, as user or group permissions.
    * Read-write maps to ReadWrite and anything else to ReadOnly, the reverse default of
    * getPermission. A node without an ACL yields an empty array, not null.
    */
   private Permission[] getSharedPermissions(User user, CRNode node) {
      Set<Permission> permissions = new HashSet<Permission>();
      Set<CRAccessControl> acls = node.getAcls();
      if (acls == null) {
         return new Permission[0];
      }
      
      String name = user.getName();
      for (CRAccessControl acl : acls) {
         Permission permission = null;
         CRUser crUser = acl.getUser();
         // Skipping the caller's own entry leaves the owner out of the sharing list returned to
         // clients.
         if (name.equals(crUser.getName())) {
            continue;
         }

         Access access = CRAccessControl.PERMISSION_READ_WRITE == acl.getPermission() ? Access.ReadWrite
               : Access.ReadOnly;
         if (crUser.isGroup()) {
            permission = new GroupPermission(crUser.getName(), access);
         } else {
            permission = new UserPermission(crUser.getName(), access);
         }
         
         permissions.add(permission);
      }
      
      return permissions.toArray(new Permission[0]);
   }
   
   /**
    * Translates search conditions into a repository query, one criterion per condition, copying
    * key, operator and value without checking them. Returns null when criteria or its condition
    * list is null. An empty condition list still yields a query with no criteria.
    */
   private CRSearchQuery buildSearchQuery(SearchCriteria criteria) {
      CRSearchQuery query = null;
      if (criteria != null && criteria.conditions != null) {
         query = new CRSearchQuery();
         // matchAll true requires every condition to hold; false requires at least one.
         query.setType(criteria.matchAll ? CRSearchQuery.SEARCH_TYPE_ALL : CRSearchQuery.SEARCH_TYPE_ANY);
         for (SearchCondition condition : criteria.conditions) {
            CRSearchCriteria expr = new CRSearchCriteria();
            expr.setField(condition.key);
            expr.setModifier(condition.op);
            expr.setValue(condition.value);
            query.addCriteria(expr);
         }
      }
      return query;
   }
   
   /**
    * Builds ROOT namespace ROOT category ROOT path, adding only the parts the inputs lack. Example
    * with namespace ns, category bob and path "a": p is 0; "bo" differs from ns, so ROOT ns is
    * added; "a" differs from bob, so ROOT bob is added, then ROOT and "a", giving ROOT ns ROOT bob
    * ROOT a. A null path yields ROOT ns ROOT bob. A category that is a folder path such as ROOT ns
    * ROOT bob has p of 1, so neither namespace nor separator is added twice.
    */
   private String getQualifiedPath(String category, String path) {
      if (category == null || category.length() == 0) {
         // With no category the path is not namespaced. A null path then means the repository
         // root.
         return (path != null) ? path : CRNode.NODE_ROOT;
      }
      if (path == null) {
         path = "";
      }
      
      String nscat = String.format("%s%s%s%s", CRNode.NODE_ROOT, _namespace, CRNode.NODE_ROOT, category);
      // Case-insensitive: a path already under the namespace and category in any letter case is
      // returned as it is.
      if (path.toLowerCase().startsWith(nscat.toLowerCase())) {
         return path;
      }
      
      StringBuilder buffer = new StringBuilder();
      // p records whether the category already starts with the root separator. It decides both
      // whether the namespace looks present and whether a separator must precede the category.
      int p = category.startsWith(CRNode.NODE_ROOT) ? 1 : 0;
      if (_namespace != null
            && !_namespace.equals(category.substring(p, Math.min(category.length(),
                  p + _namespace.length())))) {
         buffer.append(CRNode.NODE_ROOT);
         buffer.append(_namespace);
      }
      int pos = path.startsWith(CRNode.NODE_ROOT) ? 1 : 0;
      // A path that already starts with the category, such as "bob/x" for category bob, is not
      // prefixed with the category again. The check compares characters only, so a path "bobby"
      // also counts as starting with bob.
      String cat = path.substring(pos, Math.min(path.length(), pos + category.length()));
      if (!cat.equals(category)) {
         if (p == 0) {
            // we did not add the separator yet
            buffer.append(CRNode.NODE_ROOT);
         }
         buffer.append(category);
      }
      // Only a path without its own leading separator needs one; an empty path gets none, so no
      // trailing separator appears.
      if (pos == 0 && path.length() > 0) {
         // we need the separator between category and path, when path is not empty
         buffer.append(CRNode.NODE_ROOT);
      }
      buffer.append(path);
      return buffer.toString();
   }

   /**
    * Returns true when neither side has guids. It returns false when only one side does. Otherwise
    * it returns true only if every saved guid appears in the caller's list. Example: saved "[a,
    * b]" and caller [a, b, c] match; caller [a] does not.
    */
   private boolean matchServerGuids(List<String> serverGuids, String savedGuids) {
      if ((serverGuids == null || serverGuids.isEmpty()) && savedGuids == null) {
         // Nothing to match on either side.
         return true;
      }
      if (serverGuids == null || serverGuids.isEmpty() || savedGuids == null) {
         return false;
      }
      // Saved guids are stored in List.toString() form: "[a, b, ...]"
      String guids = savedGuids.substring(1, savedGuids.length() - 1);
      // Trimming removes the space List.toString puts after each comma, so "a, b" becomes "a" and
      // "b".
      String[] arr = guids.split(",");
      for (int i = 0; i < arr.length; i++) {
         arr[i] = arr[i].trim();
      }

      List<String> savedList = Arrays.asList(arr);
      // Only the saved guids must all be present; extra guids on the caller's side are allowed.
      return serverGuids.containsAll(savedList);
   }
}
