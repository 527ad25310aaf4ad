/*
 * Holds one inlined int constant in a final, non-instantiable class.
 */
package com.zj.sprodk;

public final class R$integer {
  public static final int integerId = 0x7F090006;

  private R$integer() {}
}
