// Stand-in for the authorization library's role and privilege store: the privileges services register, kept in the node's stand-in folder (privileges.properties: id=group|onParent|description).
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import standin.directory.LocalNode;

public class RolesAndAssignmentService {

   private static final String FILE = "privileges.properties";

   public synchronized void addOrUpdatePrivilege(String id, String description, String group, boolean onParent)
         throws StoreException {
      Properties store = load();
      store.setProperty(id, group + "|" + onParent + "|" + description);
      Path file = LocalNode.file(FILE);
      try (OutputStream out = Files.newOutputStream(file)) {
         store.store(out, "Registered privileges");
      } catch (IOException e) {
         throw new StoreException("Cannot write " + file, e);
      }
   }

   public synchronized Collection<Privilege> getPrivileges() throws StoreException {
      List<Privilege> out = new ArrayList<>();
      for (String id : new TreeSet<>(load().stringPropertyNames())) {
         Privilege p = new Privilege();
         p.setId(id);
         out.add(p);
      }
      return out;
   }

   private static Properties load() throws StoreException {
      Properties store = new Properties();
      Path file = LocalNode.file(FILE);
      if (Files.exists(file)) {
         try (InputStream in = Files.newInputStream(file)) {
            store.load(in);
         } catch (IOException e) {
            throw new StoreException("Cannot read " + file, e);
         }
      }
      return store;
   }
}
