// Stand-in for the content repository library: a user's session; reads see the committed
// repository, changes go through the transaction's changeset and apply at endTransaction.
package com.vmware.vim.zeppelin.cr;

import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.search.CRSearchQuery;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.ArrayList;
import java.util.List;

public class CRSession {
   private final ContentRepoService _repo;
   private final CRUser _user;
   private Changeset _changeset;

   CRSession(ContentRepoService repo, CRUser user) {
      _repo = repo;
      _user = user;
   }

   public CRChangeset beginTransaction(String comment) {
      _changeset = new Changeset(_repo, _user);
      return _changeset;
   }

   /** Applies the changes of the transaction. */
   public void endTransaction() {
      Changeset changeset = _changeset;
      _changeset = null;
      if (changeset != null) {
         changeset.apply();
      }
   }

   public void discardTransaction() {
      _changeset = null;
   }

   public void logout() {
      _changeset = null;
   }

   public boolean exists(String path) {
      synchronized (_repo) {
         return _repo.nodes().containsKey(ContentRepoService.normalize(path));
      }
   }

   public boolean isFile(String path) {
      return getFileNode(path) != null;
   }

   public boolean hasChildren(String path) {
      String p = ContentRepoService.normalize(path);
      String prefix = p.equals(CRNode.NODE_ROOT) ? p : p + "/";
      synchronized (_repo) {
         String next = _repo.nodes().higherKey(p);
         return next != null && next.startsWith(prefix);
      }
   }

   /** The file of the path, or null. */
   public CRFileNode getFileNode(String path) {
      synchronized (_repo) {
         CRNode node = _repo.nodes().get(ContentRepoService.normalize(path));
         return node instanceof CRFileNode ? (CRFileNode) node : null;
      }
   }

   /** The folder of the path, or null. */
   public CRFolderNode getFolderNode(String path) {
      synchronized (_repo) {
         CRNode node = _repo.nodes().get(ContentRepoService.normalize(path));
         return node instanceof CRFolderNode ? (CRFolderNode) node : null;
      }
   }

   public CRFileRevision getRevision(String path, int revision) {
      CRFileNode file = getFileNode(path);
      return file == null ? null : file.getRevision(revision);
   }

   public List<CRFileNode> listFiles(String path, boolean recursive) {
      return listFiles(path, recursive, null);
   }

   /** The files under the folder (and its sub folders) whose latest metadata meets the query. */
   public List<CRFileNode> listFiles(String path, boolean recursive, CRSearchQuery query) {
      List<CRFileNode> files = new ArrayList<>();
      for (CRNode node : children(path, recursive)) {
         if (node instanceof CRFileNode) {
            CRFileNode file = (CRFileNode) node;
            CRFileRevision latest = file.getLatestRevision();
            if (query == null || (latest != null && query.matches(latest.getFileMetaData()))) {
               files.add(file);
            }
         }
      }
      return files;
   }

   public List<CRFolderNode> listFolders(String path, boolean recursive) {
      List<CRFolderNode> folders = new ArrayList<>();
      for (CRNode node : children(path, recursive)) {
         if (node instanceof CRFolderNode) {
            folders.add((CRFolderNode) node);
         }
      }
      return folders;
   }

   private List<CRNode> children(String path, boolean recursive) {
      String p = ContentRepoService.normalize(path);
      String prefix = p.equals(CRNode.NODE_ROOT) ? p : p + "/";
      List<CRNode> result = new ArrayList<>();
      synchronized (_repo) {
         for (CRNode node : _repo.nodes().tailMap(prefix, true).values()) {
            String np = node.getNodePath();
            if (!np.startsWith(prefix)) {
               break;
            }
            if (!np.equals(p) && (recursive || np.indexOf('/', prefix.length()) < 0)) {
               result.add(node);
            }
         }
      }
      return result;
   }
}
