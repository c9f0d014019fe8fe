/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package jp.co.welvenor.grammarn4;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="jp.co.welvenor.grammarn4.permission.C2D_MESSAGE";
  }
}
