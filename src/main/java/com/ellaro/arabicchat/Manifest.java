package com.ellaro.arabicchat;

/**
 * Holds the app's custom permission name as a string constant.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission to receive Google Cloud Messaging.
     */
    public static final String C2D_MESSAGE="com.ellaro.arabicchat.permission.C2D_MESSAGE";
  }
}
