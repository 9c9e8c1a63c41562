package com.peldenor.message;

/**
 * Binding variable ids of the app's layouts, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dto = 2;

  public static final int fragment = 3;

  public static final int v = 4;
}
