// Stand-in for the content repository library: conditions on file metadata, all or any of them.
package com.vmware.vim.zeppelin.cr.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CRSearchQuery {
   public static final int SEARCH_TYPE_ALL = 0;
   public static final int SEARCH_TYPE_ANY = 1;

   private int _type = SEARCH_TYPE_ALL;
   private final List<CRSearchCriteria> _criteria = new ArrayList<>();

   public void setType(int type) {
      _type = type;
   }

   public void addCriteria(CRSearchCriteria criteria) {
      _criteria.add(criteria);
   }

   public boolean matches(Map<String, String> metadata) {
      if (_criteria.isEmpty()) {
         return true;
      }
      for (CRSearchCriteria c : _criteria) {
         boolean match = c.matches(metadata);
         if (_type == SEARCH_TYPE_ANY && match) {
            return true;
         }
         if (_type == SEARCH_TYPE_ALL && !match) {
            return false;
         }
      }
      return _type == SEARCH_TYPE_ALL;
   }
}
