/*
 * Declares an empty final class; its private constructor blocks instances.
 */
package com.zj.sprodk;

public final class R$interpolator {
  private R$interpolator() {}
}
