// Stand-in for the content repository library: the changeset of a session's transaction.
package com.vmware.vim.zeppelin.cr;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

final class Changeset implements CRChangeset {
   private final ContentRepoService _repo;
   private final CRUser _user;
   private final List<Consumer<TreeMap<String, CRNode>>> _changes = new ArrayList<>();

   Changeset(ContentRepoService repo, CRUser user) {
      _repo = repo;
      _user = user;
   }

   @Override
   public void addFile(String path, List<CRAccessControl> acls, CRFileData data,
         Map<String, String> metadata) {
      String p = ContentRepoService.normalize(path);
      _changes.add(nodes -> {
         if (nodes.containsKey(p)) {
            throw new IllegalStateException("Already exists: " + p);
         }
         for (String folder = ContentRepoService.parent(p); !nodes.containsKey(folder);
               folder = ContentRepoService.parent(folder)) {
            nodes.put(folder, new CRFolderNode(folder));
         }
         CRFileNode file = new CRFileNode(p);
         // the user who creates a file may change it
         if (_user != null) {
            file.getAcls().add(new CRAccessControl(_user, CRAccessControl.PERMISSION_READ_WRITE));
         }
         if (acls != null) {
            file.getAcls().addAll(acls);
         }
         file.addRevision(data, metadata, true);
         nodes.put(p, file);
      });
   }

   @Override
   public void updateFile(String path, CRFileData data, Map<String, String> metadata,
         boolean trackRevision) {
      String p = ContentRepoService.normalize(path);
      _changes.add(nodes -> writableFile(nodes, p).addRevision(data, metadata, trackRevision));
   }

   @Override
   public void deleteFile(String path) {
      String p = ContentRepoService.normalize(path);
      _changes.add(nodes -> nodes.remove(writableFile(nodes, p).getNodePath()));
   }

   @Override
   public void deleteFolder(String path) {
      String p = ContentRepoService.normalize(path);
      _changes.add(nodes -> {
         if (!(nodes.get(p) instanceof CRFolderNode) || p.equals(CRNode.NODE_ROOT)) {
            throw new IllegalStateException("No such folder: " + p);
         }
         nodes.subMap(p + "/", p + "0").clear();
         nodes.remove(p);
      });
   }

   private CRFileNode writableFile(TreeMap<String, CRNode> nodes, String path) {
      CRNode node = nodes.get(path);
      if (!(node instanceof CRFileNode)) {
         throw new IllegalStateException("No such file: " + path);
      }
      CRAuthManager auth = _repo.getAuthManager();
      if (auth != null && !auth.isAllowed(_user, node.getAcls(), CRAccessControl.PERMISSION_READ_WRITE)) {
         throw new CRAccessDeniedException(_user.getName() + " may not change " + path);
      }
      return (CRFileNode) node;
   }

   /** Applies the changes in order; a failing change stops the rest and is thrown. */
   void apply() {
      synchronized (_repo) {
         TreeMap<String, CRNode> copy = new TreeMap<>(_repo.nodes());
         for (Consumer<TreeMap<String, CRNode>> change : _changes) {
            change.accept(copy);
         }
         _repo.nodes().clear();
         _repo.nodes().putAll(copy);
         _repo.save();
      }
   }
}
