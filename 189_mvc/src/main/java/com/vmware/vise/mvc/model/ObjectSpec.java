package com.vmware.vise.mvc.model;

import com.vmware.vise.util.IUID;

import java.util.HashMap;

/**
  * The spec for an object
  *
  */
public class ObjectSpec implements IUID {
   /**
    * The view url
    */
   public String url;


   /**
    * Off by default; set to true to show the vCenter selector.
    */
   public boolean showVCenterSelector = false;

   /**
    * Marks a legacy script plugin; off by default.
    */
   public boolean legacyScriptPlugin = false;

   /**
    * Defaults to false because primitive booleans start as false.
    */
   public boolean sandbox;



   /**
    * The view retention policy for the view
    */
   public ViewRetentionPolicy viewRetentionPolicy =
         ViewRetentionPolicy.INHERIT;

   /**
    * The metadata
    */
   public HashMap<String,String> metadata;



   /**
    * The object id, internal use only
    */
   private String _uid;

   /**
    * The uid has no JSON or XML exclusion annotation here.
    */
   @Override
   public String getUid() {
      return _uid;
   }

   /**
    * Plain setter; null is stored as is.
    */
   public void setUid(String uid) {
      _uid = uid;
   }



}
