// Stand-in for the identity manager library's user details.
package com.vmware.identity.idm;

import java.io.Serializable;

public class PersonDetail implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String firstName;
   private final String lastName;
   private final String emailAddress;
   private final String description;
   private final String userPrincipalName;
   private final long pwdLastSet;
   private final long pwdLifeTime;

   private PersonDetail(Builder b) {
      pwdLastSet = b.pwdLastSet;
      pwdLifeTime = b.pwdLifeTime;
      firstName = b.firstName;
      lastName = b.lastName;
      emailAddress = b.emailAddress;
      description = b.description;
      userPrincipalName = b.userPrincipalName;
   }

   public String getFirstName() {
      return firstName;
   }

   public String getLastName() {
      return lastName;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   public String getDescription() {
      return description;
   }

   public long getPwdLastSet() {
      return pwdLastSet;
   }

   public long getPwdLifeTime() {
      return pwdLifeTime;
   }

   public String getUserPrincipalName() {
      return userPrincipalName;
   }

   public static class Builder {
      private String firstName;
      private String lastName;
      private String emailAddress;
      private String description;
      private String userPrincipalName;
      private long pwdLastSet;
      private long pwdLifeTime;

      public Builder firstName(String v) {
         firstName = v;
         return this;
      }

      public Builder lastName(String v) {
         lastName = v;
         return this;
      }

      public Builder emailAddress(String v) {
         emailAddress = v;
         return this;
      }

      public Builder description(String v) {
         description = v;
         return this;
      }

      public Builder userPrincipalName(String v) {
         userPrincipalName = v;
         return this;
      }

      /** When the password was last set, as the identity store of the given kind records it. */
      public Builder pwdLastSet(long time, IdentityStoreType storeType) {
         pwdLastSet = time;
         return this;
      }

      public Builder pwdLifeTime(long lifetime, IdentityStoreType storeType) {
         pwdLifeTime = lifetime;
         return this;
      }

      public PersonDetail build() {
         return new PersonDetail(this);
      }
   }
}
