// Stand-in for the content repository library: a file and its revisions.
package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CRFileNode extends CRNode {
   private static final long serialVersionUID = 1L;
   private final List<CRFileRevision> _revisions = new ArrayList<>();

   public CRFileNode(String path) {
      super(path);
   }

   public CRFileRevision getLatestRevision() {
      return _revisions.isEmpty() ? null : _revisions.get(_revisions.size() - 1);
   }

   /** The revision of the number, or null. */
   public CRFileRevision getRevision(int number) {
      for (CRFileRevision revision : _revisions) {
         if (revision.getRevisionNumber() == number) {
            return revision;
         }
      }
      return null;
   }

   /** Adds a revision, or replaces the latest one when revisions are not tracked. */
   public void addRevision(CRFileData data, Map<String, String> metadata, boolean trackRevision) {
      CRFileRevision latest = getLatestRevision();
      int number = latest == null ? 1 : latest.getRevisionNumber() + (trackRevision ? 1 : 0);
      if (!trackRevision && latest != null) {
         _revisions.remove(_revisions.size() - 1);
      }
      _revisions.add(new CRFileRevision(number, data, metadata));
      touch();
   }
}
