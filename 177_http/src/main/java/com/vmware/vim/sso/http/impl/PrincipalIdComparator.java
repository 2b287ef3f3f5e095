/*
 * Orders principal ids by domain ignoring case, then by name with case respected; Requests uses it
 * to break ties between request ids whose nonces are equal.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.PrincipalId;

import java.util.Comparator;

final class PrincipalIdComparator implements Comparator<PrincipalId>
{
   // Comparator<> Members -------------------------------------------------------------------------------------------
   
   public int compare(PrincipalId o1, PrincipalId o2)
   {
      int domainComp = o1.getDomain().compareToIgnoreCase(o2.getDomain());
      return domainComp != 0 ? domainComp : o1.getName().compareTo(o2.getName());
   }
   
}
