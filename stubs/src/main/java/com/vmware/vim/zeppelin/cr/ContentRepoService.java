// Stand-in for the content repository library: a repository of folders and versioned files with
// metadata and access controls, kept in memory and, when the configuration names a folder
// (FS_DIR), saved there after each transaction (repository.bin) and read back on init.
package com.vmware.vim.zeppelin.cr;

import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ContentRepoService {
   private static final String FS_DIR = "FS_DIR";

   private Map<String, Object> _config = new HashMap<>();
   private CRAuthManager _authManager;
   private TreeMap<String, CRNode> _nodes = new TreeMap<>();
   private File _file;

   public void setConfiguration(Map<String, Object> config) {
      _config = config;
   }

   public void setAuthManager(CRAuthManager authManager) {
      _authManager = authManager;
   }

   public CRAuthManager getAuthManager() {
      return _authManager;
   }

   @SuppressWarnings("unchecked")
   public synchronized void init() {
      Object dir = _config == null ? null : _config.get(FS_DIR);
      _nodes = new TreeMap<>();
      if (dir != null) {
         File folder = new File(dir.toString());
         folder.mkdirs();
         _file = new File(folder, "repository.bin");
         if (_file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(_file))) {
               _nodes = (TreeMap<String, CRNode>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
               throw new IllegalStateException("Cannot read the repository " + _file, e);
            }
         }
      }
      _nodes.putIfAbsent(CRNode.NODE_ROOT, new CRFolderNode(CRNode.NODE_ROOT));
   }

   public void close() {
   }

   public CRSession newSession(CRUser user) {
      return new CRSession(this, user);
   }

   /** The nodes, to be used under this object's lock. */
   TreeMap<String, CRNode> nodes() {
      return _nodes;
   }

   synchronized void save() {
      if (_file == null) {
         return;
      }
      File tmp = new File(_file.getPath() + ".tmp");
      try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
         out.writeObject(_nodes);
      } catch (IOException e) {
         throw new IllegalStateException("Cannot save the repository " + _file, e);
      }
      if (!tmp.renameTo(_file)) {
         throw new IllegalStateException("Cannot save the repository " + _file);
      }
   }

   static String normalize(String path) {
      String p = path.replaceAll("/+", "/");
      if (!p.startsWith(CRNode.NODE_ROOT)) {
         p = CRNode.NODE_ROOT + p;
      }
      return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
   }

   static String parent(String path) {
      int i = path.lastIndexOf('/');
      return i <= 0 ? CRNode.NODE_ROOT : path.substring(0, i);
   }
}
