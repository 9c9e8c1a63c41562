package com.peldenor.message;

/**
 * Binding variable ids of the app's layouts: 0 to 4 as DataBinderMapperImpl names them, then the
 * variables of the adapter layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dto = 2;

  public static final int fragment = 3;

  public static final int v = 4;

  /**
   * Ids 5 onward belong to the adapter layouts; each binding's setVariable compares against these
   * values, so renumbering breaks matching.
   */
  public static final int config = 5;

  public static final int feedback = 6;

  public static final int recharge = 7;

  public static final int sendList = 8;

  public static final int sms = 9;

  public static final int smsDetail = 10;
}
