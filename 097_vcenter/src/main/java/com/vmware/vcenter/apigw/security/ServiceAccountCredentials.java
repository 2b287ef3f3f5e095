package com.vmware.vcenter.apigw.security;

import com.vmware.vcenter.apigw.util.StringUtil;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

@Immutable
public final class ServiceAccountCredentials {
   @Nonnull
   private final String _accountName;
   @Nonnull
   private final char[] _password;

   /**
    * Constructor.
    *
    * @param accountName Service account name.
    * @param password    Plain-text service account password.
    * @throws NullPointerException      If any required argument is {@code null}.
    * @throws IllegalArgumentException  If {@code password} is blank or if
    *                                   {@code accountName} is blank or an
    *                                   empty string.
    */
   public ServiceAccountCredentials(@Nonnull String accountName,
         @Nonnull char[] password) {
      _accountName = Validate.notBlank(accountName);

      // The password array is copied, so changes the caller later makes to it do not show
      // through getPassword().
      Validate.isTrue(!StringUtil.isBlank(password));
      _password = password.clone();
   }

   @Nonnull
   public String getAccountName() {
      return _accountName;
   }

   @Nonnull
   public char[] getPassword() {
      // Returns a copy of the stored array; a caller that clears or edits it does not change
      // this object's equality and hash code.
      return _password.clone();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ServiceAccountCredentials)) {
         return false;
      }

      ServiceAccountCredentials other = (ServiceAccountCredentials) obj;
      // Passwords are compared by content, not by array identity, to match the Arrays.hashCode
      // used below.
      return _accountName.equals(other._accountName)
            && Arrays.equals(_password, other._password);
   }

   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + _accountName.hashCode();
      result = 31 * result + Arrays.hashCode(_password);
      return result;
   }
}
